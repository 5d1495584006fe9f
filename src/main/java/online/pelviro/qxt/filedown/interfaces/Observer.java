package online.pelviro.qxt.filedown.interfaces;

/**
 * 下载观察者
 */
public interface Observer {
    //等待下载
    void onWaiting(String url, int status);

    //开始下载
    void onStarted(String url, int status);

    //暂停下载
    void onPaused(String url, int status);

    //下载完成
    void onCompleted(String url, int status);

    //取消下载
    void onCanceled(String url, int status);

    //下载中
    void onProgress(String url, int status, int oldProgress, long newProgress);
}
