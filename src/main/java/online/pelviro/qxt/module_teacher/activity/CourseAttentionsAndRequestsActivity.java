/*
 * Shows the saved course requirement or note text of one lesson, chosen by contentType, and offers
 * adding or editing it. initView injects the type and lesson. onWindowAttached then fetches the
 * text, and onActivityResult fetches it again after an edit returns RESULT_OK with request code
 * 100. Both fetches share one callback, which stores the reply in content. The callback then
 * switches the screen between an empty state with an add button and a filled state showing the
 * text with an edit action in the title bar.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.teacher.listeners.CourseAttentionsEditClick;
import app.teacher.listeners.CourseRequestsEditClick;
import app.teacher.listeners.CourseAttentionsFinishListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityCourseAttentionsAndRequestsBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

/**
 * @className: CourseAttentionsAndRequestsActivity
 * @packageName: online.pelviro.qxt.module_teacher.activity
 */
@Route(path = "/teacher/course_attentions_and_requests")
public class CourseAttentionsAndRequestsActivity extends BaseViewBindingActivity<ActivityCourseAttentionsAndRequestsBinding> {

    // 内容类型,0为课程要求,1为注意事项
    @Autowired(name = "contentType")
    public int contentType = 0;

    @Autowired(name = "lesson")
    public LessonsExByTeacher lesson;



    /**
     * Starts empty so the empty-state check works before any fetch succeeds. It keeps its last
     * value when a reply has a non-zero error code.
     */
    public String content = "";

    /**
     * Requires lesson to be non-null. The ordered JSONObject's map goes to the first helper with
     * key lessonId and the lesson ID. Its return value is passed to the second helper with key
     * userId, and that helper's return value is stored under token before the JSON string is sent
     * to Get_Note_BylessonId.
     */
    public final void loadNotes(){
        HttpTeacherUtils.getInstance();
        String lessonId = lesson.getLessonID();
        JSONObject object = new JSONObject(true);
        String userId = CommonUtils.putAndGetUserId(object.getInnerMap(), "lessonId", lessonId);
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "userId", userId);
        object.put("token", token);
        NetUtils.getInstance().request(this, "Get_Note_BylessonId", object.toJSONString(), callback);
    }
    /**
     * Same as loadNotes without the userId step. The helper's return value after passing lessonId
     * is stored as token, and the request goes to Get_LessonRequirement_BylessonId.
     */
    public final void loadRequirements(){
        HttpTeacherUtils.getInstance();
        String lessonId = lesson.getLessonID();
        JSONObject object = new JSONObject(true);
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "lessonId", lessonId);
        object.put("token", token);
        NetUtils.getInstance().request(this, "Get_LessonRequirement_BylessonId", object.toJSONString(), callback);
    }


    @Override
    public void initView() {
        // Comes first because contentType picks the button text and title here, and the loads that
        // follow read lesson.
        ARouter.getInstance().inject(this);
        String title;
        if (contentType == 0){
            binding.btnAddAttentions.setText("\u65b0\u589e\u8981\u6c42");
            title = "\u8bfe\u7a0b\u8981\u6c42";
        } else {
            binding.btnAddAttentions.setText("\u65b0\u589e\u4e8b\u9879");
            title = "\u6ce8\u610f\u4e8b\u9879";
        }
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new CourseAttentionsFinishListener(this));
        titleBar.setRightText(Color.parseColor("#FF2D51"),"\u4fee\u6539",new CourseRequestsEditClick(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the shown text unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            if (contentType == 0){
                loadRequirements();
            } else {
                loadNotes();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_attentions_and_requests;
    }


    @Override
    public void onWindowAttached() {
        // Relies on initView's injection having already set contentType and lesson.
        if (contentType == 0){
            loadRequirements();
        } else {
            loadNotes();
        }
    }

    @Override
    public void initData() {
        binding.btnAddAttentions.setOnClickListener(new CourseAttentionsEditClick(this));
    }


    public HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onFinish() {
            loadingDialog.show();
        }

        @Override
        public void onStart() {
            loadingDialog.dismiss();
        }

        @Override
        public void onFailure(int statusCode, String string) {
            XToastUtils.show2("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
        }

        @Override
        public void onSuccess(HttpEntity baseEntity, String string) {
            // A non-zero error code shows the message but does not clear content, so the screen is
            // rebuilt from the previous value. On a first load that value is still empty, so the
            // empty state appears.
            if (baseEntity.getErrCode() == 0){
                content = baseEntity.getData();
            } else {
                XToastUtils.show2(baseEntity.getMessage());
            }
            // TextUtils.isEmpty also treats null data as empty. Only the empty layout for the
            // current type is toggled; the other type's layout is left as the layout file sets it.
            if (TextUtils.isEmpty(content)){
                if (contentType == 0){
                    binding.layoutEmptyCourseRequest.llEmptyCourseRequest.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutEmptyCourseAttention.llEmptyCourseAttention.setVisibility(View.VISIBLE);
                }
                titleBar.setRightTextVisible(false);
                binding.btnAddAttentions.setVisibility(View.VISIBLE);
            } else {
                if (contentType == 0){
                    binding.layoutEmptyCourseRequest.llEmptyCourseRequest.setVisibility(View.GONE);
                } else {
                    binding.layoutEmptyCourseAttention.llEmptyCourseAttention.setVisibility(View.GONE);
                }
                titleBar.setRightTextVisible(true);
                binding.tvCourseAttentionOrRequest.setText(content);
                binding.btnAddAttentions.setVisibility(View.GONE);
            }
        }
    };


}
