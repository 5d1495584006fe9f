/*
 * Shows a waiting page after a payment, with the title bar's back arrow hidden. Once the window is
 * attached, it schedules PayResultRefreshTask five seconds later, and initData wires the finish
 * button to PayResultBackListener; both receive this activity.
 */
package online.pelviro.qxt.module_parent.activity;

import android.os.Handler;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.listeners.PayResultBackListener;
import app.listeners.PayResultRefreshTask;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentPayResultBinding;

/**
 * 等待支付结果页面
 */
@Route(path = "/parent/pay_result")
public class StudentPayResultActivity extends BaseViewBindingActivity<ActivityStudentPayResultBinding> {

    @Override
    public void initView() {
        titleBar.setTitle("等待支付结果");
        titleBar.setLeftVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_pay_result;
    }

    @Override
    public void onWindowAttached() {
        // The no-argument Handler uses the current thread's Looper, so the task runs on that
        // thread after 5000 ms.
        new Handler().postDelayed(new PayResultRefreshTask(this), 5000L);
    }

    @Override
    public void initData() {
        // 完成按钮
        binding.rbFinish.setOnClickListener(new PayResultBackListener(this));
    }
}
