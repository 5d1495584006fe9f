/*
 * Stateless shared handler that opens the invoice apply screen with type 1. The personal handler
 * uses the same route with type 0.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InvoiceApplyCompanyListener implements View.OnClickListener {
    public final static InvoiceApplyCompanyListener instance
            = new InvoiceApplyCompanyListener();

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/parent/invoice_apply_and_show")
                .withInt("type", 1)
                .navigation();
    }
}
