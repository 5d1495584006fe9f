/*
 * Shows one refund's reason and time under a title, with all three values read from the routed
 * Intent extras.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_parent.R;

import app.listeners.RejectReasonBackListener;
import online.pelviro.qxt.module_parent.databinding.ActivityRefundScheduleRejectReasonBinding;

@Route(path = "/parent/refund_schedule_reject_reason")
public class RefundScheduleRejectReasonActivity
        extends BaseViewBindingActivity<ActivityRefundScheduleRejectReasonBinding> {
    @Autowired(name = "RefundReason")
    public String refundReason;

    @Autowired(name = "RefundTime")
    public String refundTime;

    @Autowired(name = "title")
    public String pageTitle;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        // The title comes from the caller's "title" extra, so inject must run before this line.
        titleBar.setTitle(pageTitle);
        titleBar.setLeftClickListener(new RejectReasonBackListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_schedule_reject_reason;
    }

    @Override
    public void onWindowAttached() {
        // The values are shown unformatted; a null extra shows empty text.
        binding.tvDealTime.setText(refundTime);
        binding.tvRefundReason.setText(refundReason);
    }

    @Override
    public void initData() {

    }
}
