package online.pelviro.qxt.module_parent.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.entity.StudentEvaluateItem;

/**
 * Handles the GetStudentEvaluate response from onWindowAttached and fills the form with a stored
 * evaluation.
 */
public class CourseStudentEvaluateActivity$2 extends HttpCallBack {

	public final CourseStudentEvaluateActivity activity;

	public CourseStudentEvaluateActivity$2(CourseStudentEvaluateActivity activity) {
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
			StudentEvaluateItem evaluateItem = JSON.parseObject(entity.getData(), StudentEvaluateItem.class);
			// A null result leaves the form as initView set it, editable only when canModify is
			// true.
			if (evaluateItem != null) {
				activity.binding.ratingBar1.setRating(evaluateItem.getThisLessonScore());
				activity.binding.ratingBar2.setRating(evaluateItem.getThisTeacherScore());
				activity.binding.ratingBar3.setRating(evaluateItem.getThisContentScore());

				activity.binding.etEvaluate1.setContentText(evaluateItem.getThisLessonContent());
				activity.binding.etEvaluate2.setContentText(evaluateItem.getThisTeacherContent());
				activity.binding.etEvaluate3.setContentText(evaluateItem.getThisContentEvaluate());

				// An existing evaluation is always locked and the submit button hidden, even when
				// canModify is true. This keeps the same lesson from being submitted again here.
				activity.binding.ratingBar1.setIsIndicator(true);
				activity.binding.ratingBar2.setIsIndicator(true);
				activity.binding.ratingBar3.setIsIndicator(true);
				activity.binding.etEvaluate1.getEditText().setKeyListener(null);
				activity.binding.etEvaluate2.getEditText().setKeyListener(null);
				activity.binding.etEvaluate3.getEditText().setKeyListener(null);
				activity.binding.btnConfirm.setVisibility(View.GONE);
			}
		} else {
			XToastUtils.show2(entity.getMessage());
		}
	}
}
