/*
 * Shows a teacher's written evaluation and star rating for one lesson or, with isSummaryEvaluate,
 * for the whole class, and lets it be submitted when none exists yet. initView injects the extras
 * and sets the title and tip text. onWindowAttached asks the server
 * "Get_TeacherEvaluate_ByEvaluationType" for an existing evaluation, and LoadEvaluationCallback
 * locks the rating, text and submit button when one is found or when isCanChange is false.
 * SubmitEvaluationCallback closes the screen once the server reports errCode 0. Both callbacks
 * hold the activity and reach its binding and loadingDialog directly.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.teacher.listeners.EvaluationCloseClick;
import app.teacher.listeners.EvaluationSubmitClick;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityEvaluationForLessonAfterClassBinding;
import online.pelviro.qxt.module_teacher.entity.TeacherEvaluateItem;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

@Route(path = "/teacher/evaluation_for_Lesson_after_class")
public class EvaluationForLessonAfterClassActivity extends BaseViewBindingActivity<ActivityEvaluationForLessonAfterClassBinding> {

    @Autowired(name = "IsSummaryEvaluate")
    public boolean isSummaryEvaluate;

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "OpenClassID")
    public String openClassId;

    /**
     * Stays true unless the caller passes false; when it is false, LoadEvaluationCallback.onStart
     * makes the form read-only.
     */
    @Autowired(name = "isCanChange")
    public boolean isCanChange = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_for_lesson_after_class;
    }

    @Override
    public void initView() {
        // Must come before the isSummaryEvaluate check, which would otherwise always see false.
        ARouter.getInstance().inject(this);

        //1、根据是课后还是总评动态加载部分信息
        if (isSummaryEvaluate){
            titleBar.setTitle("课程总评");
            binding.tvTip.setText("请编写您对本活动班的整体评价");
        }else {
            titleBar.setTitle("评价课程");
            binding.tvTip.setText("请编写您对本节课的评价");
        }

        //2、标题栏左侧的监听事件
        titleBar.setLeftClickListener(new EvaluationCloseClick(this));
    }

    @Override
    public void onWindowAttached() {
        //1、请求当前的评价项目以及分数等信息
        HttpTeacherUtils.getInstance();
        // The true argument makes the JSONObject keep insertion order, so the serialized request
        // lists its keys in the order they are put here.
        JSONObject object = new JSONObject(true);
        object.put("openClassId", openClassId);
        //总评不区分课节
        if (isSummaryEvaluate){
            // A summary covers the whole class rather than one lesson, so lessonId is sent as an
            // empty string instead of the injected id.
            object.put("lessonId", "");
        }else {
            object.put("lessonId", lessonId);
        }
        object.put("evaluateType", 1);
        object.put("isSummaryEvaluate", isSummaryEvaluate);
        String teacherId = AccountUtils.getInstance().getUserId();
        // Called after every request field is set and before "token" is added, so it sees the
        // whole request except the token itself, along with the teacherID key and the current user
        // id.
        String token = CommonUtils.putAndGetToken(object, "teacherID", teacherId);
        object.put("token", token);
        // The reply goes to LoadEvaluationCallback, which fills or locks this activity's form.
        NetUtils.getInstance().request(this, "Get_TeacherEvaluate_ByEvaluationType", object.toJSONString(),
                new LoadEvaluationCallback(this));
    }

    @Override
    public void initData() {

        //1、提交点击事件

        binding.btnSubmit.setOnClickListener(new EvaluationSubmitClick(this));
    }

    /**
     * 提交评价至服务器
     */
    public static class SubmitEvaluationCallback extends HttpCallBack {
      public final EvaluationForLessonAfterClassActivity activity;

      public SubmitEvaluationCallback(EvaluationForLessonAfterClassActivity activity) {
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
        // errCode 0 means the submission was accepted, so a success toast is shown and the
        // activity finishes; any other code shows the server message and leaves the form open for
        // another try.
        if (entity.getErrCode() == 0){
          XToastUtils.showSuccess("评价成功");
          activity.finish();
        }else {
          XToastUtils.show2(entity.getMessage());
        }
      }
    }

    /**
     * 获取评价数据
     */
    public static class LoadEvaluationCallback extends HttpCallBack {
      public final EvaluationForLessonAfterClassActivity activity;

      public LoadEvaluationCallback(EvaluationForLessonAfterClassActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onFailure(int errorCode, String errorData) {
        XToastUtils.show2(errorData);
      }

      @Override
      public void onStart() {
        activity.loadingDialog.dismiss();
        // When isCanChange is false, the rating bar becomes display-only, removing the key
        // listener makes typing in the text field do nothing, and submit is hidden. This happens
        // as the request starts, before any result arrives.
        if (!activity.isCanChange){
          activity.binding.ratingBar.setIsIndicator(true);
          activity.binding.etEvaluate.getEditText().setKeyListener(null);
          activity.binding.btnSubmit.setVisibility(View.GONE);
        }
      }

      @Override
      public void onFinish() {
        activity.loadingDialog.show();
      }

      @Override
      public void onSuccess(HttpEntity entity, String result) {
        if (entity.getErrCode() == 0){
          // The data is parsed as a list and only its first element is shown; a null or empty list
          // counts as not yet evaluated.
          List<TeacherEvaluateItem> evaluateList = JSON.parseArray(entity.getData(), TeacherEvaluateItem.class);

          if (evaluateList != null && evaluateList.size() > 0){
            //当前已经评价过了
            String content = evaluateList.get(0).getEvaluateContent();
            int score = evaluateList.get(0).getEvaluateScore();

            // An existing evaluation is always read-only: the same locks as in onStart are applied
            // whatever isCanChange says, after the stored score and text are shown.
            activity.binding.ratingBar.setIsIndicator(true);
            activity.binding.ratingBar.setRating(score);
            activity.binding.etEvaluate.setContentText(content);

            //禁止编辑
            activity.binding.etEvaluate.getEditText().setKeyListener(null);
            activity.binding.btnSubmit.setVisibility(View.GONE);
          }else {
            //未评价
            activity.binding.btnSubmit.setVisibility(View.VISIBLE);
          }
        }else {
          // On a server error the message is shown and the form is left as onStart set it.
          XToastUtils.show2(entity.getMessage());
        }
      }
    }
}
