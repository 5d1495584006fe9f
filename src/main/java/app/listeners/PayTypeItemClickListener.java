/*
 * Marks the tapped payment type as selected in the pay type adapter. The pay button later reads
 * that choice through getSelectedEntity.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;
import online.pelviro.qxt.module_parent.adapter.PayTypeAdapter;

public final class PayTypeItemClickListener implements OnItemClickListener {
    public final PayMoneyDeskActivity activity;

    public PayTypeItemClickListener(PayMoneyDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PayTypeAdapter payTypeAdapter = activity.payTypeAdapter;
        payTypeAdapter.selectedPosition = i;
        // A full refresh rebinds every row, so the previously selected row is redrawn along with
        // the new one.
        payTypeAdapter.notifyDataSetChanged();
    }
}
