/*
 * Stateless click handler, shared through INSTANCE, that opens the /main/setting route through
 * ARouter with no extras.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SettingClickListener implements View.OnClickListener {
    public static final SettingClickListener INSTANCE = new SettingClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/main/setting").navigation();
    }
}
