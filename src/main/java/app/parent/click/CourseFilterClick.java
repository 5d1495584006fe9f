/*
 * Shows the course filter popup on the course selection fragment, built from the fragment's loaded
 * filter pairs, or a toast when those pairs are missing.
 */
package app.parent.click;

import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.custom.CourseSelectPopupWindow;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;

/**
 * 筛选弹窗按钮点击
 */
public final class CourseFilterClick implements View.OnClickListener {
    private final CourseSelectionFragment fragment;

    public CourseFilterClick(CourseSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Null or empty pairs mean there is nothing to filter by, so no popup is built.
        if (fragment.pairs == null || fragment.pairs.size() == 0) {
            XToastUtils.show2("数据加载失败");
        } else {
            CourseSelectPopupWindow popupWindow = new CourseSelectPopupWindow(fragment.getContext(),
                    fragment.getActivity(), fragment.pairs);
            CoordinatorLayout coordinator = fragment.binding.coordinator;
            popupWindow.setWindowAlpha(0.7F);
            // dim the window behind the popup
            popupWindow.activity.getWindow().addFlags(2);
            // The popup is anchored to the coordinator with END gravity and zero offsets, so it
            // sits at the end edge of the window.
            popupWindow.showAtLocation(coordinator, Gravity.END, 0, 0);
        }
    }
}
