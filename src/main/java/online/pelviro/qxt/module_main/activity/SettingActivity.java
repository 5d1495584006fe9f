package online.pelviro.qxt.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.app.AppUtils;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import ui.listener.AboutUsNavClickListener;
import ui.listener.FingerPrintSettingNavClickListener;
import ui.listener.FontSizeClickListener;
import ui.listener.InvoiceSettingClickListener;
import ui.listener.NotificationSetNavClickListener;
import ui.listener.RoleChangeNavClickListener;
import ui.listener.SettingAppUpdateClickListener;
import ui.listener.SettingCloseListener;
import ui.listener.SettingLimitNavClickListener;
import ui.listener.SettingNetCheckClickListener;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivitySettingBinding;
import ui.listener.AboutUsNavClickListener;
import ui.listener.FingerPrintSettingNavClickListener;
import ui.listener.FontSizeClickListener;
import ui.listener.InvoiceSettingClickListener;
import ui.listener.NotificationSetNavClickListener;
import ui.listener.RoleChangeNavClickListener;
import ui.listener.SettingAppUpdateClickListener;
import ui.listener.SettingCloseListener;
import ui.listener.SettingLimitNavClickListener;
import ui.listener.SettingNetCheckClickListener;

/**
 * 设置
 */
@Route(path = "/main/setting")
public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {
	
	@Override
	public void initView() {
		ARouter.getInstance().inject(this);
		
		titleBar.setTitle(R.string.label_setting);
		titleBar.setLeftClickListener(new SettingCloseListener(this));
		//家长角色显示发票设置
		String roleMarkStamp = AccountUtils.getInstance().getUserRoleMarkStamp();
		// The invoice entry stays hidden unless the role mark is "Parent" or "Parent_No_Student".
		// The role mark must be non-null here, because equals is called on it.
		if (roleMarkStamp.equals("Parent") || roleMarkStamp.equals("Parent_No_Student")) {
			binding.tvSetInvoice.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onWindowAttached() {
		// The version text is filled once the window is attached, not in initView.
		binding.tvAboutUs.setRightString("当前版本" + AppUtils.b());
	}
	
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_setting;
	}
	
	@Override
	public void initData() {
		binding.tvSetFontSize.setOnClickListener(FontSizeClickListener.instance);
		binding.tvSetNotification.setOnClickListener(NotificationSetNavClickListener.INSTANCE);
		//发票设置
		binding.tvSetInvoice.setOnClickListener(InvoiceSettingClickListener.instance);
		//关于我们
		binding.tvAboutUs.setOnClickListener(AboutUsNavClickListener.INSTANCE);
		//退出登录
		binding.btnLogout.setOnClickListener(new SettingNetCheckClickListener(this));
		//更改角色
		binding.tvChangeRole.setOnClickListener(RoleChangeNavClickListener.INSTANCE);
		//检查更新
		binding.tvCheckUpdate.setOnClickListener(new SettingAppUpdateClickListener(this));
		//限制模式设置
		binding.tvLimitSetting.setOnClickListener(SettingLimitNavClickListener.INSTANCE);
		
		//生物识别配置
		binding.tvFingerPrint.setOnClickListener(FingerPrintSettingNavClickListener.INSTANCE);
	}
}
