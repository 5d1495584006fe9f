/*
 * Handles taps in the inspection log tree. Only nodes at depth 2 do anything: their data is taken
 * as an InspectionLogEntity, and ARouter opens the lesson tour class record route with that log's
 * lesson, class, school and log IDs and isCanModify set to false.
 */
package app.tour.listener;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.treelist.Node;
import online.pelviro.qxt.common_base.treelist.OnTreeNodeClickListener;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherCourseAndLessonListActivity;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;

public final class TreeNodeClickListener implements OnTreeNodeClickListener {
    public static final TreeNodeClickListener INSTANCE = new TreeNodeClickListener();

    @Override
    public final void onTreeNodeClick(Node node, int i) {
        // touches the activity class; the value is unused
        int initMarker = TourTeacherCourseAndLessonListActivity.DEFAULT_ID;
        // Other depths are ignored, so node.data is cast only at the level expected to hold a log
        // entity.
        if (node.depth() == 2) {
            InspectionLogEntity inspectionLogEntity = (InspectionLogEntity) node.data;
            // lessonName joins the product name and active class name with a single space, so both
            // must be present to avoid a literal null in the title.
            ARouter.getInstance().build("/tour_teacher/lesson_tour_class_record").withString("lessonId", inspectionLogEntity.getLessonID()).withString("OpenClassID", inspectionLogEntity.getOpenClassID()).withString("lessonName", inspectionLogEntity.getProductName() + " " + inspectionLogEntity.getActiveClassName()).withString("schoolId", inspectionLogEntity.getSchoolID()).withString("inspectionLogID", inspectionLogEntity.getLogID()).withBoolean("isCanModify", false).navigation();
        }
    }
}
