/*
 * Shows the result of a course enrollment received as ARouter extras and then leaves on its own
 * after a three-second countdown. initView injects the extras, chooses failure or success title,
 * text, image and image size by whether enrollmentId is empty, and starts the timer. When the
 * timer ends it posts a new PersonalItem on EventBus, navigates onward only on success, and
 * finishes; onDestroy cancels a timer that is still running.
 */
package online.pelviro.qxt.module_parent.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Locale;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityCourseApplicationResultBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：课程报名结果
 */
@Route(path = "/parent/course_application_result")
public class CourseApplicationResultActivity extends BaseViewBindingActivity<ActivityCourseApplicationResultBinding> {

    /**
     * An empty or absent enrollmentId is what marks the enrollment as failed throughout this page.
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * Decides the destination after success: 0 or less opens the student order list, anything
     * higher opens the order details.
     */
    @Autowired(name = "totalPrice")
    public float totalPrice;

    /**
     * Replaces the default failure message when not empty; it is not used on success.
     */
    @Autowired(name = "errorStr")
    public String errorStr;

    /**
     * 定时器
     */
    public CountDownTimer countDownTimer;

    /**
     * 初始化定时器
     */
    private void initCountDown() {
        // 定时器
        countDownTimer = new CountDownTimer(3000, 1000) {
            // Remaining milliseconds are rounded to whole seconds, so 2990 ms shows "3 s" and 1400
            // ms shows "1 s".
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountDown.setText(String.format(Locale.CHINA, "%d s", Math.round((float) millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // 通知刷新
                EventBus.getDefault().post(new PersonalItem());
                // No navigation happens on failure; the page just closes after the event is
                // posted.
                if (!TextUtils.isEmpty(enrollmentId)) {
                    if (totalPrice <= 0) {
                        // 跳转学生订单
                        ARouter.getInstance().build("/parent/student_order").navigation();
                    } else {
                        // 跳转订单详细信息
                        ARouter.getInstance().build("/parent/order_details")
                                // 报名ID
                                .withString("enrollmentId", enrollmentId)
                                .navigation();
                    }
                }
                // 关闭当前页面
                finish();
            }
        };
        // 启动定时器
        countDownTimer.start();
    }

    /**
     * inject must run before the branches below, since they read enrollmentId and errorStr.
     */
    @Override
    public void initView() {
        // 初始化 Autowired
        ARouter.getInstance().inject(this);
        // 修改图片宽高比例
        ViewGroup.LayoutParams layoutParams = binding.ivCourseResult.getLayoutParams();
        // 判断是否报名成功
        if (TextUtils.isEmpty(enrollmentId)) {
            // 设置标题
            titleBar.setTitle("报名失败");
            // 设置提示语
            if (TextUtils.isEmpty(errorStr)) {
                // Fallback text when no error message was passed in.
                binding.tvCourseResult.setText("很遗憾，报名失败");
            } else {
                binding.tvCourseResult.setText(errorStr);
            }
            // 设置图片宽度
            layoutParams.width = DensityUtils.a(104.0F);
            // 设置图片高度
            layoutParams.height = DensityUtils.a(189.0F);
            // 设置显示图片
            binding.ivCourseResult.setImageResource(R.mipmap.icon_course_application_error);
        } else {
            // 设置标题
            titleBar.setTitle("报名成功");
            // 设置提示语
            binding.tvCourseResult.setText("恭喜你，报名成功");
            // 设置图片宽度
            layoutParams.width = DensityUtils.a(121.0F);
            // 设置图片高度
            layoutParams.height = DensityUtils.a(188.0F);
            // 设置显示图片
            binding.ivCourseResult.setImageResource(R.mipmap.icon_course_application_success);
        }
        // 设置新的布局属性
        binding.ivCourseResult.setLayoutParams(layoutParams);
        // 隐藏左按钮
        titleBar.setLeftVisible(false);
        // 初始化定时器
        initCountDown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_application_result;
    }

    @Override
    public void onWindowAttached() {
    }

    @Override
    public void initData() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消定时器
        if (countDownTimer != null) {
            // Cancelling stops a pending onFinish from posting the event, navigating and finishing
            // after the page is gone; clearing the field makes a later check skip the cancel.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
