/*
 * Shared, stateless item-click handler for the class-record list. It reads the clicked
 * InspectionLogEntity from the adapter and routes through ARouter to the lesson information page,
 * passing that entry's lesson ID and work ID.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;

public final class ClassRecordItemClickListener implements OnItemClickListener {
    public static final ClassRecordItemClickListener instance = new ClassRecordItemClickListener();
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // The cast assumes every item in the adapter's data is an InspectionLogEntity, and
        // position indexes that same list.
        InspectionLogEntity item = (InspectionLogEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/tour_teacher/lesson_information")
                .withString("lessonId", item.getLessonID())
                .withString("workId", item.getWorkID())
                .navigation();
    }
}
