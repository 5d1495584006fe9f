/*
 * Shows the teacher's head portrait full screen and lets the teacher replace it from the gallery
 * or the camera, or save it to app storage. The launch extra sex decides how the current portrait
 * is loaded. The nested callbacks carry the flow: HeadImgSelectCallback either saves the displayed
 * bitmap or asks PermissionUtils for permission with a GalleryPermissionCallback or
 * CameraPermissionCallback. These open PictureSelector with request code 188 or 909.
 * onActivityResult takes the chosen JPEG or PNG, reads it as Base64 and sends it through
 * HttpTeacherUtils with an UploadHeadImgCallback. On success that callback shows the new image,
 * posts a TeacherMainItem event and closes the activity.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import cn.ycbjie.ycstatusbarlib.bar.BarStatusLollipop;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import app.teacher.listeners.HeadImgBackClickListener;
import app.teacher.listeners.HeadImgMoreClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import online.pelviro.qxt.common_base.GlideApp;
import online.pelviro.qxt.common_base.GlideRequest;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.RoundCornerImageView;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherHeadImgShowBinding;
import online.pelviro.qxt.module_teacher.dialog.HeadBottomSheetDialog;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt.module_teacher.utils.TeacherHeadUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teacher/user_head_img_show")
public class TeacherHeadImgShowActivity extends BaseViewBindingActivity<ActivityTeacherHeadImgShowBinding> {

    /**
     * Filled from the "sex" Intent extra by the ARouter injection in initView, and stays 0 when
     * the extra is absent. A value of -1 loads the head without a default image; any other value
     * is passed on to loadHeadWithDefault.
     */
    @Autowired(name = "sex")
    public int sex;

    public static final int DEFAULT_SEX = 0;


    @Override
    public void initView() {
        // Copies the sex extra into the field, which onWindowAttached then reads to choose the
        // loader.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("个人头像");
        titleBar.setTitleColor(Color.parseColor("#ffffff"));
        titleBar.setBackgroundColor(Color.parseColor("#000000"));
        titleBar.setDividerColor(Color.parseColor("#000000"));
        titleBar.setLeftImageResource(R.drawable.icon_back_white);
        // The three-dots image and the back image each hand this activity to their own listener,
        // HeadImgMoreClickListener and HeadImgBackClickListener.
        titleBar.setRightImage(R.drawable.icon_3dots, new HeadImgMoreClickListener(this));
        titleBar.setLeftClickListener(new HeadImgBackClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_head_img_show;
    }

    @Override
    public void onWindowAttached() {
        // Worked case: launched with sex -1, loadHead is used; launched with 1, or with no extra
        // so sex stays 0, loadHeadWithDefault receives that value.
        if (sex == -1) {
            TeacherHeadUtils.loadHead(context, binding.ivHeadPortrait);
        } else {
            TeacherHeadUtils.loadHeadWithDefault(context, binding.ivHeadPortrait, sex);
        }
    }

    @Override
    public void setStatusBar() {
        // 按 StatusBarUtils 识别出的系统类型设置状态栏
        int statusBarType = StatusBarUtils.a;
        // A type of 0 skips all three window calls, and a type outside 1 to 3 matches no branch.
        // The black colour call below runs in every case.
        if (statusBarType != 0) {
            if (statusBarType == 1) {
                StatusBarUtils.c(getWindow(), false);
            } else if (statusBarType == 2) {
                StatusBarUtils.b(getWindow(), false);
            } else if (statusBarType == 3) {
                StatusBarUtils.a(getWindow(), false);
            }
        }
        BarStatusLollipop.a(this, Color.parseColor("#000000"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == Activity.RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            // Only gallery results (188, from GalleryPermissionCallback) and camera results
            // (909, from CameraPermissionCallback) reach this block.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Both pickers are set to single selection with maxSelectNum 1, so only the first item
            // of the result is read.
            LocalMedia media = selectList.get(0);
            // 只接受 jpeg 和 png 图片
            if (media.getMimeType().equals("image/jpeg")
                    || media.getMimeType().equals("image/png")) {
                // 重新上传头像
                String path;
                // Trace: cut but not compressed uses the cut file. Any compressed result uses the
                // compressed file, even if it was also cut. A result neither cut nor compressed
                // uses the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                LogUtils.logError(path);
                // The whole file is sent as Base64. The chosen local path goes to the callback, so
                // the same file can be shown once the server accepts it.
                String base64_HeaderPhoto = FileUtils.readFileAsBase64(new File(path));
                HttpTeacherUtils.getInstance().updateHeadImg(this, base64_HeaderPhoto, new UploadHeadImgCallback(this, path));
            } else {
                // 不是图片类型
                XToastUtils.show2("请选择图片类型");
            }
        }
    }

    @Override
    public void onDestroy() {
        // 清除缓存
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
        super.onDestroy();
    }

    /**
     * Runs after the permission request made in HeadImgSelectCallback.onSavePhoto. When granted,
     * it opens the camera for one image, then a 1:1 crop to 500x500 with rotation allowed. The
     * result returns to onActivityResult with request code 909.
     */
    public static class CameraPermissionCallback implements PermissionUtils.OnPermissionCallBack {
       public final TeacherHeadImgShowActivity activity;

      public CameraPermissionCallback(TeacherHeadImgShowActivity activity) {
        this.activity=activity;
      }

      @Override
      public void onGranted(List<String> permissions) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .theme(online.pelviro.qxt.common_base.R.style.picture_default_style)//自定义主题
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
        // Shown when PermissionUtils reports the request denied; no picker is opened.
        XToastUtils.show2("拍照需要允许照片权限");
      }
    }

    /**
     * Gallery counterpart started from onSelectPhoto. It uses the same single-image 1:1 crop to
     * 500x500, but with rotation disabled, and returns with request code 188.
     */
    public static class GalleryPermissionCallback implements PermissionUtils.OnPermissionCallBack {
       public final TeacherHeadImgShowActivity activity;

      public GalleryPermissionCallback(TeacherHeadImgShowActivity activity) {
        this.activity=activity;
      }

      @Override
      public void onGranted(List<String> permissions) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .theme(online.pelviro.qxt.common_base.R.style.picture_default_style)//自定义主题
                .selectionMode(1)//多选 or 单选PictureConfig.SINGLE
                .isSingleDirectReturn(true)//PictureConfig.SINGLE模式下是否直接返回
                .isCamera(false) //是否显示拍照按钮 ture or false
                .maxSelectNum(1)//单选时注意配置
                .isEnableCrop(true)//是否裁剪true or false
                .rotateEnabled(false)
                .scaleEnabled(true)//图片缩放开关
                .cropImageWideHigh(500, 500)//裁剪宽高值，注意（如果.withAspect
                // Ratio(16,9)为了改动比例，这里的值要随之变动，否则会变黑边）
                .withAspectRatio(1, 1)//裁剪比例，例如16:9 3:4 3:2 1:1
                .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                .showCropFrame(true)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)//是否显示裁剪网格
                .forResult(188);//结果回调activity.onActivityResult code
      }

      @Override
      public void onDenied(List<String> permissions) {
        XToastUtils.show2("拍照需要允许照片权限");
      }
    }

    /**
     * Handles the upload response. cutPath is the local file that was uploaded, whichever of the
     * cut, compressed or original paths onActivityResult chose.
     */
    public static class UploadHeadImgCallback extends HttpCallBack {
       public final TeacherHeadImgShowActivity activity;

       public final String cutPath;

      public UploadHeadImgCallback(TeacherHeadImgShowActivity activity, String cutPath) {
        this.activity=activity;
        this.cutPath=cutPath;
      }

      @Override
      public void onSuccess(HttpEntity entity, String response) {
        // An errCode of 0 means the server accepted the image. Any other code leaves the activity
        // open and shows the server's message.
        if (entity.getErrCode() == 0) {
          // 替换头像
          RoundCornerImageView ivHeadPortrait = activity.binding.ivHeadPortrait;
          // Glide is started only while the activity is not finishing; otherwise the load is
          // skipped and logged.
          if (activity != null && !activity.isFinishing()) {
            ((GlideRequest) GlideApp.with(activity).asDrawable().load(cutPath)).into(ivHeadPortrait);
          } else {
            LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,context is null");
          }
          // 通知刷新
          EventBus.getDefault().post(new TeacherMainItem());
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

    /**
     * Receives the three choices of HeadBottomSheetDialog. onTakePhoto writes the portrait
     * currently shown to a file. onSelectPhoto leads to the gallery and onSavePhoto to the camera,
     * each after a permission request through PermissionUtils.
     */
    public static class HeadImgSelectCallback implements HeadBottomSheetDialog.OnSelectCallBack {
      public final TeacherHeadImgShowActivity activity;

      public HeadImgSelectCallback(TeacherHeadImgShowActivity activity) {
        this.activity=activity;
      }

      @Override
      public void onTakePhoto() {
        // 保存
        activity.binding.ivHeadPortrait.setDrawingCacheEnabled(true);
        // The drawing cache must be enabled first for getDrawingCache to return the view's
        // rendered bitmap, and that bitmap is what gets written.
        Bitmap bmp = activity.binding.ivHeadPortrait.getDrawingCache();
        Context context = activity;
        // 获取内置SD卡路径
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String sdCardPath = "";
        boolean isSave;
        // The app-specific Pictures directory is created if absent. sdCardPath is set only when
        // the directory exists or mkdir succeeds.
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
        // The file is named after the current time in milliseconds, so saves made at different
        // moments do not overwrite each other.
        File imageFile = new File(sdCardPath, fileName);
        FileOutputStream os = null;
        boolean isSuccess = false;
        try {
          os = new FileOutputStream(imageFile);
          // The bitmap is written with PNG encoding at quality 100, and isSuccess records the
          // result of compress. An IOException forces isSuccess to false, so the failure toast is
          // shown.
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
        if (isSuccess) {
          XToastUtils.showSuccess("保存成功");
        } else {
          XToastUtils.showSuccess("保存失败");
        }
      }

      @Override
      public void onSelectPhoto() {
        // Asks for permission through requestCameraPermission, paired with the gallery callback,
        // so a grant opens the gallery picker with request code 188.
        PermissionUtils.requestCameraPermission(activity, new GalleryPermissionCallback(activity));
      }

      @Override
      public void onSavePhoto() {
        // Makes the same permission request, paired with the camera callback, so a grant opens the
        // camera with request code 909.
        PermissionUtils.requestCameraPermission(activity, new CameraPermissionCallback(activity));
      }
    }
}
