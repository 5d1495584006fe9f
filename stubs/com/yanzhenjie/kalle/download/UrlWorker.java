/* Stand-in for Kalle's download.UrlWorker (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;

/** Downloads into a temporary file, renames it to the target name and returns its absolute path. */
public class UrlWorker implements Callable<String> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UrlDownload download;

    public UrlWorker(UrlDownload download) {
        this.download = download;
    }

    @Override
    public String call() throws Exception {
        try (Response response = download.execute()) {
            if (response.a < 200 || response.a >= 300) {
                throw new IOException("The server answered " + response.a + " for " + download.url());
            }
            File directory = new File(download.directory);
            if (!directory.exists() && !directory.mkdirs()) {
                throw new IOException("Cannot create the directory " + directory);
            }
            File target = new File(directory, download.fileName);
            File temp = new File(directory, download.fileName + ".kalle");
            long total = response.c.length();
            long done = 0;
            int lastProgress = -1;
            // The temporary file is opened without append, so this stub always downloads from the
            // first byte and never resumes a partial file, unlike Kalle, which can continue an
            // interrupted download with a range request.
            try (InputStream in = response.c.stream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("The download was cancelled");
                    }
                    out.write(buffer, 0, count);
                    done += count;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        report(progress, done, total);
                    }
                }
            } catch (SocketTimeoutException e) {
                temp.delete();
                throw new ReadTimeoutError("Reading the download timed out", e);
            } catch (IOException e) {
                temp.delete();
                throw e;
            }
            if (total <= 0) {
                report(100, done, done);
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp + " to " + target);
            }
            return target.getAbsolutePath();
        }
    }

    private void report(int progress, long downloadSize, long fileSize) {
        Download.ProgressBar bar = download.progressBar;
        if (bar != null) {
            main.post(() -> bar.a(progress, downloadSize, fileSize));
        }
    }
}
