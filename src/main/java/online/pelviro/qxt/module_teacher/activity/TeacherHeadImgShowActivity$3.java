package online.pelviro.qxt.module_teacher.activity;

import online.pelviro.qxt.common_base.GlideApp;
import online.pelviro.qxt.common_base.GlideRequest;
import online.pelviro.qxt.common_base.custom.RoundCornerImageView;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Upload callback. cutPath holds whichever file was uploaded: the cropped, compressed or original
 * path.
 */
public class TeacherHeadImgShowActivity$3 extends HttpCallBack {
   public final TeacherHeadImgShowActivity activity;

   public final String cutPath;

  public TeacherHeadImgShowActivity$3(TeacherHeadImgShowActivity activity, String cutPath) {
    this.activity=activity;
    this.cutPath=cutPath;
  }

  @Override
  public void onSuccess(HttpEntity entity, String response) {
    // Error code 0 means success. Any other code shows the server message and leaves the screen
    // open so the user can retry.
    if (entity.getErrCode() == 0) {
      // 替换头像
      RoundCornerImageView ivHeadPortrait = activity.binding.ivHeadPortrait;
      if (activity != null && !activity.isFinishing()) {
        ((GlideRequest) GlideApp.with(activity).asDrawable().load(cutPath)).into(ivHeadPortrait);
      } else {
        LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,context is null");
      }
      // 通知刷新
      EventBus.getDefault().post(new TeacherMainItem());
      // The screen closes only after a successful upload.
      activity.finish();
    } else {
      // 未上传成功，弹出失败提示
      XToastUtils.show2(entity.getMessage());
    }
  }

  @Override
  public void onFailure(int what, String reason) {
  }
}
