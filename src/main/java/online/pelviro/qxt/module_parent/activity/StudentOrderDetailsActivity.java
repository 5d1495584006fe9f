/*
 * Shows one student's enrollment order. After the layout is bound, it requests the order by
 * enrollmentId, parses the reply into orderItem, fills the student and course header, and then
 * shows the panel that matches the order's status codes. initData attaches the button listeners,
 * and three nested HttpCallBack classes handle later requests: checking whether payment may start
 * and then opening the pay desk, cancelling the enrollment, and applying for a refund. The cancel
 * and refund callbacks post EventBus refresh events and close the screen on success. orderItem is
 * the shared state: the detail callback fills it and the pay-check callback reads it.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.Calendar;
import java.util.List;

import app.listeners.CancelEnrollClickListener;
import app.listeners.CheckCanPayClickListener;
import app.listeners.CourseDetailsClickListener;
import app.listeners.CourseDetailsNavigationListener;
import app.listeners.EmptyDialogClickListener;
import app.listeners.OrderDetailsCloseListener;
import app.listeners.OrderRefundClickListener;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentOrderDetailsBinding;
import online.pelviro.qxt.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;
import online.pelviro.qxt.module_parent.utils.StudentTimeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @func：[学生账户] 订单的详细信息
 */
@Route(path = "/parent/order_details")
public class StudentOrderDetailsActivity extends BaseViewBindingActivity< ActivityStudentOrderDetailsBinding> {
    /**
     * Filled from the launching intent by ARouter injection in initView. The detail request sends
     * it, and the pay desk receives it as an extra.
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;
    /**
     * Stays null until the detail request succeeds and parses. CheckCanPayCallback dereferences
     * it, so the order must be loaded before a pay check completes.
     */
    public StudentOrderItemEx orderItem;
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_details;
    }

    @Override
    public void initView() {
        // Injection has to run before onWindowAttached sends enrollmentId. Without it the request
        // would go out with a null id.
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(new OrderDetailsCloseListener(this));
    }

    @Override
    public void onWindowAttached() {
        // The whole screen is filled from this single request. Nothing is drawn from the intent
        // beyond enrollmentId.
        HttpStudentUtils.getInstance().getStudentOrderDetail(this, enrollmentId, "", new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2("订单查询失败");
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String message) {
                // An errCode of 0 marks success. Any other code shows the server's message and
                // leaves every panel as laid out.
                if (entity.getErrCode() == 0) {
                    // A null parse result gets the same toast as a network failure, so no field
                    // below is read from a null order.
                    orderItem = JSON.parseObject(entity.getData(), StudentOrderItemEx.class);
                    if (orderItem == null) {
                        XToastUtils.show2("订单查询失败");
                    } else {
                        binding.layoutStudentAccount.tvStudentName.setText(orderItem.getStudentName());
                        binding.layoutStudentAccount.tvStudentNumber.setText(orderItem.getStudentCode());
                        binding.layoutStudentAccount.tvStudentSchool.setText(orderItem.getSchoolName());
                        binding.layoutStudentAccount.tvStudentGrade.setText(orderItem.getGradeName());
                        // The title line is built by ProductUtils from both the product name and
                        // the active class name, rather than from the product name alone.
                        binding.layoutCourseInformation.tvClassName.setText(ProductUtils.joinProductName(orderItem.getProductName(),orderItem.getActiveClassName()));
                        binding.layoutCourseInformation.tvClassType.setText(orderItem.getProductTypeText());
                        // 展示课程封面
                        if(!TextUtils.isEmpty(orderItem.getCoverImage())){
                            // The stored cover key is turned into a download URL by NetUtils. When
                            // the key is empty the load is skipped and the layout's own image
                            // stays.
                            GlideLoadUtils.GlideLoadUtilsHolder.instance.loadUrl(context, NetUtils.getInstance().getFileDownloadUrl(orderItem.getCoverImage()), binding.layoutCourseInformation.ivClassPic, R.drawable.icon_default_picture_square);
                        }
                        // 设置标签
                        List<CourseType> courseTypeList = orderItem.getProCourseType();
                        // The tag row is made visible only for a non-empty type list. A null or
                        // empty list leaves the row at its layout visibility.
                        if(courseTypeList != null && courseTypeList.size() > 0){
                            binding.layoutCourseInformation.flowTagLayout.setVisibility(View.VISIBLE);
                            CourseTypeFlowTagAdapter courseTypeFlowTagAdapter = new CourseTypeFlowTagAdapter(StudentOrderDetailsActivity.this);
                            binding.layoutCourseInformation.flowTagLayout.e(courseTypeFlowTagAdapter);
                            BaseTagAdapter tagAdapter = binding.layoutCourseInformation.flowTagLayout.b;
                            if (tagAdapter != null) {
                                tagAdapter.d(courseTypeList);
                            }
                        }
                        // After the shared header, the status codes pick at most one panel:
                        // enrollment 10 with payment 10 is awaiting payment, 10 with 20 is paid,
                        // and enrollment 20 is cancellation whatever the payment code. Any other
                        // pair sets no title and shows no state panel.
                        String attendRange = DateUtils.formatDateRange(orderItem.getEnrollBeginDate(), orderItem.getEnrollEndDate());
                        // An empty formatted range explicitly clears the text, so no placeholder
                        // text from the layout remains.
                        if (TextUtils.isEmpty(attendRange)) {
                            binding.layoutCourseInformation.tvClassAttendTime.setText("");
                        } else {
                            // 设置时间
                            binding.layoutCourseInformation.tvClassAttendTime.setText(attendRange);
                        }
                        // 待支付
                        if(orderItem.getEnrollmentStatus() == 10 && orderItem.getPaymentStatus() == 10){
                            // 修改title
                            titleBar.setTitle("待支付");
                            // 还剩时间显示
                            binding.layoutOrderObligationTime.llOrderObligationTime.setVisibility(View.VISIBLE);
                            // 设置支付时间
                            String payBeginTime = StudentTimeUtils.formatDateTime(orderItem.getPayBTime());
                            // Both ends go through StudentTimeUtils. The window text below is
                            // written only when both formatted ends are non-empty, so a missing
                            // end leaves the label unchanged.
                            String payEndTime = StudentTimeUtils.formatDateTime(orderItem.getPayETime());
                            if(!TextUtils.isEmpty(payBeginTime) && !TextUtils.isEmpty(payEndTime)){
                                binding.layoutOrderObligationTime.tvLabelRemainTile.setText(String.format("支付时间 %s 至 %s", payBeginTime, payEndTime));
                            }
                            // The end time is checked first. For example, a window that ended an
                            // hour ago disables the pay button with the expired text even if the
                            // start time is also misread. The start check applies only when the
                            // end has not passed or is null. If both times are null or now is
                            // inside the window, the button keeps its layout state.
                            if(orderItem.getPayETime() != null && orderItem.getPayETime().getTimeInMillis() < Calendar.getInstance().getTimeInMillis()){
                                // Both enabled and clickable are turned off, so the
                                // CheckCanPayClickListener attached in initData cannot fire.
                                binding.layoutOrderObligationDetails.rbPay.setEnabled(false);
                                binding.layoutOrderObligationDetails.rbPay.setClickable(false);
                                binding.layoutOrderObligationDetails.rbPay.setText("已过缴费期限");
                            }else if(orderItem.getPayBTime() != null && orderItem.getPayBTime().getTimeInMillis() > Calendar.getInstance().getTimeInMillis()){
                                binding.layoutOrderObligationDetails.rbPay.setEnabled(false);
                                binding.layoutOrderObligationDetails.rbPay.setClickable(false);
                                binding.layoutOrderObligationDetails.rbPay.setText("未到缴费时间");
                            }
                            // 待支付需要显示 订单详情
                            binding.layoutOrderObligationDetails.llOrderObligationDetails.setVisibility(View.VISIBLE);
                            // 填充数据
                            binding.layoutOrderObligationDetails.tvOrderId.setText(orderItem.getOrderCode());
                            binding.layoutOrderObligationDetails.tvOrderTime.setText(orderItem.getCreaterDate());
                            // Every amount goes through PriceUtils.formatPrice with a yuan suffix.
                            // The subsidy and balance rows carry a leading minus sign because they
                            // are deductions.
                            binding.layoutOrderObligationDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getProductPrice())));
                            binding.layoutOrderObligationDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));
                            // A subsidy of zero or less hides only the used-subsidy row and its
                            // divider. The subsidy amount text below is still filled.
                            if(orderItem.getSubsidyMoney() <= 0F){
                                binding.layoutOrderObligationDetails.tvAlreadyUseSubsidy.setVisibility(View.GONE);
                                binding.layoutOrderObligationDetails.line3.setVisibility(View.GONE);
                            }
                            binding.layoutOrderObligationDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getSubsidyMoney())));
                            binding.layoutOrderObligationDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getFinalAmount())));
                            binding.layoutCourseInformation.tvClassType.setText(orderItem.getProductTypeText());
                            // 判断是否是补报名
                            if(orderItem.getEnrollmentType() == 30){
                                // 对于补报名的，显示余额
                                binding.layoutOrderObligationDetails.labelTvCourseBalancePrice.setVisibility(View.VISIBLE);
                                // The balance label and value are always shown or hidden together,
                                // in both this panel and the paid panel, so neither is left
                                // without the other.
                                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setVisibility(View.VISIBLE);
                                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getBalanceAmount())));
                            }else{
                                // 对于其它状态，不显示余额
                                binding.layoutOrderObligationDetails.labelTvCourseBalancePrice.setVisibility(View.GONE);
                                binding.layoutOrderObligationDetails.tvCourseBalancePrice.setVisibility(View.GONE);
                            }
                        } else if(orderItem.getEnrollmentStatus() == 10 && orderItem.getPaymentStatus() == 20) {
                            // 已付款
                            titleBar.setTitle("已付款");
                            // This panel has no payment-window logic. It shows when and how
                            // payment was made instead.
                            binding.layoutOrderAlreadyPayDetails.llOrderAlreadyPayDetails.setVisibility(View.VISIBLE);
                            // 填充数据
                            binding.layoutOrderAlreadyPayDetails.tvOrderId.setText(orderItem.getOrderCode());
                            binding.layoutOrderAlreadyPayDetails.tvOrderTime.setText(orderItem.getCreaterDate());
                            // A missing pay type name is shown as "--" so the row is never blank.
                            binding.layoutOrderAlreadyPayDetails.tvOderPayType.setText(TextUtils.isEmpty(orderItem.getPayTypeName()) ? "--" : orderItem.getPayTypeName());
                            binding.layoutOrderAlreadyPayDetails.tvOderPayTime.setText(orderItem.getPayTime());
                            // 显示各项费用
                            binding.layoutOrderAlreadyPayDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getProductPrice())));
                            binding.layoutOrderAlreadyPayDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));
                            binding.layoutOrderAlreadyPayDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getSubsidyMoney())));
                            // The paid panel shows the same final amount that the pay desk was
                            // given as totalPrice.
                            float actualPrice = orderItem.getFinalAmount();
                            binding.layoutOrderAlreadyPayDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(actualPrice)));
                            binding.layoutCourseInformation.tvClassType.setText(orderItem.getProductTypeText());
                            // 判断是否是补报名
                            if(orderItem.getEnrollmentType() == 30){
                                // 对于补报名的，显示余额
                                binding.layoutOrderAlreadyPayDetails.labelTvCourseBalancePrice.setVisibility(View.VISIBLE);
                                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setVisibility(View.VISIBLE);
                                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getBalanceAmount())));
                            }else{
                                // 对于其它状态，不显示余额
                                binding.layoutOrderAlreadyPayDetails.labelTvCourseBalancePrice.setVisibility(View.GONE);
                                binding.layoutOrderAlreadyPayDetails.tvCourseBalancePrice.setVisibility(View.GONE);
                            }
                        } else  if(orderItem.getEnrollmentStatus() ==  20){
                            // 取消报名中
                            titleBar.setTitle("取消报名");
                            // The cancellation panel shows the order and fee rows but no balance
                            // row, whatever the enrollment type.
                            binding.layoutOrderCancelDetails.llOrderCancelDetails.setVisibility(View.VISIBLE);
                            binding.layoutOrderCancelDetails.tvOrderId.setText(orderItem.getOrderCode());
                            binding.layoutOrderCancelDetails.tvOrderTime.setText(orderItem.getCreaterDate());
                            binding.layoutOrderCancelDetails.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getProductPrice())));
                            binding.layoutOrderCancelDetails.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getMaterialPrice())));
                            binding.layoutOrderCancelDetails.tvCourseSubsidyPrice.setText(String.format("- %s 元", PriceUtils.formatPrice(orderItem.getSubsidyMoney())));
                            binding.layoutOrderCancelDetails.tvCourseActualPrice.setText(String.format("%s 元", PriceUtils.formatPrice(orderItem.getFinalAmount())));
                            // Only a registration method of 0 shows this button and its divider.
                            // Every other value hides both. The click goes to
                            // CourseDetailsClickListener, set in initData.
                            if(orderItem.getRegistrationMethod() == 0) {
                                binding.layoutOrderCancelDetails.rbPay.setVisibility(View.VISIBLE);
                                binding.layoutOrderCancelDetails.line5.setVisibility(View.VISIBLE);
                            }else{
                                binding.layoutOrderCancelDetails.rbPay.setVisibility(View.GONE);
                                binding.layoutOrderCancelDetails.line5.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }

    /**
     * All five listeners are attached whatever state the order is in. Which of them the user can
     * reach depends on the panel the detail callback makes visible.
     */
    @Override
    public void initData() {
        // 设置取消报名
        binding.layoutOrderObligationDetails.rbCancel.setOnClickListener(new CancelEnrollClickListener(this));
        // 设置支付
        binding.layoutOrderObligationDetails.rbPay.setOnClickListener(new CheckCanPayClickListener(this));
        // 退款
        binding.layoutOrderAlreadyPayDetails.rbRefund.setOnClickListener(new OrderRefundClickListener(this));
        // 查看详情
        binding.layoutCourseInformation.rlCourseDetailsContainer.setOnClickListener(new CourseDetailsNavigationListener(this));
        // 查看详情
        binding.layoutOrderCancelDetails.rbPay.setOnClickListener(new CourseDetailsClickListener(this));
    }

    // 检测当前报名是否可以支付
    public static class CheckCanPayCallback extends HttpCallBack {
        /**
         * A static nested class holds the activity through this explicit field rather than an
         * implicit outer reference, and reaches its loadingDialog and orderItem through it.
         */
        public final StudentOrderDetailsActivity activity;

        public CheckCanPayCallback(StudentOrderDetailsActivity activity) {
            this.activity = activity;
        }

        /**
         * A transport failure shows the message passed to the callback. A server refusal is
         * handled in onSuccess with the entity's message.
         */
        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2(message);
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
        public void onSuccess(HttpEntity entity, String message) {
            // Only errCode 0 opens the pay desk. Any other code means payment is not allowed yet,
            // and the server's reason is shown.
            if(entity.getErrCode() == 0) {
                // The pay desk receives the loaded order's final amount, its open-class and order
                // ids, and this screen's enrollmentId. This screen stays open underneath.
                ARouter.getInstance().build("/parent/pay_money_desk")
                        .withFloat("totalPrice", activity.orderItem.getFinalAmount())
                        .withString("openClassID", activity.orderItem.getOpenClassID())
                        .withString("orderId",activity.orderItem.getOrderId())
                        .withString("enrollmentId",activity.enrollmentId)
                        .navigation();
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }

    // 申请取消报名
    public static class CancelEnrollCallback extends HttpCallBack {
        /**
         * Follows the same callback pattern as CheckCanPayCallback, but its success path closes
         * the screen.
         */
        public final StudentOrderDetailsActivity activity;

        public CancelEnrollCallback(StudentOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int errCode, String msg) {
            XToastUtils.show2(msg);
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
        public void onSuccess(HttpEntity entity, String message) {
            // On success, both refresh events are posted before finish, so the personal centre and
            // order list are told to reload while this screen closes.
            if(entity.getErrCode() == 0) {
                XToastUtils.showSuccess("取消成功");
                // 通知个人中心刷新数据
                EventBus.getDefault().post(new PersonalItem());
                // 通知订单刷新数据
                EventBus.getDefault().post(new StudentOrderItemEx());
                // Finishing drops a detail view whose order has just been cancelled.
                activity.finish();
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }

    // 申请退款
    public static class ApplyRefundCallback extends HttpCallBack {
        /**
         * Follows the same callback pattern as the other two, but its failure path uses a dialog
         * instead of a toast.
         */
        public final StudentOrderDetailsActivity activity;

        public ApplyRefundCallback(StudentOrderDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int errCode, String msg) {
            XToastUtils.show2(msg);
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
        public void onSuccess(HttpEntity entity, String message) {
            if(entity.getErrCode() == 0) {
                XToastUtils.showSuccess("申请退款成功");
                // 关闭当前页面
                ActivityManage.ActivityManagerHolder.instance.finishActivity(StudentOrderDetailsActivity.class);
                activity.finish();
                // 通知退款管理刷新数据
                EventBus.getDefault().post(new RefundManagementItem());
                // 通知订单刷新数据
                EventBus.getDefault().post(new StudentOrderItemEx());
            } else {
                // A refused refund shows the server's message in a one-button dialog, which the
                // user must dismiss, rather than in a toast that disappears on its own.
                CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(activity.context, false);
                builder.content = entity.getMessage();
                builder.title = "提示";
                builder.confirmText = "我知道了";
                // The shared EmptyDialogClickListener instance is used as the confirm action.
                builder.confirmListener = EmptyDialogClickListener.INSTANCE;
                builder.build().show();
            }
        }
    }
}
