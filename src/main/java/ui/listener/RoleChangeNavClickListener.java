/*
 * Navigates through ARouter to the route /main/role_change; the listener is stateless and shared
 * through the static INSTANCE.
 */
package ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

// “角色变更”导航监听器
public final class RoleChangeNavClickListener implements View.OnClickListener {
    public static final RoleChangeNavClickListener INSTANCE = new RoleChangeNavClickListener();

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/role_change").navigation();
    }
}
