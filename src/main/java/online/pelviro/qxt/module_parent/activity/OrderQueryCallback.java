/*
 * Fills InvoiceApplyConfirmActivity from the order-detail reply: the parsed StudentOrderItemEx is
 * stored on the activity and then copied field by field into its views. A null parse shows a
 * failure toast and hides the submit button, an error code shows the server message, and a failure
 * shows a fixed message.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.util.Calendar;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.utils.StudentTimeUtils;

/**
 * 查询订单的回调
 */

public class OrderQueryCallback extends HttpCallBack {
    private final InvoiceApplyConfirmActivity activity;

    public OrderQueryCallback(InvoiceApplyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String errorReason) {
        // Shows a fixed text instead of errorReason.
        XToastUtils.show2("订单查询失败");
    }

    @Override
    public void onStart() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String conMsg) {
        if (entity.getErrCode() == 0) {
            // Stored on the activity, which keeps it for use after this reply.
            activity.orderDetail = JSON.parseObject(entity.getData(), StudentOrderItemEx.class);
            if (activity.orderDetail == null) {
                XToastUtils.show2("订单查询失败");
                // With no detail available, the submit button is hidden so it cannot be tapped.
                activity.binding.rbBtn.setVisibility(View.GONE);
            } else {
                // 将数据刷新到页面上
                activity.binding.tvInvoicePrice.setText(String.format("%s 元", PriceUtils.formatPrice(activity.orderDetail.getFinalAmount())));
                // The application date is today's device date, not a value from the reply.
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH counts from 0, so 1 is added: on 5 March, MONTH is 2 and the
                // month part is built from 3, with the day from 5.
                activity.binding.tvTimeApply.setText(calendar.get(Calendar.YEAR) + "-" + StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.MONTH) + 1) +
                        "-" + StudentTimeUtils.formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
                activity.binding.tvSchoolName.setText(activity.orderDetail.getSchoolName());
                activity.binding.tvStudentName.setText(activity.orderDetail.getStudentName());
                activity.binding.tvTeacherName.setText(activity.orderDetail.getContactName());
                activity.binding.tvSchoolAddress.setText(activity.orderDetail.getSchoolAddress());
                // The course name combines the product name and the active class name through
                // ProductUtils.joinProductName.
                activity.binding.tvCourseName.setText(ProductUtils.joinProductName(activity.orderDetail.getProductName(), activity.orderDetail.getActiveClassName()));
                activity.binding.tvProductPrice.setText(String.format("%s 元", PriceUtils.formatPrice(activity.orderDetail.getFinalAmount())));
                activity.binding.tvOrderStatus.setText(activity.orderDetail.getPaymentStatusName());
                activity.binding.tvOrderTime.setText(activity.orderDetail.getCreaterDate());
                activity.binding.tvOrderId.setText(activity.orderDetail.getOrderCode());
                // The cover is loaded only for a non-empty path, which NetUtils turns into a
                // download URL for ivClassPic, with icon_default_picture_square passed as the
                // default picture.
                if (!TextUtils.isEmpty(activity.orderDetail.getCoverImage()))
                    GlideLoadUtils.GlideLoadUtilsHolder.instance.loadUrl(activity.context, NetUtils.getInstance().getFileDownloadUrl(activity.orderDetail.getCoverImage()), activity.binding.ivClassPic, R.drawable.icon_default_picture_square);
            }
        } else {
            XToastUtils.show2(entity.getMessage());
        }

    }
}
