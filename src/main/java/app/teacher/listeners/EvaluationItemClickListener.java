/*
 * Handles taps on a student row in the after-class evaluation list. A student already evaluated in
 * the current mode opens a read-only detail for that one student. Any other student has its tick
 * toggled in the adapter's checkedMap, which EvaluationBatchClickListener later reads.
 */
package app.teacher.listeners;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentListAfterClassActivity;
import online.pelviro.qxt.module_teacher.adapter.EvaluationForStudentListAfterClassAdapter;

public final class EvaluationItemClickListener implements EvaluationForStudentListAfterClassAdapter.OnItemClickListener {
    public final EvaluationForStudentListAfterClassActivity activity;

    public EvaluationItemClickListener(EvaluationForStudentListAfterClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(StudentSignInItem item, int position) {
        // The flag checked depends on the mode: summary evaluation reads getIsSummaryEvaluate, and
        // any other mode reads getIsEvaluate.
        boolean beenEvaluated = activity.isSummaryEvaluate ?  item.getIsSummaryEvaluate() : item.getIsEvaluate();
        if (beenEvaluated) {
            // 已经评价过，跳转详情页
            ARouter.getInstance()
                    .build("/teacher/evaluation_for_student_after_class")
                    .withBoolean("isOnlyLook", true)
                    .withBoolean("IsSummaryEvaluate", activity.isSummaryEvaluate)
                    .withString("lessonId", activity.lessonId)
                    .withString("OpenClassID", activity.openClassId)
                    .withString("studentId", item.getStudentID())
                    .withString("studentName", item.getStudentName())
                    .withBoolean("isCanChange", activity.canChange)
                    .navigation();
        } else {
            EvaluationForStudentListAfterClassAdapter adapter = activity.adapter;
            // The position must already have an entry in checkedMap, because the stored Boolean is
            // unboxed here.
            boolean isChecked = adapter.checkedMap.get(position);
            // 切换选中状态
            adapter.checkedMap.put(position, !isChecked);
            // Only the tapped row is rebound, for example position 3 going from false to true,
            // instead of the whole list.
            adapter.notifyItemChanged(position);
        }
    }
}
