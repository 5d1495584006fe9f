/*
 * Select-all toggle for the student evaluation list that rewrites every entry of the adapter's
 * checkedMap and then redraws the list.
 */
package app.teacher.listeners;

import android.view.View;

import java.util.Map;
import java.util.Set;

import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentListAfterClassActivity;
import online.pelviro.qxt.module_teacher.adapter.EvaluationForStudentListAfterClassAdapter;

public final class SelectAllToggleClickListener implements View.OnClickListener {
    public final EvaluationForStudentListAfterClassActivity activity;

    public SelectAllToggleClickListener(EvaluationForStudentListAfterClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EvaluationForStudentListAfterClassAdapter adapter = activity.adapter;
        // Any unchecked entry turns selectAll true, so {0:true, 1:false} becomes all true, and a
        // map that is already fully checked is cleared. An empty map changes nothing, but the list
        // is still refreshed.
        boolean selectAll = false;
        //循环map，找到有没有false
        Set<Map.Entry<Integer, Boolean>> entries = adapter.checkedMap.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            if (!entry.getValue()) {
                selectAll = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(selectAll);
        }
        adapter.notifyDataSetChanged();
    }
}
