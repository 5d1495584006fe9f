/*
 * Closes the invoice setting activity on click; the listener keeps a reference to that activity
 * and nothing else.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.InvoiceSettingActivity;

public final class InvoiceSettingCloseListener implements View.OnClickListener{

    public final InvoiceSettingActivity activity;

    public InvoiceSettingCloseListener(InvoiceSettingActivity activity){
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
