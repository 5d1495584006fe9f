/*
 * Shows the refund details of one student order on the route /parent/order_refund. initView first
 * injects enrollmentId, refundId and refundItem from the Intent extras, then sets up the title
 * bar; onWindowAttached then fetches the order detail with the enrollment and refund IDs. On a
 * zero error code the response data is parsed into orderDetail. The page is then filled from two
 * sources: amounts, course, cover, tags, dates and contact come from orderDetail, while status,
 * service code, request time and refund type come from the refundItem the caller passed in.
 */
package online.pelviro.qxt.module_parent.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.List;

import app.listeners.RefundScheduleClickListener;
import app.listeners.StudentOrderRefundCloseListener;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentOrderRefundBinding;
import online.pelviro.qxt.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * 学生订单退费
 *
 * Url: /parent/order_refund
 *
 */
@Route(path = "/parent/order_refund")
public class StudentOrderRefundActivity extends BaseViewBindingActivity<ActivityStudentOrderRefundBinding> {

    /**
     * Filled from the "enrollmentId" extra by the injection in initView, and sent as the first ID
     * of the order detail request.
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * The extra key is "refundID", taken from the annotation name rather than the field name; it
     * is sent with enrollmentId in the detail request.
     */
    @Autowired(name = "refundID")
    public String refundId;

    /**
     * Deserialized from the "item" extra; it is read only inside the success branch, after the
     * detail response has parsed.
     */
    @Autowired(name = "item")
    public RefundManagementItem refundItem;

    /**
     * Holds the parsed detail response; it stays null until a request succeeds and its data
     * parses.
     */
    public StudentOrderItemEx orderDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order_refund;
    }

    @Override
    public void initView() {
        // Fills the @Autowired fields from the Intent extras; the detail request in
        // onWindowAttached reads enrollmentId and refundId from them.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("退款");
        titleBar.setLeftClickListener(new StudentOrderRefundCloseListener(this));
        titleBar.setRightText(Color.parseColor("#FF2D51"), "申请记录", new RefundScheduleClickListener(this));
    }

    @Override
    public void onWindowAttached() {
        HttpStudentUtils.getInstance().getStudentOrderDetail(this, enrollmentId, refundId, new HttpCallBack() {

            @Override
            public void onSuccess(HttpEntity response, String originResponse) {
                // An error code of 0 is the only success case; any other code shows the server's
                // own message instead.
                if (response.getErrCode() == 0) {
                    // A null parse result, such as from empty data, gets its own toast and leaves
                    // every view unfilled.
                    orderDetail = JSON.parseObject(response.getData(), StudentOrderItemEx.class);
                    if (orderDetail == null) {
                        XToastUtils.show2("订单查询失败");
                    } else {
                        // Both amounts go through PriceUtils.formatPrice and get a " 元" suffix.
                        binding.tvRefundTotal.setText(String.format("%s 元", PriceUtils.formatPrice(orderDetail.getSumRefundAmount())));
                        binding.tvOrderRefundTypeMoney.setText(String.format("%s 元", PriceUtils.formatPrice(orderDetail.getFinalAmount())));

                        // 课程信息填充
                        binding.layoutCourseInformation.tvClassName.setText(ProductUtils
                                .joinProductName(orderDetail.getProductName(), orderDetail.getActiveClassName()));
                        binding.layoutCourseInformation.tvClassType.setText(orderDetail.getProductTypeText());
                        // 课程封面
                        if (!TextUtils.isEmpty(orderDetail.getCoverImage())) {
                            GlideLoadUtils.GlideLoadUtilsHolder.instance.loadUrl(context,
                                    NetUtils.getInstance().getFileDownloadUrl(orderDetail.getCoverImage()),
                                    binding.layoutCourseInformation.ivClassPic,
                                    R.drawable.icon_default_picture_square);
                        }
                        // 渲染课程类型
                        List<CourseType> types = orderDetail.getProCourseType();
                        // The tag row is made visible only when at least one course type exists;
                        // with null or empty types its visibility is left unchanged.
                        if (types != null && types.size() > 0) {
                            binding.layoutCourseInformation.flowTagLayout.setVisibility(View.VISIBLE);
                            CourseTypeFlowTagAdapter adapter = new CourseTypeFlowTagAdapter(StudentOrderRefundActivity.this);
                            binding.layoutCourseInformation.flowTagLayout.e(adapter);
                            BaseTagAdapter baseAdapter = binding.layoutCourseInformation.flowTagLayout.b;
                            if (baseAdapter != null) {
                                baseAdapter.d(types);
                            }
                        }

                        String semesterText = orderDetail.getProTeachingSemesterTexts();
                        StringBuilder classTitle = new StringBuilder();
                        classTitle.append(semesterText);
                        String beginDate = orderDetail.getEnrollBeginDate();
                        String endDate = orderDetail.getEnrollEndDate();
                        // TextUtils.isEmpty also treats null as empty, so a null or empty range
                        // sets "" on the view rather than passing null.
                        String attendTime = DateUtils.formatDateRange(beginDate, endDate);
                        if (TextUtils.isEmpty(attendTime)) {
                            binding.layoutCourseInformation.tvClassAttendTime.setText("");
                        } else {
                            binding.layoutCourseInformation.tvClassAttendTime.setText(attendTime);
                        }

                        // 处理结果
                        binding.tvOderDealResult.setText(refundItem.getPaymentCancleStatusText());
                        binding.tvServiceId.setText(refundItem.getRefundCode());
                        binding.tvRefundTime.setText(refundItem.getCreaterDate());

                        // 退款方式
                        binding.tvOderRefundType.setText(refundItem.getPaymentTypeText());

                        // 退款人信息
                        binding.tvRefundContactName.setText(orderDetail.getRefundName());
                        binding.tvRefundContactPhone.setText(orderDetail.getRefundPhone());
                    }
                } else {
                    XToastUtils.show2(response.getMessage());
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                // A request failure shows the same fixed message as an unparseable response.
                XToastUtils.show2("订单查询失败");
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Nothing is prepared here; the page's data comes only from the request in onWindowAttached.
     */
    @Override
    public void initData() {

    }
}
