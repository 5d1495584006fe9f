package online.pelviro.qxt.module_main.activity;

import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;

public class SettingActivity$1 extends HttpCallBack {
	public final SettingActivity activity;
	
	public SettingActivity$1(SettingActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		// The local logout runs in onStart, before any reply arrives. It clears user info, cancels
		// every notification, finishes all activities, then opens login with privacy already
		// agreed. That is why onSuccess and onFailure do nothing.
		this.activity.loadingDialog.dismiss();
		AccountUtils.getInstance().clearUserInfo();
		((NotificationManager) this.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		ActivityManage.ActivityManagerHolder.instance.finishAll();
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
