/*
 * Clear button handler for the single-text edit screen, and a click empties the edit box.
 * Afterwards the text differs from any non-empty oldValue, so pressing back then raises the
 * unsaved-changes prompt.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.ModifyInformationTextActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityModifyInformationTextBinding;

public final class ModifyTextClearListener implements View.OnClickListener {
    private final ModifyInformationTextActivity activity;

    public ModifyTextClearListener(ModifyInformationTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((ActivityModifyInformationTextBinding) activity.binding).etNewInformation.setText("");
    }
}
