package online.pelviro.qxt.module_teacher.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.entity.TeacherEvaluateItem;

/**
 * 获取评价数据
 */
public class EvaluationForLessonAfterClassActivity$2 extends HttpCallBack {
  public final EvaluationForLessonAfterClassActivity activity;

  public EvaluationForLessonAfterClassActivity$2(EvaluationForLessonAfterClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int errorCode, String errorData) {
    XToastUtils.show2(errorData);
  }

  @Override
  public void onStart() {
    activity.loadingDialog.dismiss();
    // If editing is not allowed, the form is locked as soon as the request starts, before any data
    // comes back.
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
      // The reply is parsed as a list of evaluations.
      List<TeacherEvaluateItem> evaluateList = JSON.parseArray(entity.getData(), TeacherEvaluateItem.class);

      // A null or empty list means nothing has been evaluated yet. If there are several items,
      // only the first is shown.
      if (evaluateList != null && evaluateList.size() > 0){
        //当前已经评价过了
        String content = evaluateList.get(0).getEvaluateContent();
        int score = evaluateList.get(0).getEvaluateScore();

        activity.binding.ratingBar.setIsIndicator(true);
        // The score is an int, so the rating bar only ever shows whole steps.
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
      XToastUtils.show2(entity.getMessage());
    }
  }
}
