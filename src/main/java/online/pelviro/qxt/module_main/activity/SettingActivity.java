/*
 * Settings screen: it shows the invoice row only for parent roles, puts the version text on the
 * about row, and attaches one click listener to each settings row. Some listeners are shared
 * static instances and others are built around this activity. CancelAccountCallback performs
 * sign-out: as soon as its request starts, it clears the stored account, cancels all
 * notifications, finishes every activity tracked by ActivityManage and opens the login route.
 */
package online.pelviro.qxt.module_main.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.app.AppUtils;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.net.HttpCallBack;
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
		// Only the exact stamps "Parent" and "Parent_No_Student" make the invoice row visible.
		// This code never hides the row, so other roles see whatever visibility the layout gives
		// it.
		if (roleMarkStamp.equals("Parent") || roleMarkStamp.equals("Parent_No_Student")) {
			binding.tvSetInvoice.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onWindowAttached() {
		// The about row's right-hand text is the version label followed by whatever AppUtils.b()
		// returns.
		binding.tvAboutUs.setRightString("当前版本" + AppUtils.b());
	}
	
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_setting;
	}
	
	@Override
	public void initData() {
		// Rows whose listeners need nothing from the screen share a static instance. The logout
		// button and the update check get listeners constructed with this activity.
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

	/**
	 * All of sign-out happens in onStart, so the local session ends as soon as the request begins,
	 * whatever the server answers. onFailure and onSuccess do nothing.
	 */
	public static class CancelAccountCallback extends HttpCallBack {
		public final SettingActivity activity;
		
		public CancelAccountCallback(SettingActivity activity) {
			super();
			this.activity = activity;
		}
		
		@Override
		public void onStart() {
			this.activity.loadingDialog.dismiss();
			// User info is cleared before activities are finished and the login route is opened,
			// so the login screen starts with no stored account.
			AccountUtils.getInstance().clearUserInfo();
			((NotificationManager) this.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
			ActivityManage.ActivityManagerHolder.instance.finishAll();
			// Passes isAgreePrivacy as true, whereas SplashActivity opens the same login route
			// with no extras.
			ARouter.getInstance().build("/main/login").withBoolean("isAgreePrivacy", true).navigation();
		}
		
		@Override
		public void onFinish() {
			this.activity.loadingDialog.show();
		}
		
		@Override
		public void onFailure(int errCode, String message) {
		}
		
		@Override
		public void onSuccess(HttpEntity entity, String result) {
		}
	}
}
