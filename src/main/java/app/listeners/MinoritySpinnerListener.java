/*
 * Stores the spinner's selected text in the activity's folk field and logs it under the 民族 tag.
 */
package app.listeners;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_parent.activity.ModifyInformationMultipleActivity;

public final class MinoritySpinnerListener implements MaterialSpinner.OnItemSelectedListener {
    public final ModifyInformationMultipleActivity activity;

    public MinoritySpinnerListener(ModifyInformationMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        ModifyInformationMultipleActivity activity = this.activity;
        LogUtils.logErrorWithTag("民族", (String) activity.dictTexts.get(position));
        // dictTexts is read by spinner position, so its entries must be in the same order as the
        // spinner items.
        activity.folk = (String) activity.dictTexts.get(position);
    }
}
