package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.entity.StudentEvaluateItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles a submit response. Only errCode 0 counts as success; it posts an empty
 * StudentEvaluateItem and closes the screen.
 */
public class CourseStudentEvaluateActivity$1 extends HttpCallBack {

	public final CourseStudentEvaluateActivity activity;

	public CourseStudentEvaluateActivity$1(CourseStudentEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errCode, String errInfo) {
		XToastUtils.show2(errInfo);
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
			XToastUtils.showSuccess("评价成功");
			EventBus.getDefault().post(new StudentEvaluateItem());
			activity.finish();
		} else {
			// On a nonzero code the screen stays open, so the user can retry.
			XToastUtils.show2(entity.getMessage());
		}
	}
}
