package ui.listener;

import android.view.View;

import online.pelviro.qxt.common_base.utils.AppUtils;
import online.pelviro.qxt.module_main.activity.RegisterActivity;

// “应用信息”点击监听器
public final class RegisterAppInfoClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterAppInfoClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Delegates to AppUtils.openUserAgreement with the activity as context; the tapped view is
        // ignored.
        AppUtils.openUserAgreement(activity);
    }
}
