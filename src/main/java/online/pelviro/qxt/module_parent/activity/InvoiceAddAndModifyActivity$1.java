package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles a modify response. Success posts an empty InvoiceModelItem and closes the screen.
 */
public class InvoiceAddAndModifyActivity$1 extends HttpCallBack {

	public final InvoiceAddAndModifyActivity activity;

	public InvoiceAddAndModifyActivity$1(InvoiceAddAndModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errCode, String errInfo) {
		// Shows a fixed message; errCode and errInfo are dropped.
		XToastUtils.show2("修改发票模板失败");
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
	public void onSuccess(HttpEntity entity, String result) {
		if (entity.getErrCode() == 0) {
			EventBus.getDefault().post(new InvoiceModelItem());
			activity.finish();
		} else {
			XToastUtils.show2(entity.getMessage());
		}
	}
}
