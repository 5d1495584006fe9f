package online.pelviro.qxt.filedown.interfaces;

/**
 * 下载监听
 */
public interface DownLoadListener {

    /**
     * 等待下载
     *
     * @param url URL
     * @param status  状态
     */
    void onWaiting(String url, int status);

    /**
     * 开始下载
     *
     * @param url URL
     * @param status  状态
     */
    void onStarted(String url, int status);

    /**
     * 暂停下载
     *
     * @param url URL
     * @param status 状态
     */
    void onPaused(String url, int status);

    /**
     * 下载完成
     *
     * @param url URL
     * @param status 状态
     */
    void onCompleted(String url, int status);

    /**
     * 取消下载
     *
     * @param url URL
     * @param status 状态
     */
    void onCanceled(String url, int status);

    /**
     * 下载中
     *
     * @param url URL
     * @param status 状态
     */
    void onProgress(String url, int status, int oldProgress, long newProgress);
}
