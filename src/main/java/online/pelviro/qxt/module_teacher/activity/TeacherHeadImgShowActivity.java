package online.pelviro.qxt.module_teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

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
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherHeadImgShowBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt.module_teacher.utils.TeacherHeadUtils;

/**
 * Head-image screen for route "/teacher/user_head_img_show". Callers may pass an int extra "sex";
 * the image is uploaded from here and the screen closes on success.
 */
@Route(path = "/teacher/user_head_img_show")
public class TeacherHeadImgShowActivity extends BaseViewBindingActivity<ActivityTeacherHeadImgShowBinding> {

    /**
     * Filled from the "sex" extra by ARouter injection. If the extra is absent it keeps its
     * current value, which is 0. The value -1 selects loading without a default image.
     */
    @Autowired(name = "sex")
    public int sex;

    public static final int DEFAULT_SEX = 0;


    @Override
    public void initView() {
        // This must run before onWindowAttached reads sex, or the intent value is never seen.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("个人头像");
        titleBar.setTitleColor(Color.parseColor("#ffffff"));
        titleBar.setBackgroundColor(Color.parseColor("#000000"));
        titleBar.setDividerColor(Color.parseColor("#000000"));
        titleBar.setLeftImageResource(R.drawable.icon_back_white);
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
        // Only -1 skips the default image. Every other value, including 0 when no extra was
        // passed, goes to loadHeadWithDefault.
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
        // Type 0, and any value outside 1..3, leaves the status bar icons alone. Only the black
        // background below is always applied.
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
            // Only gallery results (188, from TeacherHeadImgShowActivity$2) and camera results
            // (909, from TeacherHeadImgShowActivity$1) reach this block.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Both pickers use single selection with maxSelectNum(1), so only the first entry is
            // read.
            LocalMedia media = selectList.get(0);
            // 只接受 jpeg 和 png 图片
            if (media.getMimeType().equals("image/jpeg")
                    || media.getMimeType().equals("image/png")) {
                // 重新上传头像
                String path;
                // A compressed file always wins, then a cropped one, then the original. For
                // example, cut plus compressed gives the compress path, and cut alone gives the
                // cut path.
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
                // Base64 is about 4/3 of the file size, so a 300 KB image becomes roughly 400 KB
                // of text.
                String base64_HeaderPhoto = FileUtils.readFileAsBase64(new File(path));
                // The path is passed on so the callback can show the new image locally after a
                // successful upload.
                HttpTeacherUtils.getInstance().updateHeadImg(this, base64_HeaderPhoto, new TeacherHeadImgShowActivity$3(this, path));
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
}
