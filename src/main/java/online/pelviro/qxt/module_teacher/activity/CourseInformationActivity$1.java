package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Runs after the location permission request. Granting opens course sign-in, reading lesson, which
 * must be loaded by then. Denial only toasts.
 */
public class CourseInformationActivity$1 implements PermissionUtils.OnPermissionCallBack {
    public final CourseInformationActivity activity;

    public CourseInformationActivity$1(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions) {
        ARouter.getInstance().build("/teacher/course_sign_in")
                .withString("lessonId", activity.lessonId)
                .withString("OpenClassID", activity.lesson.getOpenClassID())
                .navigation();
    }

    @Override
    public void onDenied(List<String> permissions) {
        XToastUtils.show2("需要定位权限");
    }
}
