/*
 * Shared, stateless click handler for the personal center that routes through ARouter to the
 * teacher user-account page, passing no extras.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterAccountClickListener implements View.OnClickListener {
    public static final PersonalCenterAccountClickListener instance = new PersonalCenterAccountClickListener();
    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/teacher/user_account").navigation();
    }
}
