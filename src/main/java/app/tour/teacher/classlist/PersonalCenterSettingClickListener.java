/*
 * Shared, stateless click handler that opens the settings page through ARouter with no extras, so
 * the single instance can be reused across views.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterSettingClickListener implements View.OnClickListener {
    public static final PersonalCenterSettingClickListener instance = new PersonalCenterSettingClickListener();
    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/setting").navigation();
    }
}
