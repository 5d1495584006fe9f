package online.pelviro.qxt.module_main.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.CountDownButtonHelper;

import ui.listener.RegisterAppInfoClickListener;
import ui.listener.PasswordVisibilityListener;
import ui.listener.ClearIdCardListener;
import ui.listener.RegisterPrivacyListener;
import ui.listener.RegisterSubmitListener;
import ui.listener.ClearVerifyCodeListener;
import ui.listener.RegisterLoginNavListener;
import ui.listener.RegisterSendSmsListener;
import ui.listener.RegisterPhoneClearListener;
import ui.listener.RegisterPasswordToggleListener;

import java.util.Locale;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.TransInformation;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityRegisterBinding;

@Route(path = "/main/register")
public class RegisterActivity extends BaseViewBindingActivity<ActivityRegisterBinding> {
    @Autowired(name = "token")
    public String token;

    public boolean phoneValid;
    public boolean idCardValid;
    public boolean passwordHidden;
    public boolean passwordVisible;
    public CountDownButtonHelper countDownHelper;
    public String smsCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        token = getIntent().getStringExtra("token");
        titleBar.setLeftClickListener(new RegisterLoginNavListener(this));
        titleBar.setDividerVisible(false);

        countDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onCountDown(int value) {
                binding.btnGetVerifyCode.setText(String.format(Locale.CHINA,"%d秒后重发",value));
            }

            @Override
            public void onFinished() {
                binding.btnGetVerifyCode.setText("重新获取");
            }
        });

        //监听验证码输入框并控制清除按钮的显示
        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etVerifyCode.getText())) {
                    binding.ivClosePwd.setVisibility(View.INVISIBLE);
                }else {
                    binding.ivClosePwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听手机号码输入框并控制清除按钮的显示
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etLoginPhone.getText())) {
                    binding.ivClosePhone.setVisibility(View.INVISIBLE);
                }else {
                    binding.ivClosePhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听身份证号输入框并控制清除按钮的显示
        binding.etLoginIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etLoginIdcard.getText())) {
                    binding.ivCloseIdcard.setVisibility(View.INVISIBLE);
                }else {
                    binding.ivCloseIdcard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //身份证号输入框设置文本转换方式
        binding.etLoginIdcard.setTransformationMethod(new TransInformation());
    }

    @Override
    public void initData() {
        binding.ivClosePhone.setOnClickListener(new RegisterPhoneClearListener(this));
        binding.ivCloseIdcard.setOnClickListener(new ClearIdCardListener(this));
        binding.btnGetVerifyCode.setOnClickListener(new RegisterSendSmsListener(this));
        binding.ivClosePwd.setOnClickListener(new ClearVerifyCodeListener(this));
        binding.ivShowPassword.setOnClickListener(new PasswordVisibilityListener(this));
        binding.ivShowPassword1.setOnClickListener(new RegisterPasswordToggleListener(this));
        binding.btnLogin.setOnClickListener(new RegisterSubmitListener(this));
        binding.tvUserProtocol.setOnClickListener(new RegisterAppInfoClickListener(this));
        binding.tvPrivacyProtocol.setOnClickListener(new RegisterPrivacyListener(this));
    }

    public final void setFieldValidState(boolean isValid, LinearLayout editLayout, EditText editText, LinearLayout warnLayout, TextView tx, String errorMsg) {
        int nameColor;
        int resource;
        if (!isValid) {
            resource = R.drawable.bg_login_et_error;
            nameColor = Color.parseColor("#A20202");
            warnLayout.setVisibility(View.VISIBLE);
            tx.setText(errorMsg);
        }else {
            resource = R.drawable.bg_login_et;
            nameColor = Color.parseColor("#333333");
            warnLayout.setVisibility(View.GONE);
        }

        editText.setTextColor(nameColor);
        editLayout.setBackground(ContextCompat.getDrawable(this, resource));
    }

    @Override
    public boolean isTouchOutsideHideKeyboard() {
        return true;
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public void onDestroy() {
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.onDestroy();
    }

    public static void requestAppPublic(RegisterActivity activity) {
        NetUtils.getInstance().register(activity, "AppPublic", "YOUR_APP_PUBLIC_KEY", new RegisterActivity$5(activity));
    }

}
