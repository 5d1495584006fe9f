package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Callback bound to the modify screen. On success it reopens the sign screen with the same three
 * values and then closes itself.
 */
public class TeacherSignStudentAttendanceModifyActivity$2 extends HttpCallBack {
    public final TeacherSignStudentAttendanceModifyActivity activity;

    //回调初始化
    public TeacherSignStudentAttendanceModifyActivity$2(TeacherSignStudentAttendanceModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode, String message) {
        XToastUtils.show2(message);
    }

    @Override
    public void onStart() {
        //loading 对话框消失
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        //loading 对话框弹出
        this.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String message) {
        // finish() runs after navigation, so the modify screen leaves the back stack and Back from
        // the sign screen does not return to it.
        if (entity.getErrCode() == 0) {
            /* 跳转签到页面 */
            ARouter.getInstance().build("/teacher/sign_student_attendance")
                //要传递的参数
                .withString("lessonId", this.activity.lessonId)
                .withString("OpenClassID", this.activity.openClassId)
                .withString("CourseName", this.activity.courseName)
                .navigation();

            /* 销毁 */
            this.activity.finish();
        } else {
            // On a nonzero errCode the modify screen stays open and only the server message is
            // shown.
            XToastUtils.show2(entity.getMessage());
        }
    }
}
