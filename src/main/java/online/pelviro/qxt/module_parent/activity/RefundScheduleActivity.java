/*
 * Shows the progress of one refund. When the window is attached, it fetches the detail for
 * refundId, fills the code, amount and status labels, and builds a vertical timeline in
 * llRefundScheduleContainer. The timeline is the server's approval log followed by an entry made
 * here for the submission, dated with the refund's creation date, so it always has at least one
 * row. setContainerView inflates one row per entry. It highlights the first row, hides the top
 * line on the first row and the bottom line on the last, and lets rows of state 1 open a
 * reject-reason screen.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.RoundView;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;

import app.listeners.RefundRejectReasonListener;
import app.listeners.RefundScheduleBackListener;
import online.pelviro.qxt.module_parent.databinding.ActivityRefundScheduleBinding;
import online.pelviro.qxt.module_parent.entity.ApprovalLogItemEx;
import online.pelviro.qxt.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * 申请退款进度页面
 */
@Route(path = "/parent/refund_schedule")
public class RefundScheduleActivity extends BaseViewBindingActivity<ActivityRefundScheduleBinding> {
    /**
     * Filled from the "RefundID" extra and used as the only argument of the detail query.
     */
    @Autowired(name = "RefundID")
    public String refundId;
    public RefundManagementItem refundItem;

    @Override
    public void initView() {
        // Must run before onWindowAttached reads refundId; otherwise a null id is sent.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("退款申请进度");
        titleBar.setLeftClickListener(new RefundScheduleBackListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_schedule;
    }

    @Override
    public void onWindowAttached() {
        HttpStudentUtils.getInstance().QueryRefund_Detail_App(this, refundId,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        XToastUtils.show2(errorMessage);
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String passMsg) {
                        if (entity.getErrCode() == 0) {
                            refundItem =
                                    JSON.parseObject(entity.getData(),
                                            RefundManagementItem.class);
                            // A null parse result shows a retry message and builds no timeline
                            // rows.
                            if (refundItem == null) {
                                XToastUtils.show2("退款查询失败，请退出重试");
                                return;
                            }

                            // 设置退款编号
                            binding.tvOrderId.setText(refundItem.getRefundCode());

                            // 设置退款金额
                            binding.tvPayType.setText(String.format("%s 元",
                                    PriceUtils.formatPrice(refundItem.getRefundAmount())));

                            // 设置退款状态
                            binding.tvRefundSchedule.setText(refundItem.getPaymentCancleStatusText());

                            // 退款流程
                            ArrayList<ApprovalLogItemEx> list = new ArrayList<>();
                            // A null approval log is treated as empty, so only the submission
                            // entry is shown.
                            if (refundItem.getApprovalLogItemExs() != null) {
                                list.addAll(refundItem.getApprovalLogItemExs());
                            }

                            // Appended last, so with 2 log entries it becomes row 2 of 3, the
                            // final row whose bottom line is hidden.
                            ApprovalLogItemEx tmpItem = new ApprovalLogItemEx();
                            tmpItem.setApprovalTime(refundItem.getCreaterDate());
                            tmpItem.setMessage("您的退款申请已提交。");
                            list.add(tmpItem);

                            // Rows are added in list order after whatever the container already
                            // holds.
                            for (int i = 0; i < list.size(); i++) {
                                setContainerView(binding.llRefundScheduleContainer,
                                        list.get(i), i, list.size());
                            }
                        }
                        else {
                            XToastUtils.show2(entity.getMessage());
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * 为一条审批记录生成进度条目并添加到容器
     */
    private void setContainerView(LinearLayout llRefundScheduleContainer, ApprovalLogItemEx item, int position, int size) {
        // The row is inflated against the binding's container for its layout params but not
        // attached; the passed container adds it at the end, and the only caller passes the same
        // container.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.item_refund_schedule, binding.llRefundScheduleContainer, false);
        RoundView roundView = contentView.findViewById(R.id.roundView);
        TextView tvTime = contentView.findViewById(R.id.tv_time);
        TextView tvRefundState = contentView.findViewById(R.id.tv_refund_state);
        AppCompatImageView ivRight = contentView.findViewById(R.id.iv_right);
        View viewLine = contentView.findViewById(R.id.view_line);
        View viewLineTop = contentView.findViewById(R.id.view_line_top);

        // 处理第一个块：需要特殊展示
        if (0 == position) {
            // 处理第一个圆圈
            roundView.setRoundColor(Color.parseColor("#FF7272"));

            // 处理第一个时间
            tvTime.setTextColor(Color.parseColor("#666666"));
            // setFakeBoldText emboldens the time on the first row without a bold typeface.
            tvTime.getPaint().setFakeBoldText(true);

            // 处理第一个状态文字
            tvRefundState.setTextColor(Color.parseColor("#666666"));

            // 设置最上面的线消失
            viewLineTop.setVisibility(View.INVISIBLE);
        }

        // 日期和时间分两行显示
        if (!TextUtils.isEmpty(item.getApprovalTime())) {
            // Every space becomes a line break, so a date and a time separated by one space show
            // on two lines; an empty or null time leaves the layout's default text.
            tvTime.setText(item.getApprovalTime().replace(" ", "\n"));
        }

        tvRefundState.setText(item.getMessage());

        // 状态为1时显示右箭头并可点击
        if (item.getState() == 1) {
            ivRight.setVisibility(View.VISIBLE);
            contentView
                    .setOnClickListener(new RefundRejectReasonListener(RefundScheduleActivity.this,
                            item));
        }

        // 设置最后一个块的下划线不显示
        if (position == size - 1) {
            viewLine.setVisibility(View.GONE);
        }

        // 将当前布局显示到界面
        llRefundScheduleContainer.addView(contentView);
    }
}
