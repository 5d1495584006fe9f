/*
 * Gets a file into dir/fileName, downloading through NetUtils only when that file does not already
 * exist. If it exists, the caller is notified at once on the calling thread, in the order onStop,
 * onDownloadSuccess with the absolute path, then onPause. In that case onStart and onProgress are
 * never called. Otherwise an anonymous callback forwards every NetUtils event to the caller
 * unchanged.
 */
package online.pelviro.qxt.common_base.utils;

import java.io.File;

import online.pelviro.qxt.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;

/**
 * 文件下载相关工具类
 */
public class FileDownloadUtils {

    /**
     * 本地文件不存在才会请求下载
     */
    public static void downloadIfAbsent(
            String downloadUrl, String dir, String fileName, final HttpDownloadCallBack callback) {
        // callback must not be null, since both branches call it.
        File localFile = new File(dir, fileName);
        // Only existence is checked. Any file already at this path, whatever its size or content,
        // is reported as the download result.
        if (localFile.exists()) {
            callback.onStop();
            callback.onDownloadSuccess(localFile.getAbsolutePath());
            callback.onPause();
        } else {
            NetUtils.getInstance().downloadFile(downloadUrl, dir, fileName, new HttpDownloadCallBack() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onPause() {
                    callback.onPause();
                }

                @Override
                public void onError(Exception e) {
                    callback.onError(e);
                }

                @Override
                public void onDownloadSuccess(String absolutePath) {
                    callback.onDownloadSuccess(absolutePath);
                }

                @Override
                public void onProgress(int progress, long downloadSize, long totalSize) {
                    callback.onProgress(progress, downloadSize, totalSize);
                }

                @Override
                public void onStop() {
                    callback.onStop();
                }
            });
        }
    }
}
