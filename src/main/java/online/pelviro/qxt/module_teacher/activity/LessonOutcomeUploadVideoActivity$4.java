package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Recording permission result. On grant, the camera route opens with a 30-second cap, and its
 * result reaches onActivityResult with request code 9.
 */
public class LessonOutcomeUploadVideoActivity$4 implements PermissionUtils.OnPermissionCallBack {
    public final LessonOutcomeUploadVideoActivity activity;

    public LessonOutcomeUploadVideoActivity$4(final LessonOutcomeUploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(final List<String> list) {
        ARouter.getInstance().build("/common/camerax_video").withInt("maxSecond", 30).navigation(activity, 9);
    }

    @Override
    public void onDenied(final List<String> list) {
        XToastUtils.show2("录像需要开启相机、录音权限");
    }
}
