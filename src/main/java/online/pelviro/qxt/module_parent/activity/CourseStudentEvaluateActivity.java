/*
 * Shows one lesson's evaluation form, with three ratings each paired with a text, and either
 * displays a stored evaluation or lets the user submit one. initView injects the route extras
 * before reading them, sets the title bar, and locks the form when canModify is false.
 * onWindowAttached requests the stored evaluation using the injected lessonId and openClassId, and
 * initData wires the confirm button to the submit listener. The two nested callbacks keep a
 * reference to the activity and update its binding: LoadEvaluateCallback fills and locks the form,
 * while SubmitEvaluateCallback notifies EventBus subscribers and closes the screen.
 */
package online.pelviro.qxt.module_parent.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import app.listeners.CourseEvaluateCloseListener;
import app.listeners.EvaluateSubmitClickListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityCourseStudentEvaluateBinding;
import online.pelviro.qxt.module_parent.entity.StudentEvaluateItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parent/course_evaluate")
public class CourseStudentEvaluateActivity extends BaseViewBindingActivity<ActivityCourseStudentEvaluateBinding> {

	@Autowired(name = "lessonId")
	public String lessonId;
	@Autowired(name = "OpenClassID")
	public String openClassId;
	@Autowired(name = "lessonName")
	public String lessonName;
	@Autowired(name = "isCanModify")
	public boolean canModify;

	@Override
	public void initView() {
		// Must run before any field below is read; otherwise lessonName and canModify still hold
		// their defaults, null and false.
		ARouter.getInstance().inject(this);
		titleBar.setTitle(R.string.label_course_evaluate);
		titleBar.setLeftClickListener(new CourseEvaluateCloseListener(this));
		binding.tvClassName.setText(lessonName);
		// Read-only view: ratings and texts cannot be edited and submit is hidden
		if (!canModify) {
			binding.ratingBar1.setIsIndicator(true);
			binding.ratingBar2.setIsIndicator(true);
			binding.ratingBar3.setIsIndicator(true);
			// Removing the key listener blocks typing, but the text stays visible.
			binding.etEvaluate1.getEditText().setKeyListener(null);
			binding.etEvaluate2.getEditText().setKeyListener(null);
			binding.etEvaluate3.getEditText().setKeyListener(null);
			binding.btnConfirm.setVisibility(View.GONE);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_course_student_evaluate;
	}

	@Override
	public void onWindowAttached() {
		// Runs whatever canModify is, so a stored evaluation is shown even when the screen was
		// opened for editing.
		HttpStudentUtils.getInstance().GetStudentEvaluate(this, lessonId, openClassId, new LoadEvaluateCallback(this));
	}

	@Override
	public void initData() {
		binding.btnConfirm.setOnClickListener(new EvaluateSubmitClickListener(this));
	}

	public static final int DEFAULT_VALUE = 0;

	public static class SubmitEvaluateCallback extends HttpCallBack {

		public final CourseStudentEvaluateActivity activity;

		public SubmitEvaluateCallback(CourseStudentEvaluateActivity activity) {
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
			// Error code 0 means success; any other code shows the server's message and keeps the
			// screen open so the user can retry.
			if (entity.getErrCode() == 0) {
				XToastUtils.showSuccess("评价成功");
				// The empty StudentEvaluateItem carries no data and only tells EventBus
				// subscribers that an evaluation was saved.
				EventBus.getDefault().post(new StudentEvaluateItem());
				activity.finish();
			} else {
				XToastUtils.show2(entity.getMessage());
			}
		}
	}

	public static class LoadEvaluateCallback extends HttpCallBack {

		public final CourseStudentEvaluateActivity activity;

		public LoadEvaluateCallback(CourseStudentEvaluateActivity activity) {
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
				// If parsing yields null, the form is left exactly as initView set it, so an
				// editable form stays editable.
				StudentEvaluateItem evaluateItem = JSON.parseObject(entity.getData(), StudentEvaluateItem.class);
				if (evaluateItem != null) {
					activity.binding.ratingBar1.setRating(evaluateItem.getThisLessonScore());
					activity.binding.ratingBar2.setRating(evaluateItem.getThisTeacherScore());
					activity.binding.ratingBar3.setRating(evaluateItem.getThisContentScore());

					activity.binding.etEvaluate1.setContentText(evaluateItem.getThisLessonContent());
					activity.binding.etEvaluate2.setContentText(evaluateItem.getThisTeacherContent());
					activity.binding.etEvaluate3.setContentText(evaluateItem.getThisContentEvaluate());

					// Once an evaluation exists, the form is locked and submit is hidden even when
					// canModify is true, so a stored evaluation cannot be resubmitted from here.
					activity.binding.ratingBar1.setIsIndicator(true);
					activity.binding.ratingBar2.setIsIndicator(true);
					activity.binding.ratingBar3.setIsIndicator(true);
					activity.binding.etEvaluate1.getEditText().setKeyListener(null);
					activity.binding.etEvaluate2.getEditText().setKeyListener(null);
					activity.binding.etEvaluate3.getEditText().setKeyListener(null);
					activity.binding.btnConfirm.setVisibility(View.GONE);
				}
			} else {
				// The loaded form keeps its initView state when the server reports an error.
				XToastUtils.show2(entity.getMessage());
			}
		}
	}
}
