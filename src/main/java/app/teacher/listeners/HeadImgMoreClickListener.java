package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity;
import online.pelviro.qxt.module_teacher.dialog.HeadBottomSheetDialog;

/**
 * 头像更多按钮点击事件监听器
 */
public final class HeadImgMoreClickListener implements View.OnClickListener {

    public final TeacherHeadImgShowActivity activity;

    public HeadImgMoreClickListener(TeacherHeadImgShowActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // 底部操作弹窗
        HeadBottomSheetDialog dialog = new HeadBottomSheetDialog(activity);
        // The callback holds this activity, so choices made in the sheet act on this activity.
        dialog.callBack = new TeacherHeadImgShowActivity.HeadImgSelectCallback(activity);
        dialog.show();
    }

}
