/*
 * Submits the text typed in the editing activity either as a lesson's course requirement or as its
 * note, depending on the activity's contentType. Both branches read the same input field and
 * reject null or empty text with a toast. Otherwise each builds an insertion-ordered fastjson
 * object, lets helper calls add the lesson id and a token to it, and posts it through NetUtils
 * under its own action name. The response goes to the activity's own callback, so that screen
 * decides what happens after the request.
 */
package app.teacher.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.AddAndModifyAttentionsAndRequestsActivity;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

public final class AttentionsSubmitClick implements View.OnClickListener {
    public final AddAndModifyAttentionsAndRequestsActivity activity;

    public AttentionsSubmitClick(AddAndModifyAttentionsAndRequestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AddAndModifyAttentionsAndRequestsActivity activity = this.activity;
        // Only contentType 0 takes this branch; every other value, not just 1, falls through to
        // the note branch.
        if (activity.contentType == 0) { // 课程要求
            if (activity.binding.tvCourseRequest.getContentText() != null && !TextUtils.isEmpty(activity.binding.tvCourseRequest.getContentText())) {
                String courseText = activity.binding.tvCourseRequest.getContentText();
                HttpTeacherUtils teacherUtils = HttpTeacherUtils.getInstance();
                String lessonId = activity.lessonId;
                HttpCallBack httpCallBack = activity.callback;
                Objects.requireNonNull(teacherUtils);
                // Passing true makes fastjson keep insertion order, so the posted JSON lists keys
                // in the order they are put here.
                JSONObject params = new JSONObject(true);
                params.put("lessonRequirement", courseText);
                // The helper receives the live inner map along with the lessonId pair, so anything
                // it writes into that map is sent; its return value becomes the token field.
                String addParamAndGetToken = CommonUtils.putAndGetToken(params.getInnerMap(), "lessonId", lessonId);
                params.put("token", addParamAndGetToken);
                NetUtils.getInstance().postTeacherDailyManage(activity, "InsertLessonRequirement", params.toJSONString(), httpCallBack);
            } else {
                XToastUtils.show2("请填写课程要求");
            }
        } else { // 注意事项
            if (activity.binding.tvCourseRequest.getContentText() != null && !TextUtils.isEmpty(activity.binding.tvCourseRequest.getContentText())) {
                String attentionText = activity.binding.tvCourseRequest.getContentText();
                HttpTeacherUtils teacherUtils = HttpTeacherUtils.getInstance();
                String lessonId = activity.lessonId;
                HttpCallBack httpCallBack = activity.callback;
                Objects.requireNonNull(teacherUtils);
                JSONObject params = new JSONObject(true);
                params.put("note", attentionText);
                // The value returned here is passed as the userId entry to the token helper on the
                // next line, so these two calls must stay in this order.
                String addParamAndGetValue = CommonUtils.putAndGetUserId(params.getInnerMap(), "lessonId", lessonId);
                String addParamAndGetToken = CommonUtils.putAndGetToken(params.getInnerMap(), "userId", addParamAndGetValue);
                // The token is put last, after both helpers have worked on the map.
                params.put("token", addParamAndGetToken);
                NetUtils.getInstance().postTeacherDailyManage(activity, "Save_Note", params.toJSONString(), httpCallBack);
            } else {
                XToastUtils.show2("请填写注意事项");
            }
        }
    }
}
