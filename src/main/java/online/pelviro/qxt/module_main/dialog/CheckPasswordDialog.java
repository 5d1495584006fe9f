/*
 * Declares a themed dialog for checking a password, along with the parts that carry its result: a
 * listener for verified or cancelled outcomes, a builder holding the context, activity and
 * listener, and a callback for the verification request. The callback passes the password value it
 * was built with to the listener and closes the dialog only when the response's error code is
 * zero; the other outcomes it handles show a toast and leave the dialog open.
 */
package online.pelviro.qxt.module_main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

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

	public static class CheckPasswordCallback extends HttpCallBack{
		public final IosLoadingDialog loadingDialog;
		public final CheckPasswordDialog.OnCheckPasswordResult resultCallback;
		public final String password;
		public final CheckPasswordDialog dialog;
		@Override
		public void onFailure(int code, String errMsg) {
			// The listener is not called on failure, so the dialog stays open for another attempt.
			XToastUtils.show2(errMsg);
		}

		@Override
		public void onStart() {
			loadingDialog.dismiss();
		}

		@Override
		public void onFinish() {
			loadingDialog.show();
		}

		@Override
		public void onSuccess(HttpEntity data, String msg) {
			// Zero is the only accepted code; an entity with code 1, for example, takes the else
			// branch and its message is shown instead.
			if (data.getErrCode() == 0) {
				resultCallback.onPasswordVerified(password);
				dialog.dismiss();
			}else {
				XToastUtils.show2(data.getMessage());
			}
		}

		public CheckPasswordCallback(CheckPasswordDialog checkPasswordDialog1, IosLoadingDialog loadingDialog, CheckPasswordDialog.OnCheckPasswordResult callback, String pwdMD5, CheckPasswordDialog checkPasswordDialog) {
			this.loadingDialog = loadingDialog;
	        resultCallback = callback;
	        password = pwdMD5;
	        dialog = checkPasswordDialog;
	    }
	}

}
