/* Stand-in for Kalle's simple.Work (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.simple;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** Runs a worker and reports to the callback on the main thread. */
public class Work<S, F> extends FutureTask<SimpleResponse<S, F>> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Callback<S, F> callback;

    public Work(Callable<SimpleResponse<S, F>> worker, Callback<S, F> callback) {
        super(worker);
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!isCancelled()) {
            main.post(callback::d);
        }
        super.run();
    }

    @Override
    protected void done() {
        main.post(() -> {
            if (isCancelled()) {
                callback.c();
            } else {
                SimpleResponse<S, F> response = null;
                Exception exception = null;
                try {
                    response = get();
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    exception = cause instanceof Exception ? (Exception) cause : new Exception(cause);
                } catch (InterruptedException e) {
                    exception = e;
                }
                if (exception != null) {
                    callback.e(exception);
                } else {
                    callback.f(response);
                }
            }
            callback.g();
        });
    }
}
