package online.pelviro.qxt.appupdate.config;

/**
 * 升级下载的设置
 */
public class UpdateConfiguration {
    /** 下载进度通知的 id */
    public int notifyId = 1011;
}
