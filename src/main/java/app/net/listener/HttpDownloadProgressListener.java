/*
 * Relays download progress to an HttpDownloadCallBack. Each update is logged as a percentage under
 * the file tag and then passed on together with the downloaded and total sizes.
 */
package app.net.listener;

import com.yanzhenjie.kalle.download.Download;

import online.pelviro.qxt.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt.common_base.utils.LogUtils;

@SuppressWarnings("all")
public final class HttpDownloadProgressListener implements Download.ProgressBar {
    public final HttpDownloadCallBack callback;

    public HttpDownloadProgressListener(HttpDownloadCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void a(int progress, long downloadSize, long fileSize) {
        HttpDownloadCallBack c = this.callback;
        LogUtils.logInfoWithTag("文件", "下载进度:" + progress + " %");
        // The three values are forwarded unchanged and in the order received, with no rounding or
        // range check. For example, 42, 420 and 1000 reach onProgress exactly as given.
        c.onProgress(progress, downloadSize, fileSize);
    }
}
