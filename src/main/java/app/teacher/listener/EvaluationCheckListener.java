/*
 * Records a row's checkbox state in the evaluation adapter's checkedMap, keyed by the row position
 * fixed when the listener was made.
 */
package app.teacher.listener;

import android.widget.CompoundButton;

import online.pelviro.qxt.module_teacher.adapter.EvaluationForStudentListAfterClassAdapter;

/**
 * 记录选项的选中状态
 */
public final class EvaluationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EvaluationForStudentListAfterClassAdapter adapter;
    public final int position;

    public EvaluationCheckListener(EvaluationForStudentListAfterClassAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each change overwrites the entry for that position, so the map holds only the latest
        // state, whether true or false.
        adapter.checkedMap.put(position, isChecked);
    }
}
