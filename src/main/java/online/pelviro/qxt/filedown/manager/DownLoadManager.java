/*
 * Downloads each url on a three-thread pool with OkHttp, streams the body into a file under
 * downloadDir, and posts every event to the single observer on the main thread. calls holds the
 * running request for each url and blocks a second start of the same url. stop and cancel both
 * cancel that request; the worker tells them apart by whether stop marked the url in stopped.
 * restart removes the current request from calls before starting again, so the old worker sees it
 * is no longer current and leaves the file alone.
 */
package online.pelviro.qxt.filedown.manager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import online.pelviro.qxt.filedown.config.Config;
import online.pelviro.qxt.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt.filedown.interfaces.Observer;

/**
 * 文件下载：把 url 下载到 downloadDir 下的指定文件名，结果在主线程通知观察者。
 * 观察者方法的含义（与调用方一致）：onCompleted 开始下载，onProgress 下载中（百分比、总字节数），
 * onStarted 下载成功，onWaiting 下载失败，onPaused 已停止，onCanceled 已取消；int 参数为 start 传入的编号。
 */
public class DownLoadManager implements IDownLoadManager {

    /** 下载设置 */
    public static class Build {
        /** 下载目录 */
        public String downloadDir;
    }

    public final Build build;
    public final Config config = new Config();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** 进行中的下载：url -> 请求 */
    public final ConcurrentMap<String, Call> calls = new ConcurrentHashMap<>();
    /** 被 stop 停止的下载 */
    public final Map<String, Boolean> stopped = new ConcurrentHashMap<>();
    /**
     * Only one observer is kept; addObserver replaces the previous one. notify reads it on the
     * main thread.
     */
    public Observer observer;

    public DownLoadManager(Build build) {
        this.build = build;
        config.httpClient = new OkHttpClient();
        config.executor = Executors.newFixedThreadPool(3);
    }

    public static DownLoadManager create(Build build) {
        return new DownLoadManager(build);
    }

    @Override
    public void addObserver(Observer observer) {
        this.observer = observer;
    }

    @Override
    public void start(String url, String path, int threadCount) {
        // A start for a url that is still running is ignored and sends no event.
        if (calls.containsKey(url)) {
            return;
        }
        final File file = new File(build.downloadDir, path);
        final Call call = config.httpClient.newCall(new Request.Builder().url(url).build());
        calls.put(url, call);
        // Clears a stop mark left from an earlier stop, so a later plain cancel of this download
        // is reported as canceled, not paused.
        stopped.remove(url);
        // BEGIN is posted before the work is queued, so on the main thread it always arrives
        // before this download's progress events.
        notify(url, threadCount, Event.BEGIN, 0, 0);
        config.executor.execute(() -> {
            boolean ok = false;
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                // A non-2xx response or a missing body leaves ok false and ends in the failure
                // branch, or the pause/cancel branch if the call was canceled.
                if (response.isSuccessful() && body != null) {
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length.
                    long total = body.contentLength();
                    long read = 0;
                    int percent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            // With a total of 2,000,000 bytes and 500,000 read, percent is 25; an
                            // event is posted only when the whole percent changes. With an unknown
                            // length, percent stays 0, so only one progress event is posted,
                            // carrying the bytes read so far.
                            int now = total > 0 ? (int) (read * 100 / total) : 0;
                            if (now != percent) {
                                percent = now;
                                notify(url, threadCount, Event.PROGRESS, now, total > 0 ? total : read);
                            }
                        }
                    }
                    ok = true;
                }
            } catch (IOException e) {
                // Canceling the call makes execute or the read throw an IOException, which lands
                // here.
                ok = false;
            }
            // Removes the entry only if it still maps to this call; after restart the map holds
            // the new call, so current is false.
            boolean current = calls.remove(url, call);
            if (ok) {
                notify(url, threadCount, Event.SUCCESS, 100, file.length());
            } else {
                if (current) {
                    // Only the current worker deletes the file, because after restart the new
                    // download writes to the same file. A stopped download is still current here,
                    // so its partial file is deleted too.
                    file.delete();
                }
                if (call.isCanceled()) {
                    // stop sets the mark before it cancels, so a marked url reports PAUSE and any
                    // other cancel reports CANCEL; the worker replaced by restart also reports
                    // CANCEL.
                    notify(url, threadCount, stopped.containsKey(url) ? Event.PAUSE : Event.CANCEL, 0, 0);
                } else {
                    notify(url, threadCount, Event.FAIL, 0, 0);
                }
            }
        });
    }

    @Override
    public void restart(String url, String path, int threadCount) {
        // Removed first so the containsKey check in start passes and the new call takes the url's
        // slot.
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
        }
        start(url, path, threadCount);
    }

    @Override
    public void stop(String url, String path, int threadCount) {
        Call call = calls.get(url);
        if (call != null) {
            // The mark is set before the cancel so the worker already sees it when its read fails;
            // an unknown url does nothing.
            stopped.put(url, true);
            call.cancel();
        }
    }

    @Override
    public void cancel(String url, int threadCount) {
        Call call = calls.get(url);
        // The call stays in calls until its worker removes it, so a start of the same url issued
        // right after cancel is ignored until then.
        if (call != null) {
            call.cancel();
        }
    }

    private enum Event { BEGIN, PROGRESS, SUCCESS, FAIL, PAUSE, CANCEL }

    private void notify(String url, int id, Event event, int percent, long size) {
        // Posting to the main looper runs observer callbacks on the main thread in the order they
        // were posted.
        handler.post(() -> {
            // The observer is read when the event runs, not when it was posted, so an event with
            // no observer set by then is dropped.
            Observer o = observer;
            if (o == null) {
                return;
            }
            switch (event) {
                case BEGIN:
                    o.onCompleted(url, id);
                    break;
                case PROGRESS:
                    o.onProgress(url, id, percent, size);
                    break;
                case SUCCESS:
                    o.onStarted(url, id);
                    break;
                case FAIL:
                    o.onWaiting(url, id);
                    break;
                case PAUSE:
                    o.onPaused(url, id);
                    break;
                // Only CANCEL reaches the default branch.
                default:
                    o.onCanceled(url, id);
                    break;
            }
        });
    }
}
