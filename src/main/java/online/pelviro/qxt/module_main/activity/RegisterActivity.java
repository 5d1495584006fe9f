/*
 * Drives a registration screen that collects a phone number, ID card, SMS code and two password
 * fields, and hands its click actions to listener objects from ui.listener that each receive this
 * activity. initView sets up the 60-second resend countdown, the clear-icon visibility and the ID
 * card display transform, and initData binds the click listeners. The static nested HttpCallBack
 * classes hold the activity and work on its shared state: VerificationCodeCallback starts the
 * countdown and stores smsCode, RegisterCallback either ends the screen with the credentials or
 * offers a choice dialog, RegisterAndRoleCallback handles the second submit path, and
 * AppTokenCallback replaces token. Server codes -10000 and -10001 make the three request callbacks
 * call requestAppPublic to fetch a fresh token, which is also broadcast as a TokenEvent.
 */
package online.pelviro.qxt.module_main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.ScreenUtils;

import dialog.listeners.RegisterChooseFirstListener;
import dialog.listeners.RegisterChooseSecondListener;

import org.greenrobot.eventbus.EventBus;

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
import java.util.Objects;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.VerifyCodeEntity;
import online.pelviro.qxt.common_base.event.TokenEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.TransInformation;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityRegisterBinding;
import online.pelviro.qxt.module_main.dialog.RegisterChooseDialog;

@Route(path = "/main/register")
public class RegisterActivity extends BaseViewBindingActivity<ActivityRegisterBinding> {
    /**
     * Filled from the launching intent's "token" extra and overwritten by AppTokenCallback
     * whenever a fresh token arrives; it is sent as "token" in the RegisterAndRole request.
     */
    @Autowired(name = "token")
    public String token;

    /**
     * These four flags are never assigned in this class, so they stay false, the Java default,
     * unless outside code sets them.
     */
    public boolean phoneValid;
    public boolean idCardValid;
    public boolean passwordHidden;
    public boolean passwordVisible;
    /**
     * Created in initView over btnGetVerifyCode, started only by VerificationCodeCallback after a
     * successful send, and recycled in onDestroy.
     */
    public CountDownButtonHelper countDownHelper;
    /**
     * Null until a verification-code request succeeds; VerificationCodeCallback stores the
     * response's SMS code here, and RegisterCallback's dialog path forwards it as "smsCode".
     */
    public String smsCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // The syringe copies the "token" extra into token; the next line reads the same extra
        // again, so token ends up with that value either way.
        ARouter.getInstance().inject(this);
        token = getIntent().getStringExtra("token");
        titleBar.setLeftClickListener(new RegisterLoginNavListener(this));
        titleBar.setDividerVisible(false);

        // 60 is the countdown length in seconds; the listener below rewrites the button label on
        // each tick and again when the countdown ends.
        countDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        countDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onCountDown(int value) {
                // Locale.CHINA only fixes how %d is formatted; a tick value of 42 shows "42秒后重发".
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
                // The check reads the field rather than s, which holds the same text. INVISIBLE
                // keeps the icon's space so the row does not shift. In this class ivClosePwd
                // tracks only the verification-code box, not the password fields.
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
                // Same rule for the phone box: the clear icon shows only while the field has text.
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
                // Same rule for the ID card box.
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
        // Each listener is handed this activity so it can reach binding and the public fields;
        // what each click does is defined in those listener classes.
        binding.ivClosePhone.setOnClickListener(new RegisterPhoneClearListener(this));
        binding.ivCloseIdcard.setOnClickListener(new ClearIdCardListener(this));
        binding.btnGetVerifyCode.setOnClickListener(new RegisterSendSmsListener(this));
        // ivClosePwd is the same icon the verification-code watcher in initView shows and hides.
        binding.ivClosePwd.setOnClickListener(new ClearVerifyCodeListener(this));
        binding.ivShowPassword.setOnClickListener(new PasswordVisibilityListener(this));
        binding.ivShowPassword1.setOnClickListener(new RegisterPasswordToggleListener(this));
        binding.btnLogin.setOnClickListener(new RegisterSubmitListener(this));
        binding.tvUserProtocol.setOnClickListener(new RegisterAppInfoClickListener(this));
        binding.tvPrivacyProtocol.setOnClickListener(new RegisterPrivacyListener(this));
    }

    /**
     * Marks one input as valid or invalid. Invalid swaps in the error background and red #A20202
     * text, and shows warnLayout with errorMsg. Valid restores bg_login_et and #333333 text, and
     * hides warnLayout with GONE so it takes no space. errorMsg is ignored when valid, and tx
     * keeps its last message while hidden.
     */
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
        // countDownHelper is only created in initView, hence the null check; recycle runs before
        // super.onDestroy so the helper is released before the base class tears down.
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.onDestroy();
    }

    /**
     * Static so the callbacks, which hold only an activity reference, can request a new token. The
     * "AppPublic" result goes to AppTokenCallback, and the request that failed is not resent.
     */
    public static void requestAppPublic(RegisterActivity activity) {
        NetUtils.getInstance().register(activity, "AppPublic", "YOUR_APP_PUBLIC_KEY", new AppTokenCallback(activity));
    }

    /**
     * Handles the token refresh. On errCode 0 the response data becomes the new token, and a
     * TokenEvent carrying it is posted on EventBus's default bus for any subscriber. Other codes
     * only show the server message.
     */
    public static class AppTokenCallback extends HttpCallBack {
        public final RegisterActivity activity;

        public AppTokenCallback(RegisterActivity activity) {
            this.activity = activity;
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
        public void onFailure(int errCode, String errMessage) {
            XToastUtils.show2(errMessage);
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            if (entity.getErrCode() == 0) {
                activity.token = entity.getData();
                EventBus.getDefault().post(new TokenEvent(activity.token));
            }else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }

    /**
     * Result of a registration submit; it keeps the submitted account, password, verification code
     * and ID card so the code-20 dialog can resend them without reading the inputs again.
     */
    public static class RegisterCallback extends HttpCallBack {

        public final RegisterActivity activity;
        public final String account;
        public final String password;
        public final String verificationCode;
        public final String idCard;

        public RegisterCallback(RegisterActivity activity, String account, String password, String verificationCode, String idCard) {
            this.activity = activity;
            this.account = account;
            this.password = password;
            this.verificationCode = verificationCode;
            this.idCard = idCard;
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
        public void onFailure(int errCode, String errMessage) {
            XToastUtils.show2("登录失败，请重试");
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            // On errCode 0 the account and password go back to the caller through
            // setResult(RESULT_OK) before finish, so an activity that started this one for a
            // result receives them.
            if (entity.getErrCode() == 0) {
                XToastUtils.showSuccess("注册成功");
                Intent intent = new Intent();
                intent.putExtra("account", account);
                intent.putExtra("password", password);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else if (entity.getErrCode() == 20) {
                RegisterChooseDialog.Builder builder = new RegisterChooseDialog.Builder(activity, new RegisterChooseDialog.OnChooseListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm empties all five inputs so the user starts over.
                        activity.binding.etLoginIdcard.setText("");
                        activity.binding.etLoginPhone.setText("");
                        activity.binding.etVerifyCode.setText("");
                        activity.binding.etPasswordLogin.setText("");
                        activity.binding.etPasswordLogin1.setText("");
                    }

                    @Override
                    public void onCancel() {
                        // Passing true makes fastjson keep insertion order, so the fields go out
                        // in the order put here; smsCode and token are read from the activity when
                        // the button is pressed.
                        JSONObject object = new JSONObject(true);
                        object.put("username", account);
                        object.put("password", password);
                        object.put("verificationCode", verificationCode);
                        object.put("smsCode", activity.smsCode);
                        object.put("idCard", idCard);
                        object.put("token", activity.token);
                        NetUtils.getInstance().postJson(activity, "RegisterAndRole", object.toJSONString(), new RegisterAndRoleCallback(activity));
                    }
                });
                // The layout is inflated without a parent, so the params given to addContentView
                // apply; setContentView below then installs the same view again as the content.
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RegisterChooseDialog dialog = new RegisterChooseDialog(builder.context, R.style.Dialog);
                View layout = inflater.inflate(R.layout.dialog_register_choose, null);
                dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                SuperButton btnLogin = layout.findViewById(R.id.btn_login);
                TextView registerView = layout.findViewById(R.id.tv_register);

                // btn_login gets the second-choice listener and tv_register the first; both
                // receive the builder and dialog, so which action each triggers is set in those
                // listener classes.
                btnLogin.setOnClickListener(new RegisterChooseSecondListener(builder, dialog));

                registerView.setOnClickListener(new RegisterChooseFirstListener(builder, dialog));

                dialog.setContentView(layout);
                // Neither touching outside nor Back closes the dialog, so the user must press one
                // of its two buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                // Width is ScreenUtils.a() less 104dp in pixels. At density 3, dp2px(104) is 312,
                // so a value of 1080 gives 768px. requireNonNull throws if the dialog has no
                // window.
                int width = ScreenUtils.a() - DensityUtils.dp2px(104.0F);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window).setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog.show();
            } else {
                // -10001 and -10000 trigger a token refresh after the toast; the registration
                // itself is not retried, so the user must submit again.
                if (entity.getErrCode() == -10001 || entity.getErrCode() == -10000){
                    XToastUtils.show2("网络异常，请重试");
                    RegisterActivity.requestAppPublic(activity);
                }else {
                    XToastUtils.show2(entity.getMessage());
                }
            }

        }

    }

    public static class RegisterAndRoleCallback extends HttpCallBack {

        public final RegisterActivity activity;

        public RegisterAndRoleCallback(RegisterActivity activity) {this.activity = activity;}

        @Override
        public void onStart() {
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            activity.loadingDialog.show();
        }

        @Override
        public void onFailure(int errCode, String errMessage) {
            XToastUtils.show2(errMessage);

        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            // Unlike RegisterCallback, success finishes without setResult, so a caller waiting for
            // a result gets RESULT_CANCELED and no account data.
            if (entity.getErrCode() == 0) {
                XToastUtils.showSuccess("注册成功");
               activity.finish();
            } else {
                if (entity.getErrCode() == -10001 || entity.getErrCode() == -10000){
                    XToastUtils.show2("网络异常，请重试");
                    RegisterActivity.requestAppPublic(activity);
                }else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        }
    }

    public static class VerificationCodeCallback extends HttpCallBack {

        public final RegisterActivity activity;

        public VerificationCodeCallback(RegisterActivity activity) {this.activity = activity;}

        @Override
        public void onStart() {
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            activity.loadingDialog.show();
        }

        @Override
        public void onFailure(int errCode, String errMessage) {
            XToastUtils.show2("验证码发送失败，请重试");
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            if (entity.getErrCode() == 0) {
                //开启倒计时
                activity.countDownHelper.start();
                VerifyCodeEntity verifyCodeEntity = JSON.parseObject(entity.getData(), VerifyCodeEntity.class);
                activity.smsCode = verifyCodeEntity.getSMSCode();
            }else {
                // Here a token error refreshes with no toast, unlike the two register callbacks.
                if (entity.getErrCode() == -10001 || entity.getErrCode() == -10000){
                    RegisterActivity.requestAppPublic(activity);
                }else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        }
    }

}
