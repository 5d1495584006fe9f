/*
 * Toggles a category row in the popup's multi-select list. The tapped position is removed from
 * categoryAdapter.selectedPositions if present, or added otherwise, and the list is then redrawn.
 */
package app.listener.popup;

import android.view.View;
import android.widget.AdapterView;

import online.pelviro.qxt.module_parent.adapter.CourseSelectDetailAdapter;
import online.pelviro.qxt.module_parent.custom.CourseSelectPopupWindow;

/**
 * 课程筛选弹窗中，选择课程类别的条目的监听器
 *
 * 当用户点击了某个课程类别的条目时，通知适配器更新选择状态
 *
 */
public final class MultiSelectItemListener implements AdapterView.OnItemClickListener {
    public final CourseSelectPopupWindow popup;

    public MultiSelectItemListener(CourseSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseSelectDetailAdapter multiAdapter = popup.categoryAdapter;
        if (multiAdapter.selectedPositions.contains(position)) {
            // The Integer cast selects remove(Object) over remove(int), so the value is removed
            // rather than the element at that index. For example, with [5, 2] a tap on position 2
            // leaves [5].
            multiAdapter.selectedPositions.remove((Integer) position);
        } else {
            multiAdapter.selectedPositions.add((Integer) position);
        }
        multiAdapter.notifyDataSetChanged();
    }
}
