package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.entity.StudentEvaluateItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback for insertOutcome. It keeps a strong reference to the activity until the request
 * completes.
 */
public class LessonLearningOutcomeActivity$2 extends HttpCallBack {

    public final  LessonLearningOutcomeActivity activity;

    public LessonLearningOutcomeActivity$2(LessonLearningOutcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        XToastUtils.show2(errMsg);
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
    public void onSuccess(HttpEntity entity, String msg) {
        if (entity.getErrCode() == 0) {
            XToastUtils.showSuccess("添加成功");
            // After a successful insert the reload finds a non-empty outcome and switches to view
            // mode. Later uploads then go through the update path.
            activity.loadOutcome();
            EventBus.getDefault().post(new StudentEvaluateItem());
        } else {
            XToastUtils.show2(entity.getMessage());
        }

    }

}
