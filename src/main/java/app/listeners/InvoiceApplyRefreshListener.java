/*
 * Reloads the invoice screen's list from the first page on pull-down, picking the same loader as
 * load-more by invoiceType.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.activity.InvoiceApplyAndShowActivity;

public final /* synthetic */ class InvoiceApplyRefreshListener implements OnRefreshListener {
    public final /* synthetic */ InvoiceApplyAndShowActivity activity;

    public /* synthetic */ InvoiceApplyRefreshListener(InvoiceApplyAndShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        InvoiceApplyAndShowActivity activity = this.activity;
        // Resetting to 1 restarts paging, so a later load-more asks for page 2; the loader gets 0
        // here, where load-more passes 1.
        activity.pageIndex = 1;
        if (activity.invoiceType == 0) {
            activity.loadNoInvoiceOrders(0);
        } else {
            activity.loadInvoices(0);
        }
    }
}
