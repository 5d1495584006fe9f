/*
 * Binds each RefundManagementItem to the item_student_refund_order row of a list of refund orders.
 * convert fills the title, status text, cover, refund amount, refund code and creation date, then
 * picks one of three progress messages from the numeric payment-cancel status.
 * onAttachedToRecyclerView installs the same empty-state view as the order list.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.RefundManagementItem;

import org.jetbrains.annotations.NotNull;

/**
 * 我的订单中，退款订单，适配器
 */
public class StudentRefundOrderAdapter extends BaseQuickAdapter<RefundManagementItem, BaseViewHolder> {
    /**
     * Passes the item list and the refund row layout to BaseQuickAdapter.
     */
    public StudentRefundOrderAdapter(List<RefundManagementItem> data) {
        super(R.layout.item_student_refund_order, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RefundManagementItem item) {
        String productName = ProductUtils.joinProductName(item.getProductName(), item.getActiveClassName());
        holder.setText(R.id.tv_course_name, productName);
        // Shows the status text supplied with the item, while the message below is derived from
        // the numeric status code.
        holder.setText(R.id.tv_label_pay_status, item.getPaymentCancleStatusText());

        // Without a cover image key the default square drawable is shown; otherwise the key is
        // turned into a download URL first.
        if (!TextUtils.isEmpty(item.getCoverImage())) {
            RadiusImageView iv = holder.getView(R.id.iv_class_pic);
            GlideLoadUtils.GlideLoadUtilsHolder.instance.loadUrl(getContext(), NetUtils.getInstance().getFileDownloadUrl(item.getCoverImage()), iv, R.drawable.icon_default_picture_square);
        } else {
            RadiusImageView iv = holder.getView(R.id.iv_class_pic);
            GlideLoadUtils.GlideLoadUtilsHolder.instance.loadDrawable(getContext(), R.drawable.icon_default_picture_square, iv);
        }

        // The price shown is the refund amount, not the order amount.
        holder.setText(R.id.tv_pay_price,PriceUtils.formatPrice(item.getRefundAmount()));
        holder.setText(R.id.tv_service_id,item.getRefundCode());
        holder.setText(R.id.tv_refund_time,item.getCreaterDate());

        // The codes match PaymentCancelStatusEnum: 30 is SchoolRejected, 70 is PaymentFailed and
        // 80 is PaymentSuccess.
        final int PaymentCancelStatus = item.getPaymentCancleStatus();
        if (PaymentCancelStatus == 30) {
            // 学校驳回，重新申请
            holder.setText(R.id.tv_refund_step_describe,"您的退款申请已被学校驳回\n请联系学校或再次申请，谢谢");
        } else if (PaymentCancelStatus == 70 || PaymentCancelStatus == 80){
            // 退款失败或退款成功
            holder.setText(R.id.tv_refund_step_describe,"已完成退款，感谢您的支持");
        } else {
            // Every other code, such as 10, 20, 40, 50 or 60, gets the in-progress message, and
            // both 70 and 80 share the finished text above.
            holder.setText(R.id.tv_refund_step_describe,"您的退款申请正在受理中\n请耐心等待，谢谢");
        }
    }

    /**
     * Builds a new empty-state view on each attach, with the same image, size and text as
     * StudentOrderAdapter.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        View emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView emptyVewIvEmpty = emptyView.findViewById(R.id.iv_empty);
        emptyVewIvEmpty.setImageResource(R.mipmap.icon_empty4);
        ViewGroup.LayoutParams layoutParams = emptyVewIvEmpty.getLayoutParams();
        layoutParams.width = DensityUtils.a(160.0F);
        layoutParams.height = DensityUtils.a(152.0F);
        emptyVewIvEmpty.setLayoutParams(layoutParams);
        TextView emptyViewTvEmpty = emptyView.findViewById(R.id.tv_empty);
        emptyViewTvEmpty.setText("你还没有相关订单");
        setEmptyView(emptyView);
    }
}
