package online.pelviro.qxt.module_teacher.activity;

import android.content.Context;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Callback for a rename request on the given activity. On success it reloads the recordings so the
 * list shows the new name.
 */
public class LessonOutcomeUploadAudioActivity$7 extends HttpCallBack {
  public final LessonOutcomeUploadAudioActivity activity;

  public LessonOutcomeUploadAudioActivity$7(LessonOutcomeUploadAudioActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, String message) {
    int defaultIndex = XToastUtils.DEFAULT_INDEX;
    Context context = XUI.getContext();
    XToast.b(context, message, 0, true).show();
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
  public void onSuccess(HttpEntity httpEntity, String s) {
    if (httpEntity.getErrCode() == 0) {
      XToastUtils.showSuccess("重命名成功");
      activity.loadRecordedFiles();
    } else {
      XToastUtils.show2(httpEntity.getMessage());
    }
  }
}
