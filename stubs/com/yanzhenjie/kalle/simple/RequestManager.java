/* Stand-in for Kalle's simple.RequestManager (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.simple;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs requests: field a (the executor), b (the works still running, by request). */
public class RequestManager {
    private static RequestManager instance;

    public final ExecutorService a = Executors.newCachedThreadPool();
    public final Works b = new Works();

    /** getInstance. */
    public static synchronized RequestManager a() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /** Field a: the running works by request. */
    public static class Works {
        public final Map<Object, Future<?>> a = new ConcurrentHashMap<>();
    }
}
