/*
 * Opens the settings route when tapped. The listener holds no state and is shared through its
 * single INSTANCE field.
 */
package app.classteacher.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterSettingClickListener implements View.OnClickListener {
    public static final PersonalCenterSettingClickListener INSTANCE = new PersonalCenterSettingClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/main/setting").navigation();
    }
}
