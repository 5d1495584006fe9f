package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Handles the upload check for one achievement item. The response data says whether uploads may
 * still change, and the format picks the page.
 */
public class CourseInformationActivity$2 extends HttpCallBack {
    public final CourseInformationActivity activity;
    public final OpenClassAchievementTypeItem item;

    public CourseInformationActivity$2(CourseInformationActivity activity, OpenClassAchievementTypeItem item) {
        this.activity = activity;
        this.item = item;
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
    public void onSuccess(HttpEntity entity, String message) {
        if (entity.getErrCode() == 0) {
            LogUtils.logInfoWithTag("成果模板", "上传类型:" + item.getFormat());
            LogUtils.logInfoWithTag("成果模板", "是否可上传:" + entity.getData());
            LogUtils.logInfoWithTag("成果模板", "截止时间:" + item.getTimeFrame().getDictText());
            // Only "true", ignoring case, gives true; null or any other text gives false.
            boolean canModify = Boolean.parseBoolean(entity.getData());
            String format = item.getFormat();
            switch (format) {
                case "图片":
                    ARouter.getInstance().build("/teacher/lesson_outcome_upload_photo")
                            .withSerializable("OpenClassAchievementType", item)
                            .withString("lessonId", activity.lessonId)
                            .withBoolean("isCanModify", canModify)
                            .navigation();
                    break;
                case "视频":
                    ARouter.getInstance().build("/teacher/lesson_outcome_upload_video")
                            .withSerializable("OpenClassAchievementType", item)
                            .withString("lessonId", activity.lessonId)
                            .withBoolean("isCanModify", canModify)
                            .navigation();
                    break;
                case "音频":
                    ARouter.getInstance().build("/teacher/lesson_outcome_upload_audio")
                            .withSerializable("OpenClassAchievementType", item)
                            .withString("lessonId", activity.lessonId)
                            .withBoolean("isCanModify", canModify)
                            .navigation();
                    break;
                // Any format other than image, video or audio only toasts; no page opens.
                default:
                    XToastUtils.show2("该选项暂无上传类型");
                    break;
            }
        } else {
            XToastUtils.show2(entity.getMessage());
        }
    }

    /**
     * A failed check shows nothing and opens no page.
     */
    @Override
    public void onFailure(int code, String message) {}
}
