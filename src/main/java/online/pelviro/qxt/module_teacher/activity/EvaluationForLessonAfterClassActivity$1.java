package online.pelviro.qxt.module_teacher.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * 提交评价至服务器
 */
public class EvaluationForLessonAfterClassActivity$1 extends HttpCallBack {
  public final EvaluationForLessonAfterClassActivity activity;

  public EvaluationForLessonAfterClassActivity$1(EvaluationForLessonAfterClassActivity activity) {
    this.activity = activity;
  }

  /**
   * errorData is shown exactly as it arrives, and the screen stays open.
   */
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
    // Only errCode 0 counts as success, and the screen closes only then. Any other code shows the
    // server message and keeps the form open.
    if (entity.getErrCode() == 0){
      XToastUtils.showSuccess("评价成功");
      activity.finish();
    }else {
      XToastUtils.show2(entity.getMessage());
    }
  }
}
