/*
 * Runs on every dismissal of the course filter popup, whatever closed it, and calls setWindowAlpha
 * with 1.0f, the fully opaque alpha value.
 */
package app.listener.popup;

import android.widget.PopupWindow;

import online.pelviro.qxt.module_parent.custom.CourseSelectPopupWindow;

/**
 * 课程筛选弹窗被关闭时的监听器
 *
 * 当弹窗被关闭时，将背后昏暗的区域亮度恢复到原点
 *
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final CourseSelectPopupWindow popup;

    public PopupDismissListener(CourseSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.setWindowAlpha(1.0f);
    }
}
