/* Stand-in for Kalle's download.DownloadManager (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs downloads: static c (the shared instance, made by the app), a (the executor), b (running works by download). */
public class DownloadManager {
    public static DownloadManager c;

    public final ExecutorService a = Executors.newCachedThreadPool();
    public final Works b = new Works();

    /** Field a: the running works by download. */
    public static class Works {
        public final Map<Object, Future<?>> a = new ConcurrentHashMap<>();
    }
}
