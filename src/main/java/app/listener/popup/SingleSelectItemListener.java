/*
 * Updates the single selection in the popup's type list when a row is tapped, then redraws the
 * list.
 */
package app.listener.popup;

import android.view.View;
import android.widget.AdapterView;

import online.pelviro.qxt.module_parent.adapter.CourseSelectDetailAdapter;
import online.pelviro.qxt.module_parent.custom.CourseSelectPopupWindow;

/**
 * 课程筛选弹窗中，选择课程类型的条目的监听器
 *
 * 当用户点击了某个课程类型的条目时，通知适配器更新选择状态
 *
 */
public final class SingleSelectItemListener implements AdapterView.OnItemClickListener {
    public final CourseSelectPopupWindow popup;

    public SingleSelectItemListener(CourseSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseSelectDetailAdapter singleAdapter = popup.typeAdapter;
        // With selectFirstByDefault set, a tap only moves the selection and tapping the selected
        // row keeps it. Otherwise, tapping the selected row sets -1, which clears the selection.
        // For example, with row 3 selected, a tap on 3 leaves 3 in the first mode and gives -1 in
        // the second.
        if (singleAdapter.selectFirstByDefault) {
            if (position != singleAdapter.selectedPosition) {
                singleAdapter.selectedPosition = position;
            }
        } else if (position == singleAdapter.selectedPosition) {
            singleAdapter.selectedPosition = -1;
        } else {
            singleAdapter.selectedPosition = position;
        }
        singleAdapter.notifyDataSetChanged();
    }
}
