/*
 * Loads the next page of the invoice screen's list on pull-up and picks the loader by invoiceType:
 * 0 loads orders without an invoice, and any other value loads invoices.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_parent.activity.InvoiceApplyAndShowActivity;

public final /* synthetic */ class InvoiceApplyLoadMoreListener implements OnLoadMoreListener {
    public final /* synthetic */ InvoiceApplyAndShowActivity activity;

    public /* synthetic */ InvoiceApplyLoadMoreListener(InvoiceApplyAndShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        InvoiceApplyAndShowActivity activity = this.activity;
        // pageIndex goes up before the load, for example from 1 to 2; the loader gets 1 here,
        // where refresh passes 0.
        activity.pageIndex++;
        if (activity.invoiceType == 0) {
            activity.loadNoInvoiceOrders(1);
        } else {
            activity.loadInvoices(1);
        }
    }
}
