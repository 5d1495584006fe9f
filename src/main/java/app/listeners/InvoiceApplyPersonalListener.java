/*
 * Stateless shared handler that opens the invoice apply screen with type 0. It is the personal
 * counterpart of the company handler, which passes type 1 on the same route.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InvoiceApplyPersonalListener implements View.OnClickListener {
    public final static InvoiceApplyPersonalListener instance
            = new InvoiceApplyPersonalListener();

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/parent/invoice_apply_and_show")
                .withInt("type", 0)
                .navigation();
    }
}
