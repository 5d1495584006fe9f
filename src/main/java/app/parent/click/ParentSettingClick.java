/*
 * Stateless click handler that opens the screen at ARouter's "/main/setting" route; one shared
 * static instance serves every view it is attached to.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

public final class ParentSettingClick implements View.OnClickListener {
    public static final ParentSettingClick instance = new ParentSettingClick();

    @Override
    public final void onClick(View v) {
        int page = PersonalCenterFragment.START_PAGE;
        ARouter.getInstance().build("/main/setting").navigation();
    }
}
