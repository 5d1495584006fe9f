/*
 * Opens a full-screen preview of the images attached to a leave request when one of them is
 * tapped, starting at the tapped image.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;

public final class LeaveImageClickListener implements OnItemClickListener {

    public final StudentAsForLeaveActivity activity;

    public LeaveImageClickListener(StudentAsForLeaveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(View v, int position) {
        //预览图片
        List<LocalMedia> selectImages = activity.adapter.getData();
        // With an empty list the tap does nothing; otherwise the whole list and the tapped
        // position go to the preview, with the default picture style and orientation left
        // unspecified.
        if (selectImages.size() > 0) {
            CommonUtils.openPreview(
                    PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    , position, selectImages);
        }
    }
}
