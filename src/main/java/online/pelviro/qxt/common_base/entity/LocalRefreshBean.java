/*
 * Event object carrying a single refresh flag set through its setter.
 */
package online.pelviro.qxt.common_base.entity;

/**
 * 本地刷新事件：巡课老师签退后发出，refresh 为 true 时需要刷新
 */
public class LocalRefreshBean {
    private boolean refresh;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
