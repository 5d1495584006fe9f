package online.pelviro.qxt.module_teacher.activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Runs after the permission request from onSavePhoto. It opens the camera for one image, cropped
 * to a square.
 */
public class TeacherHeadImgShowActivity$1 implements PermissionUtils.OnPermissionCallBack {
   public final TeacherHeadImgShowActivity activity;

  public TeacherHeadImgShowActivity$1(TeacherHeadImgShowActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onGranted(List<String> permissions) {
    // Request code 909 must match the check in onActivityResult, or the result is dropped. A
    // 500x500 crop at 1:1 gives a square output with no black borders.
    PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.getInstance())
            .theme(R.style.picture_default_style)//自定义主题
            .selectionMode(1)//多选 or 单选PictureConfig.SINGLE
            .isSingleDirectReturn(true)//PictureConfig.SINGLE模式下是否直接返回
            .isCamera(false) //是否显示拍照按钮 ture or false
            .maxSelectNum(1)//单选时注意配置
            .isEnableCrop(true)//是否裁剪true or false
            .freeStyleCropEnabled(false)//裁剪框是否可拖拽
            .rotateEnabled(true)
            .scaleEnabled(true)//图片缩放开关
            .cropImageWideHigh(500, 500)//裁剪宽高值，注意（如果.withAspect
            // Ratio(16,9)为了改动比例，这里的值要随之变动，否则会变黑边）
            .withAspectRatio(1, 1)//裁剪比例，例如16:9 3:4 3:2 1:1
            .freeStyleCropEnabled(false)//裁剪框是否可拖拽
            .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(true)//是否显示裁剪网格
            .forResult(909);//结果回调activity.onActivityResult code
  }

  @Override
  public void onDenied(List<String> permissions) {
    // On denial only a toast is shown, and no picker opens.
    XToastUtils.show2("拍照需要允许照片权限");
  }
}
