/*
 * Item click handler for the daily lesson list. It opens the /teacher/course_information route for
 * the tapped lesson, passing the fragment's state as pageType.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.module_teacher.fragment.DailyPreparedAndAfterClassFragment;

public final class DailyLessonItemClickListener implements
        OnItemClickListener {
    public final DailyPreparedAndAfterClassFragment fragment;

    public DailyLessonItemClickListener(DailyPreparedAndAfterClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, whose entries must be LessonsExByTeacher or
        // the cast fails.
        LessonsExByTeacher item = (LessonsExByTeacher)
                adapter.getData().get(position);
        // fragment.state is read per click, so the page type follows the fragment's state at tap
        // time.
        ARouter.getInstance().build("/teacher/"
                + "course_information")
                .withInt("pageType", fragment.state)
                .withString("lessonId", item.getLessonID())
                .navigation();
    }
}
