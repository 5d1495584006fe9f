/*
 * Entry screen at "/teacher/evaluation_after_class_manager" that offers two evaluation choices.
 * initView injects lessonId and openClassId from the launch intent, then sets a fixed title and
 * the back listener. initData hands the activity to one click listener per choice: tvEvaluate1
 * gets the listener named for the normal evaluation and tvEvaluate2 the one named for the summary.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.teacher.listeners.EvaluationAfterClassNormalClick;
import app.teacher.listeners.EvaluationAfterClassSummaryClick;
import app.teacher.listeners.EvaluationAfterClassManagerBackListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityEvaluationAfterClassManagerBinding;

@Route(path = "/teacher/evaluation_after_class_manager")
public class EvaluationAfterClassManagerActivity extends BaseViewBindingActivity<ActivityEvaluationAfterClassManagerBinding> {

    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassID")
    public String openClassId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_after_class_manager;
    }

    @Override
    public void initView() {
        // Runs first in the setup sequence, so the ids are already in place before any listener
        // created in initData can read them from the activity.
        ARouter.getInstance().inject(this);

        //1、设置标题
        titleBar.setTitle("课后评价");

        //2、标题栏左侧监听
        titleBar.setLeftClickListener(new EvaluationAfterClassManagerBackListener(this));
    }

    @Override
    public void initData() {

        binding.tvEvaluate1.setOnClickListener(new EvaluationAfterClassNormalClick(this));

        binding.tvEvaluate2.setOnClickListener(new EvaluationAfterClassSummaryClick(this));
    }

    @Override
    public void onWindowAttached() {

    }
}
