/*
 * Records the gender chosen in the spinner as the activity's sex text, which
 * ModifyInformationSubmitListener later matches against dictEntities.
 */
package app.listeners;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_parent.activity.ModifyInformationMultipleActivity;

public final /* synthetic */ class GenderSpinnerListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final /* synthetic */ ModifyInformationMultipleActivity activity;

    public /* synthetic */ GenderSpinnerListener(ModifyInformationMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        ModifyInformationMultipleActivity activity = this.activity;
        // position indexes dictTexts, so the spinner items must be in the same order as dictTexts;
        // the chosen text is also logged.
        LogUtils.logErrorWithTag("性别", activity.dictTexts.get(position));
        activity.sex = activity.dictTexts.get(position);
    }
}
