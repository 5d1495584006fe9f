/*
 * Click handler that closes the role change screen by finishing its activity, which returns to the
 * screen below it.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.RoleChangeActivity;

/**
 * 关闭切换角色页面
 */
public final class RoleChangeCloseListener implements View.OnClickListener {
    public final RoleChangeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    /**
     * 关闭切换角色页面
     */
    public RoleChangeCloseListener(RoleChangeActivity activity) {
        this.activity = activity;
    }
}
