package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles a delete response. It does not override onStart or onFinish, so it never touches
 * loadingDialog.
 */
public class InvoiceAddAndModifyActivity$3 extends HttpCallBack {

	public final InvoiceAddAndModifyActivity activity;

	public InvoiceAddAndModifyActivity$3(InvoiceAddAndModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errCode, String errInfo) {
		XToastUtils.show2(errInfo);
	}

	@Override
	public void onSuccess(HttpEntity entity, String result) {
		// Success shows a toast, posts an empty InvoiceModelItem and closes. Other codes keep the
		// screen open.
		if (entity.getErrCode() == 0) {
			XToastUtils.showSuccess("删除成功");
			EventBus.getDefault().post(new InvoiceModelItem());
			activity.finish();
		} else {
			XToastUtils.show2(entity.getMessage());
		}
	}
}
