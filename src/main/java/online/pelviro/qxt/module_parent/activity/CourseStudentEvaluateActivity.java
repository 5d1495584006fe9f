package online.pelviro.qxt.module_parent.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.listeners.CourseEvaluateCloseListener;
import app.listeners.EvaluateSubmitClickListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityCourseStudentEvaluateBinding;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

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
		// Must run before any field is read. Without it canModify stays false and lessonName stays
		// null, so the screen opens read-only with no title text.
		ARouter.getInstance().inject(this);
		titleBar.setTitle(R.string.label_course_evaluate);
		titleBar.setLeftClickListener(new CourseEvaluateCloseListener(this));
		binding.tvClassName.setText(lessonName);
		// Read-only view: ratings and texts cannot be edited and submit is hidden
		if (!canModify) {
			binding.ratingBar1.setIsIndicator(true);
			binding.ratingBar2.setIsIndicator(true);
			binding.ratingBar3.setIsIndicator(true);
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
		// Runs after initView, so lessonId and openClassId are already injected. A null id is
		// passed through as is.
		HttpStudentUtils.getInstance().GetStudentEvaluate(this, lessonId, openClassId, new CourseStudentEvaluateActivity$2(this));
	}

	@Override
	public void initData() {
		binding.btnConfirm.setOnClickListener(new EvaluateSubmitClickListener(this));
	}

	public static final int DEFAULT_VALUE = 0;
}
