/*
 * Lets a teacher rate and describe one student for a lesson or, with isSummaryEvaluate, for the
 * whole class, or only view an earlier evaluation. initView injects the extras and sets the title
 * and tip. onWindowAttached picks the mode: with isOnlyLook it requests
 * "Get_TeacherEvaluate_ByStudentId" and locks the form, otherwise it shows the submit button. A
 * false isCanChange locks the form in either mode. LoadEvaluationCallback fills the text and
 * rating from the reply. SubmitEvaluationCallback posts an EventBus event and closes the screen
 * after a successful submission.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.teacher.listeners.EvaluationSubmitClickListener;
import app.teacher.listeners.EvaluationFinishClickListener;

import java.util.ArrayList;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityEvaluationForStudentAfterClassBinding;
import online.pelviro.qxt.module_teacher.entity.TeacherEvaluateItem;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teacher/evaluation_for_student_after_class")
public class EvaluationForStudentAfterClassActivity extends BaseViewBindingActivity<ActivityEvaluationForStudentAfterClassBinding> {

    @Autowired(name = "isOnlyLook")
    public boolean isOnlyLook;

    @Autowired(name = "IsSummaryEvaluate")
    public boolean isSummaryEvaluate;

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "OpenClassID")
    public String openClassId;

    @Autowired(name = "studentId")
    public String studentId;

    @Autowired(name = "studentIdList")
    public ArrayList<String> studentIdList;

    @Autowired(name = "isCanChange")
    public boolean isCanChange = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_for_student_after_class;
    }

    @Override
    public void initView() {
        // Must run before the isSummaryEvaluate check, which would otherwise always see false.
        ARouter.getInstance().inject(this);

        //1、当前标题栏的适配
        if (isSummaryEvaluate){
            titleBar.setTitle("学生总评");
            binding.tvTip.setText("请您对学生在本活动班内的表现作出评价");
        }else {
            titleBar.setTitle("评价学生");
            binding.tvTip.setText("请您对学生本节课表现进行评价");
        }

        //2、标题栏左侧的点击监听
        titleBar.setLeftClickListener(new EvaluationFinishClickListener(this));
    }

    @Override
    public void initData() {

        //1、提交点击
        binding.btnSubmit.setOnClickListener(new EvaluationSubmitClickListener(this));
    }

    @Override
    public void onWindowAttached() {
        //1、判断是否仅仅是为了查看

        if (isOnlyLook){
            //获取当前老师评价过的信息
            HttpTeacherUtils.getInstance();
            JSONObject object = new JSONObject(true);
            object.put("openClassId", openClassId);
            //总评不区分课节
            if (isSummaryEvaluate){
                // A summary is not tied to a lesson, so an empty lessonId is sent in place of the
                // injected one.
                object.put("lessonId", "");
            }else {
                object.put("lessonId", lessonId);
            }
            object.put("studentId", studentId);
            object.put("isSummaryEvaluate", isSummaryEvaluate);
            String teacherId = AccountUtils.getInstance().getUserId();
            // Called after every request field is in place and before "token" is added, so the
            // token is derived from the full request plus teacherID.
            String token = CommonUtils.putAndGetToken(object, "teacherID", teacherId);
            object.put("token", token);
            NetUtils.getInstance().request(this, "Get_TeacherEvaluate_ByStudentId", object.toJSONString(),
                    new LoadEvaluationCallback(this));
            //禁止编辑
            binding.ratingBar.setIsIndicator(true);
            binding.etEvaluate.getEditText().setKeyListener(null);
            binding.btnSubmit.setVisibility(View.GONE);

        }else {
            // This is editing mode, but the isCanChange check below can still hide the button
            // again.
            binding.btnSubmit.setVisibility(View.VISIBLE);
        }


        // Applied after both branches so that a false isCanChange wins over the editable branch:
        // isOnlyLook false with isCanChange false ends with the button hidden and the fields
        // locked.
        if (!isCanChange){
            binding.ratingBar.setIsIndicator(true);
            binding.etEvaluate.getEditText().setKeyListener(null);
            binding.btnSubmit.setVisibility(View.GONE);
        }

    }

    public static class SubmitEvaluationCallback extends HttpCallBack {
      public final EvaluationForStudentAfterClassActivity activity;

      public SubmitEvaluationCallback(EvaluationForStudentAfterClassActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onFailure(int errorCode, String errorData) {
        XToastUtils.show2(errorData);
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
      public void onSuccess(HttpEntity entity, String result) {
        // errCode 0 shows a success toast and posts a new, empty StudentSignInItem on the default
        // EventBus, so subscribers to that type hear of it before the screen closes. Other codes
        // show the server message and keep the form.
        if (entity.getErrCode() == 0){
          XToastUtils.showSuccess("评价成功");
          EventBus.getDefault().post(new StudentSignInItem());
          activity.finish();

        }else {
          XToastUtils.show2(entity.getMessage());
        }
      }
    }

    public static class LoadEvaluationCallback extends HttpCallBack {
      public final EvaluationForStudentAfterClassActivity activity;

      public LoadEvaluationCallback(EvaluationForStudentAfterClassActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onFailure(int errorCode, String errorData) {
        XToastUtils.show2(errorData);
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
      public void onSuccess(HttpEntity entity, String result) {
        if (entity.getErrCode() == 0){
          // Unlike the lesson screen, the reply data here is parsed as a single object rather than
          // a list; a null result leaves the form empty.
          TeacherEvaluateItem tei = JSON.parseObject(entity.getData(), TeacherEvaluateItem.class);

          if (tei != null){
            String content = tei.getEvaluateContent();
            int score = tei.getEvaluateScore();
            activity.binding.etEvaluate.setContentText(content);
            activity.binding.ratingBar.setRating(score);
          }
        }else {
          XToastUtils.show2(entity.getMessage());
        }
      }
    }
}
