/*
 * Opens the lesson information screen for a tapped inspection-log row through ARouter. The row's
 * lesson id and work id are passed as the string extras lessonId and workId.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourClassFragment;

public final class OpenLessonItemClickListener implements OnItemClickListener {
    /**
     * The listener keeps no state, so one shared instance can be reused wherever it is attached.
     */
    public static final OpenLessonItemClickListener instance = new OpenLessonItemClickListener();

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter ada, View view, int pos) {
        int classState = TourClassFragment.defaultIndex;
        // The adapter data must hold InspectionLogEntity rows for this cast to succeed.
        InspectionLogEntity item = (InspectionLogEntity) ada.getData().get(pos);
        ARouter.getInstance().build("/tour_teacher/lesson_information")
                .withString("lessonId", item.getLessonID())
                .withString("workId", item.getWorkID())
                .navigation();
    }
}
