/*
 * Drives the password reset screen. initView injects the route extras, prefills the phone number,
 * sets up a 60-count countdown on the get-code button and shows each field's clear icon only while
 * that field has text. initData hands every button to a separate listener class that gets this
 * activity. The public fields are the state shared with those listeners and with the callbacks:
 * SendVerifyCodeCallBack starts countDownHelper and stores smsCode, and ForgetTokenCallBack
 * replaces token. onDestroy stops the countdown so it no longer updates the button after the
 * screen is gone.
 */
package online.pelviro.qxt.module_main.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.CountDownButtonHelper;

import ui.listener.ForgetPasswordVisibilityClickListener;
import ui.listener.NewPasswordVisibilityClickListener;
import ui.listener.ForgetClearPhoneClickListener;
import ui.listener.ForgetSubmitClickListener;
import ui.listener.ForgetClearCodeClickListener;
import ui.listener.SendSmsCodeListener;
import ui.listener.ForgetLoginNavListener;

import java.util.Locale;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityForgetBinding;

/**
 * 忘记密码 Activity
 */
@Route(path = "/main/forget")
public class ForgetActivity extends BaseViewBindingActivity<ActivityForgetBinding> {

    /**
     * Created in initView and started by SendVerifyCodeCallBack after a successful send, so it
     * must exist before any code request returns.
     */
    public CountDownButtonHelper countDownHelper;

    /**
     * Null until a send succeeds; each later successful send overwrites it with the code from that
     * response.
     */
    public String smsCode; //短信验证码

    /**
     * Starts as the injected extra and is replaced by ForgetTokenCallBack when a new token
     * arrives.
     */
    @Autowired(name = "token")
    public String token;

    /**
     * Phone number passed in by the caller, used only to prefill the phone input.
     */
    @Autowired(name = "photo")
    public String photo;

    public boolean verifyCodeSent;

    public boolean passwordShown;

    public static final int DEFAULT_VALUE = 0;

    /**
     * isTrue means the input passed its check. On false the error row shows TipContent, and the
     * text turns red (#A20202) on the error background. On true the row turns INVISIBLE, so it
     * keeps its space and the form does not jump, and the normal colour and background return.
     * TipContent is ignored in that case.
     */
    public final void setInputError(boolean isTrue, LinearLayout layout, EditText input, LinearLayout errLayout, TextView errTip, String TipContent) {
        String textColor;
        int bgColor;
        if (!isTrue) {
            errLayout.setVisibility(View.VISIBLE);
            errTip.setText(TipContent);
            textColor = "#A20202";
            bgColor = R.drawable.bg_login_et_error;
        } else {
            errLayout.setVisibility(View.INVISIBLE);
            textColor = "#333333";
            bgColor = R.drawable.bg_login_et;
        }
        input.setTextColor(Color.parseColor(textColor));
        layout.setBackground(getDrawable(bgColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    /**
     * Injection must run before the photo check below, or photo would still be null and the phone
     * box would stay empty.
     */
    @Override
    public void initView() {
        // 依赖注入框架，注入参数
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(new ForgetLoginNavListener(this));
        titleBar.setDividerVisible(false);
        // TextUtils.isEmpty treats null and "" alike, so the box is prefilled only for a real
        // value.
        if (!TextUtils.isEmpty(photo)) {
            // The text is set before the phone watcher is added further down, so prefilling does
            // not run that watcher, and ivClosePhone keeps its initial visibility from the layout.
            binding.etLoginPhone.setText(photo);
        }
        // onCountDown receives the remaining count. For example 59 renders as "59秒后重发", and at the
        // end the text becomes "重新获取".
        countDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        // onDestroy clears this listener again, so ticks stop reaching the button.
        countDownHelper.b = new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onFinished() {
                binding.btnGetVerifyCode.setText("重新获取");
            }

            @Override
            public void onCountDown(int i) {
                // A fixed Locale.CHINA keeps the digits formatted the same whatever the device
                // locale.
                binding.btnGetVerifyCode.setText(String.format(Locale.CHINA,"%d秒后重发", i));
            }
        };

        //监听验证码变化
        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ivClosePwd follows the verify-code field, not a password field: it shows only
                // while that field has text, and its click handler at initData is the
                // code-clearing listener.
                if (TextUtils.isEmpty(binding.etVerifyCode.getText())) {
                    binding.ivClosePwd.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClosePwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the phone field has text.
                if (TextUtils.isEmpty(binding.etLoginPhone.getText())) {
                    binding.ivClosePhone.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClosePhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onWindowAttached() {

    }

    /**
     * Each listener gets this activity and works on the public fields above, so those fields must
     * keep their names and visibility.
     */
    @Override
    public void initData() {
        binding.ivClosePhone.setOnClickListener(new ForgetClearPhoneClickListener(this));
        binding.btnGetVerifyCode.setOnClickListener(new SendSmsCodeListener(this));
        binding.ivClosePwd.setOnClickListener(new ForgetClearCodeClickListener(this));
        binding.ivShowPassword.setOnClickListener(new NewPasswordVisibilityClickListener(this));
        binding.ivShowPassword1.setOnClickListener(new ForgetPasswordVisibilityClickListener(this));
        binding.btnLogin.setOnClickListener(new ForgetSubmitClickListener(this));
    }

    /**
     * The running timer is cancelled and the helper's references are dropped before
     * super.onDestroy, so no pending tick writes to the destroyed button.
     */
    @Override
    public void onDestroy() {
        if (countDownHelper != null) {
            // 停止倒计时并释放引用
            CountDownTimer timer = countDownHelper.a;
            if (timer != null) {
                timer.cancel();
                countDownHelper.a = null;
            }
            countDownHelper.b = null;
            countDownHelper.c = null;
        }
        super.onDestroy();
    }
}
