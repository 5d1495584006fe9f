/*
 * Starts or finishes a class based on the text now shown on the class button. It posts ClassBegins
 * or FinishClass to the teacher endpoint, each with a token. A finished lesson only shows the
 * suspended dialog, and any other button text does nothing.
 */
package app.teacher.listeners;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

/**
 * 教师上下课按钮点击事件监听器
 */
public final class CourseStartClickListener implements View.OnClickListener {

    public final CourseInformationActivity activity;

    public CourseStartClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * 上下课按钮点击事件
     */
    @Override
    public void onClick(View v) {
        if (activity.lessonFinished) {
            activity.showSuspendedDialog();
        } else {
            String signInStatusStr = activity.binding.tvPhoto7.getText().toString();
            // The choice rests on the exact label displayed, so code that changes this text also
            // changes what the click does.
            if ("开始上课".equals(signInStatusStr)) {
                HttpTeacherUtils.getInstance();
                // Starting class uses a new CourseInformationActivity.ClassStateCallback. Finishing
                // class reuses the activity's shared reloadCallBack.
                HttpCallBack callBack = new CourseInformationActivity.ClassStateCallback(activity);
                JSONObject object = new JSONObject(true);
                // lessonId is put first, and the returned teacher id then fills the teacherId
                // entry. Both are in the map before the token is computed from it.
                String teacherId = CommonUtils.putAndGetTeacherId(object.getInnerMap(), "lessonId", activity.lessonId);
                String token = CommonUtils.putAndGetToken(object.getInnerMap(), "teacherId", teacherId);
                object.put("token", token);
                NetUtils.getInstance().postTeacher(activity, "ClassBegins", object.toJSONString(), callBack);
            } else if ("下课".equals(signInStatusStr)) {
                HttpTeacherUtils.getInstance();
                // The finish response goes to the activity's shared reload callback, not to a new
                // callback.
                HttpCallBack callBack = activity.reloadCallBack;
                JSONObject object = new JSONObject(true);
                // Besides the token, only lessonId is sent for finishing a class.
                String token = CommonUtils.putAndGetToken(object.getInnerMap(), "lessonId", activity.lessonId);
                object.put("token", token);
                NetUtils.getInstance().postTeacher(activity, "FinishClass", object.toJSONString(), callBack);
            }
        }
    }

}
