/*
 * Click handler for the back button of the picture viewer; it finishes the activity passed at
 * construction.
 */
package app.qxt.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.activity.PictureShowActivity;

public final class PictureShowBackListener implements View.OnClickListener {

    public final PictureShowActivity activity;


    public PictureShowBackListener(PictureShowActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
