/*
 * Opens lesson details for the tapped timetable row, passing both the lesson id and the whole
 * lesson object.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_parent.entity.LessonsExtensions;

/**
 * 课程表条目点击
 */
public final class LessonItemClick implements OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold LessonsExtensions items and position must index it.
        // withSerializable needs the lesson to be Serializable.
        LessonsExtensions lesson = (LessonsExtensions) adapter.getData().get(position);
        ARouter.getInstance().build("/parent/lesson_details")
                .withString("lessonId", lesson.getLessonID()).withSerializable("lesson", lesson)
                .navigation();
    }

    public static final LessonItemClick instance = new LessonItemClick();
}
