package online.pelviro.qxt.module_teacher.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the reply to a class-state request; on success the lesson is reloaded and other screens
 * are notified.
 */
public class CourseInformationActivity$4 extends HttpCallBack {
    public final CourseInformationActivity activity;

    public CourseInformationActivity$4(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        XToastUtils.show2(message);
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
    public void onSuccess(HttpEntity entity, String message) {
        if (entity.getErrCode() == 0) {
            // 重新加载后直接进入点名
            activity.loadLessonInfo(true);
            // The empty lesson object is only a signal; changeInformation ignores its content and
            // reloads from the server.
            EventBus.getDefault().post(new LessonsExByTeacher());
        } else {
            XToastUtils.show2(entity.getMessage());
        }
    }
}
