/*
 * Menu screen at "/teacher/evaluation_after_class" that sends a teacher on to either the lesson
 * evaluation or the student evaluation. initView first injects the routed extras, then picks the
 * title from isSummaryEvaluate and wires the back button. initData attaches the two navigation
 * listeners, each given the activity so it can read the public fields. Injection must run before
 * the title check, or isSummaryEvaluate would still hold its default false.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.teacher.listeners.EvaluationAfterClassBackListener;
import app.teacher.listeners.EvaluationStudentNavListener;
import app.teacher.listeners.EvaluationLessonNavListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityEvaluationAfterClassBinding;

@Route(path = "/teacher/evaluation_after_class")
public class EvaluationAfterClassActivity extends BaseViewBindingActivity<ActivityEvaluationAfterClassBinding> {

    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassID")
    public String openClassId;
    @Autowired(name = "IsSummaryEvaluate")
    public boolean isSummaryEvaluate;
    @Autowired(name = "isCanChange")
    public boolean isCanChange = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_after_class;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);

        //1、标题适配
        if (isSummaryEvaluate){
            titleBar.setTitle("课程总评");
        }else {
            titleBar.setTitle("课后评价");
        }

        //2、标题栏左侧监听
        titleBar.setLeftClickListener(new EvaluationAfterClassBackListener(this));
    }

    @Override
    public void initData() {
        //1、点击进入评价课程
        binding.tvEvaluateLesson.setOnClickListener(new EvaluationLessonNavListener(this));
        //2、点击进入评价学生
        binding.tvEvaluateStudent.setOnClickListener(new EvaluationStudentNavListener(this));
    }

    @Override
    public void onWindowAttached() {

    }
}
