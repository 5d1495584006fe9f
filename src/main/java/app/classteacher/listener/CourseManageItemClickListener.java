/*
 * Opens the lesson detail route for a tapped row in the open-class list, passing the row's lesson
 * ID as LessonId. The listener keeps no state, so one shared INSTANCE serves for it.
 */
package app.classteacher.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_class_teacher.entity.OpenClassInfoItem;

public final class CourseManageItemClickListener implements OnItemClickListener {
    public static final CourseManageItemClickListener INSTANCE = new CourseManageItemClickListener();

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter's data must hold OpenClassInfoItem rows at position i, or the cast fails.
        OpenClassInfoItem item = (OpenClassInfoItem) baseQuickAdapter.getData().get(i);
        ARouter.getInstance().build("/class_teacher/lesson_details").withString("LessonId", item.getLessonID()).navigation();
    }
}
