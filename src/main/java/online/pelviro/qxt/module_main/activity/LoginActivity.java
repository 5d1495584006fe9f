/*
 * Runs the login screen: password login, fingerprint login, and choosing among the departments and
 * roles an account has. initData wires each view to a listener class and fetches the app token. A
 * login posts the account, the password passed through Sm3Utils.hashToHex, and the device id; the
 * callback then either logs in with the only role or opens a chooser. Selecting a role calls
 * requestSelectOne, and only when that succeeds is the account saved through AccountUtils and the
 * role's main page opened. Fingerprint login decrypts a password stored in ACache with the cipher
 * the fingerprint unlocked, then goes through the same login call.
 */
package online.pelviro.qxt.module_main.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.Subscribe;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;

import dialog.listeners.AdapterItemClickListener;
import dialog.listeners.LoginChooseConfirmListener;
import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.common_base.event.TokenEvent;
import online.pelviro.qxt.common_base.fingerprint.FingerPrintManager;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.ACache;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.common_base.utils.Sm3Utils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.adapter.LoginChooseDialogAdapter;
import online.pelviro.qxt.module_main.databinding.ActivityLoginBinding;
import online.pelviro.qxt.module_main.dialog.LoginChooseDialog;
import online.pelviro.qxt.module_main.http.HttpMainUtils;
import ui.listener.FingerprintLoginListener;
import ui.listener.ForgetPasswordListener;
import ui.listener.LoginAppDetailListener;
import ui.listener.LoginAppInfoListener;
import ui.listener.LoginChooseListener;
import ui.listener.LoginClickListener;
import ui.listener.LoginPasswordToggleListener;
import ui.listener.LoginPhoneClearListener;
import ui.listener.LoginPhoneFocusListener;
import ui.listener.LoginRegisterClickListener;

/**
 * 登录
 */
@Route(path = "/main/login")
public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {
    /**
     * 注册页的请求码
     */
    public static final int REQUEST_REGISTER = 6;

    /**
     * 应用令牌（注册、找回密码、发送验证码时使用）
     */
    public String token;

    /**
     * 密码是否明文显示
     */
    public boolean loginFlag;

    /**
     * 当前账号是否已开启指纹登录
     */
    public boolean fingerPrintEnabled;

    /**
     * Created only from API 23; below that it stays null, so any use must check for null first.
     */
    public FingerPrintManager fingerPrintManager;

    /**
     * 正在登录的账号和密码，选定角色后保存
     */
    public String userCode;
    /**
     * Set by login and read by SelectRoleCallBack, which saves them once a role is confirmed; the
     * plain password is kept here while only its hash is sent.
     */
    public String password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        titleBar.setVisibility(View.GONE);
        // 退出登录时已同意过协议
        binding.btnScb.setChecked(getIntent().getBooleanExtra("isAgreePrivacy", false));
        // Prefills the account saved by the last login, which clearUserInfo keeps on logout.
        binding.etLoginPhone.setText(AccountUtils.getInstance().getUserCode());
        binding.ivClosePhone.setVisibility(View.INVISIBLE);
        // 指纹登录：本机保存的指纹账号就是上次登录的账号
        String fingerUserCode = ACache.getInstance(BaseApplication.appContext).getAsString("userCode");
        // True only when ACache holds a non-empty fingerprint account equal to the saved user
        // code; if another account later logs in with a password, the two differ and this is
        // false.
        fingerPrintEnabled = !TextUtils.isEmpty(fingerUserCode) && fingerUserCode.equals(AccountUtils.getInstance().getUserCode());
        // The fingerprint API exists from Android 6.0 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerPrintManager = new FingerPrintManager(this);
        }
    }

    @Override
    public void initData() {
        binding.btnLogin.setOnClickListener(new LoginClickListener(this));
        binding.ivShowPassword.setOnClickListener(new LoginPasswordToggleListener(this));
        binding.ivClosePhone.setOnClickListener(new LoginPhoneClearListener(this));
        binding.etLoginPhone.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        binding.tvRegister.setOnClickListener(new LoginRegisterClickListener(this));
        binding.tvForgetPassword.setOnClickListener(new ForgetPasswordListener(this));
        binding.tvUserProtocol.setOnClickListener(new LoginAppInfoListener(this));
        binding.tvPrivacyProtocol.setOnClickListener(new LoginAppDetailListener(this));
        binding.llFingerPrint.setOnClickListener(new FingerprintLoginListener(this));
        // Each opening of the screen asks for a new token; onTokenEvent replaces it later if
        // another page fetches one.
        fetchAppToken();
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public boolean isTouchOutsideHideKeyboard() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 注册、找回密码页重新获取的应用令牌
     */
    @Subscribe
    public void onTokenEvent(TokenEvent event) {
        // A token fetched on the register or reset page overwrites the one fetched here.
        token = event.token;
    }

    /**
     * 获取应用令牌
     */
    public void fetchAppToken() {
        NetUtils.getInstance().register(this, "AppPublic", "YOUR_APP_PUBLIC_KEY", new AppTokenCallBack(this));
    }

    /**
     * 校验输入后登录
     */
    public void attemptLogin() {
        // The phone is trimmed but the password is not, so leading or trailing spaces are part of
        // the password.
        String phone = binding.etLoginPhone.getText().toString().trim();
        String pwd = binding.etPasswordLogin.getText().toString();
        // The checks run in this order and the first that fails shows its toast and stops, so the
        // agreement box is checked only after the phone and password are valid.
        if (TextUtils.isEmpty(phone) || !phone.matches(getResources().getString(R.string.regex_phone_number))) {
            XToastUtils.show2(getResources().getString(R.string.tip_phone_number_error));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            XToastUtils.show2("请输入密码");
            return;
        }
        if (!binding.btnScb.isChecked()) {
            XToastUtils.show2(getResources().getString(R.string.tip_please_read_protocol));
            return;
        }
        login(phone, pwd);
    }

    /**
     * 以账号和密码登录，返回该账号可登录的部门与角色
     */
    public void login(String phone, String pwd) {
        userCode = phone;
        password = pwd;
        String deviceId = BaseApplication.instance.deviceId;
        // Falls back to the stored device id and writes it back to the application object, so
        // saveUserInfo later stores the same value that was sent.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SPUtils.getInstance().getString("app_device_id_key", "");
            BaseApplication.instance.deviceId = deviceId;
        }
        // An ordered fastjson JSONObject keeps insertion order, so the body is serialized as
        // UserCode, Password, DeviceID.
        JSONObject object = new JSONObject(true);
        object.put("UserCode", phone);
        object.put("Password", Sm3Utils.hashToHex(pwd));
        object.put("DeviceID", deviceId);
        NetUtils.getInstance().postUsersManage(this, "Login", object.toJSONString(), new LoginCallBack(this));
    }

    /**
     * 选择一个部门与角色，成功后保存账号并进入该角色的主页
     */
    public void loginWithRole(UserDeptsItemEx item) {
        // The select call uses the token that came with this item from the login response.
        HttpMainUtils.getInstance().requestSelectOne(this, item.getDeptID(), item.getRoleID(), item.getToken(), new SelectRoleCallBack(this, item));
    }

    /**
     * 账号有多个角色时选择其一
     */
    public void showChooseDialog(List<UserDeptsItemEx> depts) {
        LoginChooseDialog.Builder builder = new LoginChooseDialog.Builder(this, depts);
        builder.listener = new LoginChooseListener(this);
        LoginChooseDialog dialog = new LoginChooseDialog(builder.context, R.style.Dialog);
        // Inflated with no parent, so the layout params passed to setContentView below set the
        // width to match the dialog.
        View layout = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_login_choose, null);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LoginChooseDialogAdapter adapter = new LoginChooseDialogAdapter(R.layout.item_login_choose_big, builder.depts);
        recyclerView.setAdapter(adapter);
        // Item selection and the confirm button are handled by separate listener classes; confirm
        // gets the builder, the adapter and the dialog.
        adapter.setOnItemClickListener(new AdapterItemClickListener(adapter));
        layout.findViewById(R.id.btn_confirm).setOnClickListener(new LoginChooseConfirmListener(builder, adapter, dialog));
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * 注册成功后带回账号和密码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful register result with data fills both fields; the user still has to tap
        // login.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            binding.etLoginPhone.setText(data.getStringExtra("account"));
            binding.etPasswordLogin.setText(data.getStringExtra("password"));
        }
    }

    /**
     * 应用令牌回调
     */
    public static class AppTokenCallBack extends HttpCallBack {
        public final LoginActivity activity;

        public AppTokenCallBack(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(HttpEntity entity, String response) {
            if (entity.getErrCode() == 0) {
                // On success the data field itself is the token text.
                activity.token = entity.getData();
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            XToastUtils.show2(errorMsg);
        }
    }

    /**
     * 登录回调：一个角色直接进入，多个角色先选择
     */
    public static class LoginCallBack extends HttpCallBack {
        public final LoginActivity activity;

        public LoginCallBack(LoginActivity activity) {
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
        public void onSuccess(HttpEntity entity, String response) {
            if (entity.getErrCode() != 0) {
                XToastUtils.show2(entity.getMessage());
                return;
            }
            // One role logs in at once with no dialog; two or more open the chooser; a null or
            // empty list only shows a toast.
            List<UserDeptsItemEx> depts = JSON.parseArray(entity.getData(), UserDeptsItemEx.class);
            if (depts == null || depts.isEmpty()) {
                XToastUtils.show2("该账号没有可登录的角色");
            } else if (depts.size() == 1) {
                activity.loginWithRole(depts.get(0));
            } else {
                activity.showChooseDialog(depts);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            XToastUtils.show2(errorMsg);
        }
    }

    /**
     * 选择角色回调
     */
    public static class SelectRoleCallBack extends HttpCallBack {
        public final LoginActivity activity;
        public final UserDeptsItemEx item;

        public SelectRoleCallBack(LoginActivity activity, UserDeptsItemEx item) {
            this.activity = activity;
            this.item = item;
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
        public void onSuccess(HttpEntity entity, String response) {
            if (entity.getErrCode() == 0) {
                // Uses the account and password that login stored on the activity, which
                // fingerprint login also sets because it goes through login.
                AccountUtils.getInstance().saveUserInfo(item, activity.userCode, activity.password);
                AccountUtils.getInstance().navigateByRole(item.getRoleConfigName(), false);
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // The error details are not shown; the user always sees the same retry message.
            XToastUtils.show2("登录失败，请重试");
        }
    }

    /**
     * Fingerprint login: the cipher unlocked by the fingerprint decrypts the password that
     * FingerPrintSettingActivity saved, and the saved account logs in with it.
     */
    public static class FingerprintLoginCallback implements FingerPrintManager.OnBiometricIdentifyCallback {
        public final LoginActivity activity;

        public FingerprintLoginCallback(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAuthenticationStart() {
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // The older fingerprint result and the BiometricPrompt result carry the same kind of
            // cipher, so both go through loginWith.
            loginWith(result.getCryptoObject().getCipher());
        }

        @Override
        public void onBiometricSucceeded(BiometricPrompt.AuthenticationResult result) {
            loginWith(result.getCryptoObject().getCipher());
        }

        @Override
        public void onAuthenticationFailed() {
        }

        @Override
        public void onAuthenticationError(int errMsgId, String errString) {
            // Errors are shown as a toast, while a single failed match in onAuthenticationFailed
            // shows nothing.
            XToastUtils.show2(errString);
        }

        @Override
        public void onCancel() {
        }

        public final void loginWith(Cipher cipher) {
            String password;
            try {
                // The password is stored as URL-safe Base64. A missing entry, bad Base64, or a
                // cipher that rejects the bytes is caught below and ends with the fallback toast.
                byte[] encrypted = Base64.decode(ACache.getInstance(BaseApplication.appContext).getAsString("pwdEncode"), Base64.URL_SAFE);
                password = new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                XToastUtils.show2("指纹登录失败，请使用密码登录");
                return;
            }
            // Logs in with the saved user code, which fingerPrintEnabled required to equal the
            // account stored for fingerprint login.
            activity.login(AccountUtils.getInstance().getUserCode(), password);
        }
    }
}
