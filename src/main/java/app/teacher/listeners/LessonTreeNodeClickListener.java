/*
 * Turns a click on a lesson node in the course and lesson tree into navigation to one of three
 * lesson screens. Only depth-1 nodes react, and the activity's contentType picks the target. The
 * value 0 opens the teaching plan list, 1 opens achievement collection and 2 opens after-class
 * evaluation management; any other value does nothing.
 */
package app.teacher.listeners;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.treelist.Node;
import online.pelviro.qxt.common_base.treelist.OnTreeNodeClickListener;
import online.pelviro.qxt.module_teacher.activity.TeacherCourseAndLessonListActivity;
import online.pelviro.qxt.module_teacher.entity.LessonsItem;

public final class LessonTreeNodeClickListener implements OnTreeNodeClickListener {
    public final TeacherCourseAndLessonListActivity activity;

    public LessonTreeNodeClickListener(TeacherCourseAndLessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTreeNodeClick(Node node, int position) {
        // Clicks on nodes at any other depth are ignored here.
        if (node.depth() == 1) {
            // Depth-1 nodes are expected to carry a LessonsItem in data; anything else would fail
            // this cast.
            LessonsItem currentLesson = (LessonsItem) node.data;
            // For example, contentType 1 sends the node's lesson ID and OpenClassID, while
            // contentType 0 sends only the lesson ID.
            switch (activity.contentType) {
                case 0: // 进入教案列表
                    ARouter.getInstance()
                            .build("/teacher/teaching_plan_manage_platform_list")
                            .withString("lessonId", currentLesson.getLessonID())
                            .navigation();
                    break;
                case 1: // 进入作品收集
                    ARouter.getInstance()
                            .build("/teacher/achievement_collection")
                            .withString("lessonId", currentLesson.getLessonID())
                            .withString("OpenClassID", currentLesson.getOpenClassID())
                            .navigation();
                    break;
                case 2: // 评价
                    ARouter.getInstance()
                            .build("/teacher/evaluation_after_class_manager")
                            .withString("lessonId", currentLesson.getLessonID())
                            .withString("OpenClassID", currentLesson.getOpenClassID())
                            .navigation();
                    break;
            }
        }
    }
}
