/*
 * Shared click handler for the personal center that opens the sign statistics page through ARouter
 * with no extras; the instance holds no state.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterSignStatisticsClickListener implements View.OnClickListener {
    public static final PersonalCenterSignStatisticsClickListener instance = new PersonalCenterSignStatisticsClickListener();
    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/tour_teacher/sign_statistics").navigation();
    }
}
