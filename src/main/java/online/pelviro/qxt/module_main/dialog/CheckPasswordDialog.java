package online.pelviro.qxt.module_main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class CheckPasswordDialog extends Dialog {
	public static final int DEFAULT_VALUE = 0;

	public CheckPasswordDialog(@NonNull Context context, int theme) {
		super(context, theme);
	}

	public interface OnCheckPasswordResult {
		//验证密码正确
		void onPasswordVerified(String pwdMD5);

		//验证密码取消
		void onCancel();
	}

	/**
	 * The builder only stores its arguments. The callback receives either the verified password or
	 * a cancel.
	 */
	public static class Builder {
		public final Context context;
		public final Activity activity;
		public final OnCheckPasswordResult callback;

		public Builder(Context context, Activity activity, OnCheckPasswordResult callback) {
			this.context = context;
			this.activity = activity;
			this.callback = callback;
		}

	}

}
