/*
 * Shows a single-choice list of payment methods, one checkbox row per entry, and reports which one
 * is chosen. selectedPosition holds the choice, and each bind checks the row whose position equals
 * it. The checked state is set while no listener is attached, and then a PayTypeCheckListener
 * built with this adapter and the row position is installed last. getSelectedEntity reads the item
 * at selectedPosition.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.textview.supertextview.BaseTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.XUtil;

import app.listener.adapter.PayTypeCheckListener;

import online.pelviro.qxt.common_base.entity.InterfaceParamEntity;
import online.pelviro.qxt.module_parent.R;

import org.jetbrains.annotations.NotNull;

public class PayTypeAdapter extends BaseQuickAdapter {

    public PayTypeAdapter() {
        super(R.layout.item_pay_type, null);
    }

    /**
     * Starts at 0, so the first item is checked before any pick is made.
     */
    public int selectedPosition = 0;

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object item) {
        InterfaceParamEntity entity = (InterfaceParamEntity) item;
        SuperTextView tvPay = (SuperTextView) holder.getView(R.id.tv_pay);
        // getItemPosition looks the entity up in the data list, so the checked state follows the
        // item's current position.
        int position = getItemPosition(entity);
        boolean checked = selectedPosition == position;
        // 先移除监听再设置选中状态，避免触发回调
        tvPay.K1 = checked;
        CheckBox checkBox = tvPay.H1;
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(null);
            tvPay.H1.setChecked(checked);
            tvPay.H1.setOnCheckedChangeListener(tvPay.w1);
        }
        String chnName = entity.getChnName();
        BaseTextView centerTextView = tvPay.b;
        if (centerTextView != null) {
            centerTextView.setCenterTextString(chnName);
        }
        // Provider codes 210 and 211 share one icon, and 200 uses another. Any other code sets no
        // icon on this bind.
        if (entity.getInterfaceProvider() == 210
                || entity.getInterfaceProvider() == 211) {
            // 支付宝
            tvPay.p(XUtil.a().getDrawable(R.drawable.icon_alipay));

        } else if (entity.getInterfaceProvider() == 200) {
            // 微信
            tvPay.p(XUtil.a().getDrawable(R.drawable.icon_wechat_pay));
        }

        // A new listener bound to this row's position replaces the one restored above, both as
        // tvPay.w1 and on the checkbox.
        PayTypeCheckListener checkListener = new PayTypeCheckListener(this, position);
        tvPay.w1 = checkListener;
        CheckBox payCheckBox = tvPay.H1;
        if (payCheckBox != null) {
            payCheckBox.setOnCheckedChangeListener(checkListener);
        }
    }

    /**
     * Returns the item at selectedPosition, so at least that many items must be loaded. With an
     * empty list, the lookup fails.
     */
    public InterfaceParamEntity getSelectedEntity() {
        return (InterfaceParamEntity) getItem(selectedPosition);
    }
}
