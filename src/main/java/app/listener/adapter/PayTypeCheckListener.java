/*
 * Stores this row's position as the adapter's selectedPosition on any checked-state change, then
 * redraws the whole list with notifyDataSetChanged. isChecked is not consulted, so unchecking a
 * row also selects it.
 */
package app.listener.adapter;

import android.widget.CompoundButton;

import online.pelviro.qxt.module_parent.adapter.PayTypeAdapter;

/**
 * 支付方式选择列表中，点击的监听器
 *
 * 当选择了某个支付方式时，通知适配器更新选择状态
 *
 */
public final class PayTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PayTypeAdapter adapter;
    public final int position;

    public PayTypeCheckListener(PayTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PayTypeAdapter a = adapter;
        a.selectedPosition = position;
        a.notifyDataSetChanged();
    }
}
