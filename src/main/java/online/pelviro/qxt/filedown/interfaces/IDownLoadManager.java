package online.pelviro.qxt.filedown.interfaces;

/**
 * 下载管理器
 *
 */
public interface IDownLoadManager {

    /**
     * 添加或者更改监听者
     *
     * @param observer 观察者
     */
    void addObserver(Observer  observer);

    /**
     * 开始下载
     *
     * @param url URL
     */
    void start(String url ,String path, int threadCount);

    /**
     * 重新开始下载
     *
     * @param url URL
     */
    void restart(String url ,String path, int threadCount);

    /**
     * 停止下载
     *
     * @param url URL
     */
    void stop(String url ,String path, int threadCount);


    /**
     * 取消下载
     *
     * @param url URL
     */
    void cancel(String url,int threadCount);
}
