/*
 * Shows the multi-line text box unless the no option is checked.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.ModifyInformationMultipleActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityModifyInformationMultipleBinding;

public final /* synthetic */ class ModifyInformationRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final /* synthetic */ ModifyInformationMultipleActivity activity;

    public /* synthetic */ ModifyInformationRadioListener(ModifyInformationMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ModifyInformationMultipleActivity activity = this.activity;
        // Any other id, including -1 when the group is cleared, shows the box. Submit reads
        // rbChooseNo directly, so the box's visibility does not decide what is sent.
        if (checkedId == R.id.rb_choose_no) {
            ((ActivityModifyInformationMultipleBinding) activity.binding).etMultiLine.setVisibility(View.GONE);
        } else {
            ((ActivityModifyInformationMultipleBinding) activity.binding).etMultiLine.setVisibility(View.VISIBLE);
        }
    }
}
