/*
 * Opens the shared invoice add-or-modify screen in creation mode by passing isNew as true; no
 * existing invoice is supplied.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InvoiceAddClickListener implements View.OnClickListener{

    public static final InvoiceAddClickListener INSTANCE = new InvoiceAddClickListener();

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/parent/invoice_add_and_modify").withBoolean("isNew",true).navigation();
    }
}
