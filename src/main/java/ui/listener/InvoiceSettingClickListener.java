/*
 * Opens the parent invoice-settings screen through ARouter. It holds no state, so the one shared
 * instance can serve every button it is set on.
 */
package ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InvoiceSettingClickListener implements View.OnClickListener {
    public final static InvoiceSettingClickListener instance = new InvoiceSettingClickListener();

    @Override
    public final void onClick(View v) {
        ARouter.getInstance()
               .build("/parent/invoice_setting")
               .navigation();
    }
}
