/*
 * Click handler that forwards any click on its view to the activity's onRetry().
 */
package app.refresh;

import android.view.View;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;

public final class ActivityBackListener implements View.OnClickListener {

    public final BaseViewBindingActivity activity;

    public ActivityBackListener(BaseViewBindingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onRetry();

    }
}
