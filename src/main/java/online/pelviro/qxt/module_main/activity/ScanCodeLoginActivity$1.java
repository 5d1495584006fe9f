package online.pelviro.qxt.module_main.activity;

import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import ui.listener.ScanCodeDialogListener;

public class ScanCodeLoginActivity$1 extends HttpCallBack {
	public final ScanCodeLoginActivity activity;
	
	public ScanCodeLoginActivity$1(ScanCodeLoginActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onFailure(int errCode, String message) {
		// Only a toast is shown, and the page stays open so the user can retry.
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
		// An errCode of 0 means success, and the page closes. Any other code shows the server
		// message in a one-button dialog, and the page stays open.
		if (entity.getErrCode() == 0) {
			XToastUtils.showSuccess("操作成功");
			this.activity.finish();
		} else {
			CustomOneButtonTipDialog.Builder builder = new CustomOneButtonTipDialog.Builder(this.activity.context);
			builder.content = entity.getMessage();
			builder.confirmText = "确定";
			builder.confirmListener = new ScanCodeDialogListener(this);
			builder.build().show();
		}
	}
}
