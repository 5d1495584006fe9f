/*
 * Decides what a tap on an achievement type row does on the course information screen. The checks
 * run in a fixed order: a finished lesson shows the suspended dialog, and a lesson with status 0
 * shows a one-button tip. Any other lesson asks the server whether upload is allowed, and
 * UploadCheckCallback handles the answer.
 */
package app.teacher.listeners;

import android.view.View;
import android.widget.AdapterView;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

public final class CourseUploadResultItemClickListener implements AdapterView.OnItemClickListener {
    public final CourseInformationActivity activity;

    public CourseUploadResultItemClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //查询是否有权限上传
        //1、已结课，此时不能上传
        if (activity.lessonFinished) {
            activity.showSuspendedDialog();
            return;
        }
        //2、课程未开始
        if (activity.lesson.getLessonStatus() == 0) {
            CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(activity.context, false);
            builder.content = "请在开始上课后再发起成果上传";
            builder.confirmText = "我知道了";
            builder.title = "提示";
            builder.confirmListener = CourseInformationNoOpDialogListener.instance;
            builder.build().show();
            return;
        }
        //3、已开始，未结课，进行网络请求需要
        OpenClassAchievementTypeItem item = (OpenClassAchievementTypeItem) activity.achievementAdapter.getItem(position);
        HttpTeacherUtils.getInstance().isUploadTeachingResults(activity, activity.lessonId, item.getOpenClassID(), item.getTimeFrame().getDictCode(), new CourseInformationActivity.UploadCheckCallback(activity, item));
    }
}
