/*
 * Confirms a QR-code login: the routed cacheKey is injected during setup, the login button is
 * handed to a request listener, and QrCodeLoginCallback handles the server's answer. A zero error
 * code shows a success toast and closes the screen. Any other code shows the server's message in a
 * one-button dialog. A transport failure shows that message as a toast.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityScanCodeLoginBinding;
import ui.listener.ScanCodeCloseListener;
import ui.listener.ScanCodeDialogListener;
import ui.listener.ScanCodeLoginRequestListener;

/**
 * 扫码登录
 */
@Route(path = "/main/scan_code_login")
public class ScanCodeLoginActivity extends BaseViewBindingActivity<ActivityScanCodeLoginBinding> {

    /**
     * Set only by the ARouter inject call in initView, so it is still null before that call runs.
     */
    @Autowired(name = "cacheKey")
    public String cacheKey;

    @Override
    public void initView() {
        // Injection runs before anything else in setup, so cacheKey is filled before any listener
        // built later can read it.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("扫码登录");
        titleBar.setLeftClickListener(new ScanCodeCloseListener(this));
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code_login;
    }

    @Override
    public void initData() {
        binding.btnLogin.setOnClickListener(new ScanCodeLoginRequestListener(this));
    }

    /**
     * Static nested class, so it reaches the screen only through the explicit activity field,
     * which the success path needs for finish and the dialog needs for its context.
     */
    public static class QrCodeLoginCallback extends HttpCallBack {
        public final ScanCodeLoginActivity activity;

        public QrCodeLoginCallback(ScanCodeLoginActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2(message);
        }

        @Override
        public void onStart() {
            this.activity.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            this.activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String result) {
            // Only errCode 0 counts as success. For example, a response with errCode 1 keeps the
            // screen open and shows entity.getMessage() in the dialog instead.
            if (entity.getErrCode() == 0) {
                XToastUtils.showSuccess("操作成功");
                this.activity.finish();
            } else {
                CustomOneButtonTipDialog.Builder builder = new CustomOneButtonTipDialog.Builder(this.activity.context);
                builder.content = entity.getMessage();
                builder.confirmText = "确定";
                // The confirm listener is given this callback, not the activity, and can reach the
                // screen through the public activity field.
                builder.confirmListener = new ScanCodeDialogListener(this);
                builder.build().show();
            }
        }
    }
}
