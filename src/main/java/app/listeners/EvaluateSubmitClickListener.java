/*
 * Checks that all three rating bars on the evaluation screen are set, gathers the three comment
 * texts and opens a confirmation dialog whose confirm action submits them.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.CourseStudentEvaluateActivity;

public final class EvaluateSubmitClickListener implements View.OnClickListener{

    public final CourseStudentEvaluateActivity activity;

    public EvaluateSubmitClickListener(CourseStudentEvaluateActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Every rating is checked even after one fails, but only a single toast results because
        // canUpload is tested once at the end.
        boolean canUpload = true;

        if(activity.binding.ratingBar1.getRating() <= 0){
            canUpload =false;
        }
        // A null comment becomes an empty string, so the confirm listener never receives null
        // text; comments are optional and only the ratings gate submission.
        String lessonContent = activity.binding.etEvaluate1.getContentText() != null ? activity.binding.etEvaluate1.getContentText() : "";

        if(activity.binding.ratingBar2.getRating() <= 0){
            canUpload =false;
        }
        String teacherContent = activity.binding.etEvaluate2.getContentText() != null ? activity.binding.etEvaluate2.getContentText() : "";

        if(activity.binding.ratingBar3.getRating() <= 0){
            canUpload = false;
        }
        String contentEvaluate = "";
        if(activity.binding.etEvaluate3.getContentText() != null){
            contentEvaluate = activity.binding.etEvaluate3.getContentText();
        }

        if(!canUpload){
            XToastUtils.show2("请对课程进行评价！");
        }else{
            CustomTwoButtonTipDialog.Builder buildDialog = new CustomTwoButtonTipDialog.Builder(activity,false);
            buildDialog.content = "是否确认提交，提交后评价内容不可修改？";
            buildDialog.cancelText = "取消";
            buildDialog.cancelListener = CourseEvaluateDialogNoopListener.INSTANCE;
            buildDialog.confirmText = "确定";
            // The texts are captured now, while the confirm listener reads the ratings again from
            // the bars when confirm is tapped.
            buildDialog.confirmListener = new EvaluateSubmitConfirmListener(activity,lessonContent,teacherContent,contentEvaluate);
            buildDialog.build().show();
        }
    }
}
