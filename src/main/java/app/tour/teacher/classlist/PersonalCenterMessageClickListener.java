/*
 * Shared, stateless click handler for the personal center that opens the my-message page through
 * ARouter with no extras.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterMessageClickListener implements View.OnClickListener {
    public static final PersonalCenterMessageClickListener instance = new PersonalCenterMessageClickListener();
    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/my_message").navigation();
    }
}
