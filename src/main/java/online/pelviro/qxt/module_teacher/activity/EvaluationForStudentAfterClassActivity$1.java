package online.pelviro.qxt.module_teacher.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EvaluationForStudentAfterClassActivity$1 extends HttpCallBack {
  public final EvaluationForStudentAfterClassActivity activity;

  public EvaluationForStudentAfterClassActivity$1(EvaluationForStudentAfterClassActivity activity) {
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
    // Only errCode 0 counts as success. Any other code shows the server message and keeps the form
    // open.
    if (entity.getErrCode() == 0){
      XToastUtils.showSuccess("评价成功");
      // An empty StudentSignInItem is posted on the default EventBus before the screen closes, so
      // subscribers hear about the finished evaluation. Only its type carries meaning.
      EventBus.getDefault().post(new StudentSignInItem());
      activity.finish();

    }else {
      XToastUtils.show2(entity.getMessage());
    }
  }
}
