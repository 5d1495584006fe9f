/*
 * Stateless click handler that opens the invoice manager route; callers share the static instance
 * because there is no state.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InvoiceManagerClick implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 发票管理
        ARouter.getInstance().build("/parent/invoice_manager").navigation();
    }

    public static final InvoiceManagerClick instance = new InvoiceManagerClick();
}
