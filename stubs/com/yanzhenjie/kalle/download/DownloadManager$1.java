/* Stand-in for Kalle's download.DownloadManager$1 (library not served by any registry): the callback wrapper the app builds. */
package com.yanzhenjie.kalle.download;

/** Passes every event on to the app's callback and drops the download from the manager when it ends. */
public class DownloadManager$1 implements Callback {
    private final DownloadManager manager;
    private final Callback callback;
    private final UrlDownload download;

    public DownloadManager$1(DownloadManager manager, Callback callback, UrlDownload download) {
        this.manager = manager;
        this.callback = callback;
        this.download = download;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void a(Exception e) {
        callback.a(e);
    }

    @Override
    public void b(String path) {
        callback.b(path);
    }

    @Override
    public void c() {
        manager.b.a.remove(download);
        callback.c();
    }
}
