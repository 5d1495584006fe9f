/* Stand-in for Kalle's download.Work (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** Runs a download worker and reports to the callback on the main thread. */
public class Work<W extends Callable<String>> extends FutureTask<String> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Callback callback;

    public Work(W worker, Callback callback) {
        super(worker);
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!isCancelled()) {
            main.post(callback::onStart);
        }
        super.run();
    }

    @Override
    protected void done() {
        main.post(() -> {
            if (isCancelled()) {
                callback.onCancel();
            } else {
                String path = null;
                Exception exception = null;
                try {
                    path = get();
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    exception = cause instanceof Exception ? (Exception) cause : new Exception(cause);
                } catch (InterruptedException e) {
                    exception = e;
                }
                if (exception != null) {
                    callback.a(exception);
                } else {
                    callback.b(path);
                }
            }
            callback.c();
        });
    }
}
