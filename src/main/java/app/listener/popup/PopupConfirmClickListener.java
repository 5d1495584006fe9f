/*
 * Clears the popup's choices by calling reset on both the type adapter and the category adapter,
 * then dismisses the popup; no request is built and no screen is opened.
 */
package app.listener.popup;

import android.view.View;

import online.pelviro.qxt.module_parent.custom.CourseSelectPopupWindow;

/**
 * 课程筛选弹窗中，选择重置按钮的监听器
 *
 * 当点击重置时，清除所有已被选择的项目并关闭弹窗
 *
 */
public final class PopupConfirmClickListener implements View.OnClickListener {
    public final CourseSelectPopupWindow popup;

    public PopupConfirmClickListener(CourseSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        CourseSelectPopupWindow p = popup;
        p.typeAdapter.reset();
        p.categoryAdapter.reset();
        p.dismiss();
    }
}
