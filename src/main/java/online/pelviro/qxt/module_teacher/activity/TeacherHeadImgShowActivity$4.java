package online.pelviro.qxt.module_teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.dialog.HeadBottomSheetDialog;

/**
 * Bottom-sheet actions. onTakePhoto saves the displayed image, onSelectPhoto opens the gallery,
 * and onSavePhoto opens the camera.
 */
public class TeacherHeadImgShowActivity$4 implements HeadBottomSheetDialog.OnSelectCallBack {
  public final TeacherHeadImgShowActivity activity;

  public TeacherHeadImgShowActivity$4(TeacherHeadImgShowActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onTakePhoto() {
    // 保存
    activity.binding.ivHeadPortrait.setDrawingCacheEnabled(true);
    Bitmap bmp = activity.binding.ivHeadPortrait.getDrawingCache();
    Context context = activity;
    // 获取内置SD卡路径
    File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    String sdCardPath = "";
    boolean isSave;
    if (file != null) {
      // 目录不存在时先创建
      if (file.exists()) {
        isSave = true;
      } else {
        isSave = file.mkdir();
      }
      if (isSave) {
        sdCardPath = file.getAbsolutePath();
      }
    }
    // 图片文件名
    String fileName = System.currentTimeMillis() + ".jpg";
    File imageFile = new File(sdCardPath, fileName);
    FileOutputStream os = null;
    boolean isSuccess = false;
    try {
      os = new FileOutputStream(imageFile);
      isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
      os.flush();
      os.close();
      Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
      Uri uri = Uri.fromFile(imageFile);
      intent.setData(uri);
      context.sendBroadcast(intent);//这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了
    } catch (IOException e) {
      e.printStackTrace();
      isSuccess = false;
    }
    // isSuccess reflects the compress result. Any IOException forces it to false.
    if (isSuccess) {
      XToastUtils.showSuccess("保存成功");
    } else {
      XToastUtils.showSuccess("保存失败");
    }
  }

  @Override
  public void onSelectPhoto() {
    // The gallery opens only from onGranted, after the permission request succeeds.
    PermissionUtils.requestCameraPermission(activity, new TeacherHeadImgShowActivity$2(activity));
  }

  @Override
  public void onSavePhoto() {
    // The camera opens only from onGranted, after the permission request succeeds.
    PermissionUtils.requestCameraPermission(activity, new TeacherHeadImgShowActivity$1(activity));
  }
}
