/*
 * Click handler for the file viewer's close button; it finishes the activity passed at
 * construction.
 */
package app.qxt.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.activity.TencentFileShowActivity;

public final class TencentFileCloseListener implements View.OnClickListener {

    public final TencentFileShowActivity activity;


    public TencentFileCloseListener(TencentFileShowActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
