/*
 * Binds each StudentOrderItemEx to the item_student_order row of a RecyclerView list of a
 * student's orders. convert loads the cover and title, then uses the numeric enrollment status,
 * payment status and enrollment type codes to pick the pay button's text and state, the price
 * breakdown panel and the balance and course-type labels. onAttachedToRecyclerView installs the
 * empty-state view that the base adapter shows when the list holds no orders.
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
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Calendar;
import java.util.List;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的订单适配器
 */
public class StudentOrderAdapter extends BaseQuickAdapter<StudentOrderItemEx, BaseViewHolder> {

    /**
     * Data may be null; it goes to BaseQuickAdapter together with the row layout that every item
     * is bound into.
     */
    public StudentOrderAdapter(@Nullable List<StudentOrderItemEx> data) {
        super(R.layout.item_student_order, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentOrderItemEx item) {
        // When no cover image key is set, the default square drawable is loaded directly;
        // otherwise the same drawable is passed along with the URL.
        RadiusImageView iv = helper.getView(R.id.iv_class_pic);
        if (!TextUtils.isEmpty(item.getCoverImage())) {
            // The stored cover value is a file key, turned into a full download URL by NetUtils
            // before Glide loads it.
            GlideLoadUtils.GlideLoadUtilsHolder.instance.loadUrl(getContext(), NetUtils.getInstance().getFileDownloadUrl(item.getCoverImage()), iv, R.drawable.icon_default_picture_square);
        } else {
            GlideLoadUtils.GlideLoadUtilsHolder.instance.loadDrawable(getContext(), R.drawable.icon_default_picture_square, iv);
        }
        // The title joins the product name with the active class name through ProductUtils.
        String productName = ProductUtils.joinProductName(item.getProductName(), item.getActiveClassName());
        helper.setText(R.id.tv_course_name, productName);
        // The server's payment status name is the default label; the cancelled branch below
        // replaces it with its own text.
        helper.setText(R.id.tv_label_pay_status, item.getPaymentStatusName());

        // The branches are tested in order, so an enrollment status of 20 reaches the cancelled
        // branch whatever its payment status is.
        if (item.getEnrollmentStatus() == 10 && item.getPaymentStatus() == 10) {
            // 待缴费
            RoundButton rb = helper.getView(R.id.rb_pay);
            rb.setVisibility(View.VISIBLE);

            // 已过缴费期限
            if (item.getPayETime() != null && item.getPayETime().getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                // The expired check runs before the not-yet-open check, so a passed deadline
                // decides the text even if the start time is also in the future.
                rb.setEnabled(false);
                rb.setClickable(false);
                rb.setText("已过缴费期限");
            } else if (item.getPayBTime() != null && item.getPayBTime().getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                // A null start or end time skips its check, so an order with both times null falls
                // through to the enabled button.
                rb.setEnabled(false);
                rb.setClickable(false);
                rb.setText("未到缴费时间");
            }else {
                // Only reached inside the payment window, or when neither time limits it; the
                // button is enabled again because the row may have been disabled for an earlier
                // item.
                rb.setText("去支付");
                rb.setEnabled(true);
                rb.setClickable(true);
            }

            // Unpaid orders hide the price breakdown and show only the final amount as the pay
            // price.
            helper.setVisible(R.id.cl_price_container, false);
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getFinalAmount()));
        } else if (item.getEnrollmentStatus() == 20) {
            // 取消报名
            RoundButton rb = helper.getView(R.id.rb_pay);
            // A cancelled enrollment always gets an enabled re-enroll button; whether it is shown
            // depends on the registration method.
            rb.setText("再次报名");
            rb.setEnabled(true);
            rb.setClickable(true);
            // Registration method 0 shows the button; any other method uses INVISIBLE, so the
            // button's space stays in the row.
            if (item.getRegistrationMethod() == 0) {
                rb.setVisibility(View.VISIBLE);
            } else {
                rb.setVisibility(View.INVISIBLE);
            }
            helper.setText(R.id.tv_label_pay_status, "已取消");
            helper.setVisible(R.id.cl_price_container, false);
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getFinalAmount()));

        } else if (item.getEnrollmentStatus() == 10 && item.getPaymentStatus() == 20) {
            // Paid orders (payment status 20) show the breakdown panel and remove the pay button
            // with GONE.
            helper.setVisible(R.id.cl_price_container, true);
            helper.setGone(R.id.rb_pay, true);
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getFinalAmount()));
            helper.setText(R.id.tv_total_price1, PriceUtils.formatPrice(item.getFinalAmount()));
            // The total is the product price plus the material price; for example, 100 and 20 are
            // formatted from 120, and the subsidy line below gets a "- " prefix.
            helper.setText(R.id.tv_total_price, PriceUtils.formatPrice(item.getProductPrice() + item.getMaterialPrice()));
            helper.setText(R.id.tv_subsidy_price, new StringBuilder("- ").append(PriceUtils.formatPrice(item.getSubsidyMoney())).toString());
        } else if (item.getEnrollmentStatus() == 10 && item.getPaymentStatus() == 35) {
            helper.setVisible(R.id.rb_pay, false);
        }

        // Enrollment type 30 shows the course balance row as a deduction with a "- " prefix; every
        // other type removes both the label and the value with GONE.
        if (item.getEnrollmentType() == 30) {
            helper.setVisible(R.id.label_tv_course_balance_price, true);
            helper.setVisible(R.id.tv_course_balance_price, true);
            helper.setText(R.id.tv_course_balance_price, String.format("- %s", PriceUtils.formatPrice(item.getBalanceAmount())));
        } else {
            helper.setGone(R.id.label_tv_course_balance_price, true);
            helper.setGone(R.id.tv_course_balance_price, true);
        }

        // getViewOrNull returns null when the inflated row has no btn_course_type view, and then
        // the course-type label is skipped.
        ButtonView btnView = helper.getViewOrNull(R.id.btn_course_type);
        if (btnView != null) {
            // Type 30 is labelled 调班课, type 20 is labelled 插班课, and any other type hides the label
            // with GONE.
            if (item.getEnrollmentType() == 30) {
                btnView.setVisibility(View.VISIBLE);
                btnView.setText("调班课");
            } else if (item.getEnrollmentType() == 20) {
                btnView.setVisibility(View.VISIBLE);
                btnView.setText("插班课");
            } else {
                btnView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs each time the adapter is attached to a RecyclerView, and builds a new empty-state view
     * every time.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout is inflated with a null parent, so the view is not added to any parent here;
        // setEmptyView then hands it to the adapter.
        View emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView emptyVewIvEmpty = emptyView.findViewById(R.id.iv_empty);
        emptyVewIvEmpty.setImageResource(R.mipmap.icon_empty4);
        ViewGroup.LayoutParams layoutParams = emptyVewIvEmpty.getLayoutParams();
        // The empty-state image is sized by DensityUtils.a with the values 160 and 152.
        layoutParams.width = DensityUtils.a(160.0F);
        layoutParams.height = DensityUtils.a(152.0F);
        emptyVewIvEmpty.setLayoutParams(layoutParams);
        TextView emptyViewTvEmpty = emptyView.findViewById(R.id.tv_empty);
        // The empty text and image here match the ones in the refund order list.
        emptyViewTvEmpty.setText("你还没有相关订单");
        setEmptyView(emptyView);
    }
}
