/*
 * Handles the server reply to an HTTP request made on behalf of a TeacherCourseSignInFragment. On
 * errCode 0 it posts an empty AttendanceDetailsItem on the default EventBus and calls the
 * fragment's loadSignInDetails(false), which refreshes the labels without creating a new location
 * client. Other codes show the server message in a one-button dialog, and transport failures show
 * a toast. onStart and onFinish use the fragment's loadingDialog, which is only set in
 * onCreateView, so the fragment's view must exist before the request starts.
 */
package online.pelviro.qxt.module_teacher.fragment;

import android.text.TextUtils;

import teacher.fragment.listener.EmptyDialogClickListener;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.entity.AttendanceDetailsItem;

import org.greenrobot.eventbus.EventBus;

/**
 * http请求回调
 */
public class PushCardCallTransferBack extends HttpCallBack {

    public final TeacherCourseSignInFragment fragment;

    public PushCardCallTransferBack(TeacherCourseSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpEntity httpEntity, String data) {
        // 判断返回resCode
        if (httpEntity.getErrCode() == 0) {
            // 成功

            // 刷新个人签到记录界面
            EventBus.getDefault().post(new AttendanceDetailsItem());

            // 刷新课程签到状态
            fragment.loadSignInDetails(false);

        } else {
            // A failure code with a null or empty message shows nothing and triggers no refresh.
            if (TextUtils.isEmpty(httpEntity.getMessage())) {
                return;
            }
            CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(fragment.context, true);
            builder.content = httpEntity.getMessage();
            builder.title = "提示";
            builder.confirmText = "我知道了";
            builder.confirmListener = EmptyDialogClickListener.INSTANCE;
            builder.build().show();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        XToastUtils.show2(msg);
    }

    @Override
    public void onFinish() {
        fragment.loadingDialog.show();
    }

    @Override
    public void onStart() {
        fragment.loadingDialog.dismiss();
    }
}
