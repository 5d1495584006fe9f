/*
 * Closes the course filter popup by calling dismiss, leaving both adapters' selections as they
 * are.
 */
package app.listener.popup;

import android.view.View;

import online.pelviro.qxt.module_parent.custom.CourseSelectPopupWindow;

/**
 * 课程筛选弹窗的关闭按钮的监听器
 *
 */
public final class PopupCloseClickListener implements View.OnClickListener {
    public final CourseSelectPopupWindow popup;

    public PopupCloseClickListener(CourseSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
