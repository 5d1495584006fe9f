package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.entity.TeacherEvaluateItem;

public class EvaluationForStudentAfterClassActivity$2 extends HttpCallBack {
  public final EvaluationForStudentAfterClassActivity activity;

  public EvaluationForStudentAfterClassActivity$2(EvaluationForStudentAfterClassActivity activity) {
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
      // The reply is parsed as a single object, unlike the lesson screen, which reads a list.
      TeacherEvaluateItem tei = JSON.parseObject(entity.getData(), TeacherEvaluateItem.class);

      // A null result leaves the fields empty. They stay locked because onWindowAttached locked
      // them before the request.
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
