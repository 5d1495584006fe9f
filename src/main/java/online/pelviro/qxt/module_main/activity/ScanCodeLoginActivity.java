package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityScanCodeLoginBinding;
import ui.listener.ScanCodeCloseListener;
import ui.listener.ScanCodeLoginRequestListener;

/**
 * 扫码登录
 */
@Route(path = "/main/scan_code_login")
public class ScanCodeLoginActivity extends BaseViewBindingActivity<ActivityScanCodeLoginBinding> {

    /**
     * Filled from the "cacheKey" intent extra. It stays null if that extra is missing, or until
     * inject runs in initView.
     */
    @Autowired(name = "cacheKey")
    public String cacheKey;

    @Override
    public void initView() {
        // Must run before anything reads cacheKey, because fields are only populated by this call.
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
}
