/*
 * Routes to the invoice apply-and-show screen with type 2 on click; the single stateless INSTANCE
 * can serve every bound view.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InvoiceApplyClickListener implements View.OnClickListener{

    public static final InvoiceApplyClickListener INSTANCE = new InvoiceApplyClickListener();

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/parent/invoice_apply_and_show").withInt("type",2).navigation();
    }
}
