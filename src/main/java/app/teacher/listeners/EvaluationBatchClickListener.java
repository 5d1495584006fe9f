/*
 * Collects the students ticked in the after-class evaluation list and opens the evaluation screen
 * for all of them at once. The ticked state lives in the adapter's checkedMap, which
 * EvaluationItemClickListener toggles. This listener reads that map, turns the matching items into
 * student IDs and passes them with the activity's lesson, class and mode values.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.EvaluationForStudentListAfterClassActivity;
import online.pelviro.qxt.module_teacher.adapter.EvaluationForStudentListAfterClassAdapter;

public final class EvaluationBatchClickListener implements View.OnClickListener {
    public final EvaluationForStudentListAfterClassActivity activity;

    public EvaluationBatchClickListener(EvaluationForStudentListAfterClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EvaluationForStudentListAfterClassAdapter adapter = activity.adapter;
        List<StudentSignInItem> itemList = new ArrayList<>();
        // Only entries mapped to true count; positions toggled back to false stay in the map but
        // are skipped.
        for (Integer position : adapter.checkedMap.keySet()) {
            if (adapter.checkedMap.get(position)) {
                // Map keys are used as items indexes and must stay within its size.
                itemList.add(adapter.items.get(position.intValue()));
            }
        }
        // With nothing ticked, a toast asks for a selection and no navigation happens.
        if(itemList.size() == 0){
            XToastUtils.show2("请选择学生进行评价");
            return;
        }
        // IDs follow the order of checkedMap's key set. For example, {0: true, 1: false, 2: true}
        // sends the IDs of items 0 and 2.
        ArrayList<String> idList = new ArrayList<>();
        for(StudentSignInItem item : itemList){
            idList.add(item.getStudentID());
        }

        // isOnlyLook is false and a list of IDs is sent, unlike the single-student read-only route
        // used for students already evaluated.
        ARouter.getInstance()
                .build("/teacher/evaluation_for_student_after_class")
                .withBoolean("isOnlyLook", false)
                .withBoolean("IsSummaryEvaluate", activity.isSummaryEvaluate)
                .withString("lessonId", activity.lessonId)
                .withString("OpenClassID", activity.openClassId)
                .withStringArrayList("studentIdList", idList)
                .withBoolean("isCanChange", activity.canChange)
                .navigation();
    }
}
