/*
 * Passes a click on a student evaluation row, with the StudentSignInItem and position captured at
 * construction, to the adapter's onItemClickListener.
 */
package app.teacher.listener;

import android.view.View;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.module_teacher.adapter.EvaluationForStudentListAfterClassAdapter;

/**
 * 学生评价项点击事件
 */
public final class EvaluationClickListener implements View.OnClickListener {
    public final EvaluationForStudentListAfterClassAdapter adapter;
    public final StudentSignInItem item;
    public final int position;

    public EvaluationClickListener(EvaluationForStudentListAfterClassAdapter adapter, StudentSignInItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is the one captured when the row was bound; the adapter's onItemClickListener
        // must be set before clicks arrive, as it is not null-checked.
        adapter.onItemClickListener.onItemClick(item, position);
    }
}
