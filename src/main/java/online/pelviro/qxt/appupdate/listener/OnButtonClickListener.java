/*
 * Callback that takes a button id; UPDATE and CANCEL are the defined ids.
 */
package online.pelviro.qxt.appupdate.listener;

/**
 * 升级对话框的按钮点击
 */
public interface OnButtonClickListener {
    /** 升级 */
    int UPDATE = 0;
    /** 取消（忽略此版本） */
    int CANCEL = 1;

    void onButtonClick(int id);
}
