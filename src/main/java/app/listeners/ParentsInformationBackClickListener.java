/*
 * Finishes the parent information activity when its back view is tapped; the clicked view itself
 * is ignored.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.ParentsInformationActivity;

public final class ParentsInformationBackClickListener implements View.OnClickListener {
    public final ParentsInformationActivity activity;

    public ParentsInformationBackClickListener(ParentsInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
