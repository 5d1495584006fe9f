/*
 * Switches the invoice form between personal and company modes when the radio selection changes.
 * It keeps the activity's isCompany flag in step with whichever container is visible.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import java.util.Objects;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.InvoiceAddAndModifyActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityInvoiceAddAndModifyBinding;

public final class InvoiceTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final InvoiceAddAndModifyActivity activity;

    public InvoiceTypeCheckListener(InvoiceAddAndModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        InvoiceAddAndModifyActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (i == R.id.rb_type1) {
            // rb_type1 selects personal mode. The company container is set to GONE, so it takes no
            // layout space.
            activity.isCompany = false;
            ((ActivityInvoiceAddAndModifyBinding) activity.binding).llPersonalContainer.setVisibility(View.VISIBLE);
            ((ActivityInvoiceAddAndModifyBinding) activity.binding).llCompanyContainer.setVisibility(View.GONE);
        } else if (i == R.id.rb_type2) {
            // rb_type2 selects company mode. Any other checked ID leaves the flag and both
            // containers unchanged.
            activity.isCompany = true;
            ((ActivityInvoiceAddAndModifyBinding) activity.binding).llCompanyContainer.setVisibility(View.VISIBLE);
            ((ActivityInvoiceAddAndModifyBinding) activity.binding).llPersonalContainer.setVisibility(View.GONE);
        }
    }
}
