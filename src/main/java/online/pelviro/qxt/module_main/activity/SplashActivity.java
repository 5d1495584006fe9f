/*
 * Launch screen that gates entry to the app. On a first open it shows a permission consent dialog
 * that cannot be cancelled; otherwise it requests the permissions in
 * PermissionUtils.storageAndLocationPermissions right away. A grant starts a three-second
 * countdown whose end calls checkLoginStatus, and the countdown text carries a skip listener.
 * checkLoginStatus settles a device ID, stores it on BaseApplication, then routes to login or to a
 * role's home page.
 */
package online.pelviro.qxt.module_main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.permissionx.guolindev.PermissionCollection;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.StringUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.base.BaseSPUtil;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import app.callback.OaidCallback;
import app.callback.PermissionRequestCallback;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivitySplashBinding;
import online.pelviro.qxt.module_main.dialog.RequestPermissionDialog;
import dialog.listeners.RequestPermissionPrimaryListener;
import dialog.listeners.RequestPermissionSecondaryListener;
import ui.listener.SplashAgreeListener;
import ui.listener.SplashExitListener;
import ui.listener.SplashSkipListener;

/**
 * 开屏页
 */
@Route(path = "/main/splash")
public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {
	/**
	 * Created in initView but started only when permissions are granted. onDestroy cancels it and
	 * sets it to null.
	 */
	public CountDownTimer countDownTimer;
	
	@Override
	public void initView() {
		titleBar.setTitleVisible(false);
		// Runs 3000 ms with 1000 ms ticks, and onTick rounds the remaining seconds. For example,
		// about 2990 ms left shows 3 and about 1990 ms shows 2.
		countDownTimer = new CountDownTimer(3000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				binding.tvCountdown.setText(String.format(Locale.CHINA, "跳过 | %d秒", Math.round(millisUntilFinished / 1000f)));
			}
			
			@Override
			public void onFinish() {
				checkLoginStatus();
			}
		};
		//判断是否是第一次打开应用
		boolean isFirst = SPUtils.getInstance().getBoolean("is_first_open_key", true);
		// The flag defaults to true, so a device with no stored value takes the dialog path.
		// Nothing on this screen writes the flag.
		if (isFirst) {
			RequestPermissionDialog.Builder builder = new RequestPermissionDialog.Builder(this);
			builder.negativeListener = SplashExitListener.instance;
			builder.positiveListener = new SplashAgreeListener(this);
			// The dialog is put together by hand from the builder: its layout is inflated, and
			// each button gets a listener only when the builder has the matching listener set.
			LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RequestPermissionDialog dialog = new RequestPermissionDialog(builder.context, R.style.Dialog);
			View view = inflater.inflate(R.layout.dialog_request_permission, null);
			dialog.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			TextView btnConfirm = view.findViewById(R.id.btn_confirm);
			TextView btnCancel = view.findViewById(R.id.btn_cancel);
			if (builder.positiveListener != null) {
				btnConfirm.setOnClickListener(new RequestPermissionPrimaryListener(builder, dialog));
			}
			if (builder.negativeListener != null) {
				btnCancel.setOnClickListener(new RequestPermissionSecondaryListener(builder, dialog));
			}
			dialog.setContentView(view);
			// With both cancel paths turned off, neither back nor an outside tap dismisses the
			// dialog, so the user must press one of its two buttons.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		} else {
			//直接请求获取权限
			requestPermissions();
		}
	}
	
	/**
	 * 申请所需权限
	 */
	public final void requestPermissions() {
		PermissionUtils.OnPermissionCallBack requestStoragePermissionCallback = new PermissionUtils.OnPermissionCallBack() {
			@Override
			public void onGranted(List<String> permissionsGranted) {
				//开启计时
				countDownTimer.start();
				//获取OAID和友盟ID
				UMConfigure.getOaid(SplashActivity.this, OaidCallback.instance);
				LogUtils.logInfoWithTag("UMID", UMUtils.getUMId(SplashActivity.this));
			}
			
			@Override
			public void onDenied(List<String> permissionsError) {
				XToastUtils.show2(getResources().getString(R.string.permission_refuse));
				//跳转到应用详情设置页
				Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
				intent.setData(Uri.parse("package:" + XUtil.a().getPackageName()));
				// FLAG_ACTIVITY_NEW_TASK lets the settings page start from the context returned by
				// XUtil.a() even when that context is not an Activity.
				XUtil.a().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		};
		new PermissionCollection(this)
				.permissions(PermissionUtils.storageAndLocationPermissions)
				.request(new PermissionRequestCallback(true, requestStoragePermissionCallback, this));
	}
	
	/**
	 * Reads the six stored session values first, then resolves the device ID, then routes. The
	 * device ID step runs, and may write preferences, even when the user ends up at login.
	 */
	public final void checkLoginStatus() {
		//检测当前应用的登录状态
		String usercode = AccountUtils.getInstance().getUserCode();
		String userPW = SPUtils.getInstance().getString("user_password_key", null);
		String userToken = AccountUtils.getInstance().getUserToken();
		String userRoleId = AccountUtils.getInstance().getUserRoleId();
		// This stored user device ID is separate from the app_device_id_key value resolved below,
		// and only this one takes part in the login check.
		String userDeviceId = SPUtils.getInstance().getString("user_device_id_key", "");
		String userRoleMark = AccountUtils.getInstance().getUserRoleMarkStamp();
		//设备信息获取部分，目的是为了拿到设备ID
		BaseSPUtil spUtil = SPUtils.getInstance();
		String deviceId = spUtil.getString("app_device_id_key", "");
		// Fallback order: the stored device ID, then the stored OAID, then the UMID, then an MD5
		// hex of ANDROID_ID plus Build.SERIAL, then a random UUID. Every branch after the first
		// saves its result under app_device_id_key, so a later launch reads it back first.
		if (!StringUtils.b(deviceId)) {
			LogUtils.logInfoWithTag("devideId", deviceId);
		} else {
			deviceId = SPUtils.getInstance().getString("app_oaid_key", "");
			if (!StringUtils.b(deviceId)) {
				LogUtils.logInfoWithTag("OAID", deviceId);
				spUtil.putString2("app_device_id_key", deviceId);
			} else {
				deviceId = UMUtils.getUMId(this);
				if (!StringUtils.b(deviceId)) {
					LogUtils.logInfoWithTag("UMID", deviceId);
					spUtil.putString2("app_device_id_key", deviceId);
				} else {
					//以ANDROID_ID和序列号的MD5作为设备ID
					String rawId = Settings.Secure.getString(getContentResolver(), "android_id") + Build.SERIAL;
					byte[] digest = null;
					try {
						digest = MessageDigest.getInstance("MD5").digest(rawId.getBytes("UTF-8"));
					} catch (NoSuchAlgorithmException e) {
						e.printStackTrace();
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					// Each digest byte becomes two hex digits, so a 16-byte MD5 yields 32
					// characters.
					StringBuilder builder = new StringBuilder(digest.length * 2);
					for (int i = 0; i < digest.length; i++) {
						// Masking with 0xff turns the signed byte into a value from 0 to 255. Byte
						// -1 becomes 255 and prints "ff"; byte 10 stays 10, which is under 16, so
						// a "0" is prepended to give "0a".
						int value = digest[i] & 0xff;
						if (value < 16) {
							builder.append("0");
						}
						builder.append(Integer.toHexString(value));
					}
					deviceId = builder.toString();
					if (!StringUtils.b(deviceId)) {
						LogUtils.logInfoWithTag("devideId1", deviceId);
						spUtil.putString2("app_device_id_key", deviceId);
					} else {
						deviceId = UUID.randomUUID().toString();
						spUtil.putString2("app_device_id_key", deviceId);
					}
				}
			}
		}
		//保存到BaseApplication，最长50位
		BaseApplication application = BaseApplication.instance;
		// Only values longer than 50 characters are cut: a 64-character ID keeps its first 50. The
		// MD5 form (32) and UUID form (36) pass through whole, and a null value stays null.
		application.deviceId = deviceId != null && deviceId.length() > 50 ? deviceId.substring(0, 50) : deviceId;
		//判断userCode,userPW,userToken,userRoleId,userDeviceId,userRoleMark是否为空，如果都不为空，说明都存在
		if (TextUtils.isEmpty(usercode) || TextUtils.isEmpty(userPW) || TextUtils.isEmpty(userToken) ||
				TextUtils.isEmpty(userRoleId) || TextUtils.isEmpty(userDeviceId) || TextUtils.isEmpty(userRoleMark)) {
			//跳转登录页面
			AccountUtils.getInstance().clearUserInfo();
			// If any one of the six values is null or empty, the user goes to login. The stored
			// account is cleared and this screen finished before the route opens.
			finish();
			ARouter.getInstance().build("/main/login").navigation();
		} else {
			//直接前往不同角色主页面
			AccountUtils.getInstance().navigateByRole(userRoleMark, true);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		//页面销毁关闭计时器
		if (countDownTimer != null) {
			// Cancelling stops onFinish from calling checkLoginStatus after the screen is gone.
			// Setting the field to null makes a second onDestroy skip the cancel.
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}
	
	@Override
	public void onWindowAttached() {
	
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}
	
	@Override
	public void initData() {
		//点击跳过
		binding.tvCountdown.setOnClickListener(new SplashSkipListener(this));
	}
}
