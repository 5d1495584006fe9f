/*
 * Shared item click handler that opens /teacher/course_information for the tapped lesson, with
 * pageType fixed at 2.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;

public final class SchoolLessonItemClickListener
        implements OnItemClickListener {
    public static final SchoolLessonItemClickListener INSTANCE = new SchoolLessonItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's entry at position must be a LessonsExByTeacher; its lesson id becomes the
        // lessonId extra.
        LessonsExByTeacher item = (LessonsExByTeacher)
                adapter.getData().get(position);
        // Unlike the daily list, the page type here does not come from fragment state.
        ARouter.getInstance().build("/teacher/"
                + "course_information")
                .withInt("pageType", 2)
                .withString("lessonId", item.getLessonID())
                .navigation();
    }
}
