/*
 * Screen for writing one text entry, either a course requirement or a note, as chosen by
 * contentType. initView first injects the routing extras, then picks the title, the title-bar
 * submit and back actions, and the editor's hint, and preloads the editor with the passed content.
 * The callback handles the save reply, posting a LessonsExByTeacher event and returning RESULT_OK
 * on success.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.teacher.listeners.AttentionsFinishClick;
import app.teacher.listeners.AttentionsSubmitClick;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityAddAndModifyAttentionsAndRequestsBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * @className: AddAndModifyAttentionsAndRequestsActivity
 * @packageName: online.pelviro.qxt.module_teacher.activity
 */
@Route(path = "/teacher/add_and_modify_attentions_and_requests")
public class AddAndModifyAttentionsAndRequestsActivity extends BaseViewBindingActivity<ActivityAddAndModifyAttentionsAndRequestsBinding> {

    // 内容类型,0为课程要求,1为注意事项
    @Autowired(name = "contentType")
    public int contentType = 0;

    @Autowired(name = "content")
    public String content;


    @Override
    public void initView() {
        // Must run before contentType and content are read below. Without it the type 0 branch is
        // always taken and the editor starts from null.
        ARouter.getInstance().inject(this);
        String title = contentType == 0 ? "\u8bfe\u7a0b\u8981\u6c42" : "\u6ce8\u610f\u4e8b\u9879";
        titleBar.setTitle(title);
        titleBar.setRightText(Color.parseColor("#FF2D51"), "\u5b8c\u6210", new AttentionsSubmitClick(this));
        titleBar.setLeftClickListener(new AttentionsFinishClick(this));
        // 如果是课程要求则为54个字符,否则为200个字符
        if (contentType == 0){
            binding.tvCourseRequest.setHintText("\u8bf7\u60a8\u586b\u5199\u672c\u8282\u8bfe\u7684\u8bfe\u7a0b\u8981\u6c42,\u7f16\u5199\u5185\u5bb9\u6d3b\u52a8\u73ed\u5b66\u751f\u53ef\u89c1\u3002");
            binding.tvCourseRequest.c = 54;
            binding.tvCourseRequest.c();
            binding.tvCourseRequest.setContentText(content);
        } else {
            binding.tvCourseRequest.setHintText("\u8bf7\u60a8\u586b\u5199\u672c\u8282\u8bfe\u7684\u6ce8\u610f\u4e8b\u9879\uff0c\u7f16\u5199\u5185\u5bb9\u4ec5\u81ea\u5df1\u53ef\u89c1\uff0c\u672c\u8282\u8bfe\u7684\u6388\u8bfe\u9875\u9762\u4e2d\u4e5f\u4f1a\u663e\u793a\u60a8\u7f16\u5199\u7684\u4e8b\u9879\u5185\u5bb9\u54e6\u3002");
            binding.tvCourseRequest.c = 200;
            binding.tvCourseRequest.c();
            binding.tvCourseRequest.setContentText(content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_and_modify_attentions_and_requests;
    }

    @Override
    public void onWindowAttached() {

    }

    @Override
    public void initData() {

    }

    /**
     * Filled from the lessonId extra by the injection in initView. It is null when the caller
     * omits it.
     */
    @Autowired(name = "lessonId")
    public String lessonId;



    /**
     * Any failure, whether a transport failure or a non-zero error code, shows the server's string
     * as a toast and leaves the screen open.
     */
    public HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onFailure(int statusCode, String string) {
            XToastUtils.show2(string);
        }

        @Override
        public void onSuccess(HttpEntity baseEntity, String string) {
            // An errCode of 0 posts an empty LessonsExByTeacher to the default EventBus and sets
            // RESULT_OK with an empty Intent before finish. With request code 100, that result
            // makes CourseAttentionsAndRequestsActivity reload.
            if (baseEntity.getErrCode() == 0){
                EventBus.getDefault().post(new LessonsExByTeacher());
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK,intent);
                finish();

            } else XToastUtils.show2(baseEntity.getMessage());
        }
    };

}
