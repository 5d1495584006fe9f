/*
 * Click handler that closes the modify-information screen by finishing its activity, whichever
 * view was clicked.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.ModifyInformationMultipleActivity;

public final class ModifyInfoCloseListener implements View.OnClickListener {
    public final ModifyInformationMultipleActivity activity;

    public ModifyInfoCloseListener(ModifyInformationMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
