/*
 * Opens a full-screen preview of a leave request's attached media when a thumbnail is tapped. It
 * reads the list from the activity's imageAdapter and starts at the tapped position.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.activity.StudentAskForLeaveDetailActivity;

import online.pelviro.qxt.common_base.utils.CommonUtils;

public final class LeaveDetailMediaClickListener implements OnItemClickListener {
    private final StudentAskForLeaveDetailActivity activity;

    public LeaveDetailMediaClickListener(StudentAskForLeaveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int position) {
        List<LocalMedia> selectList = this.activity.imageAdapter.getData();
        // An empty list is skipped, so no preview opens when there is nothing to show.
        if (selectList.size() > 0) {
            // position indexes into selectList, so tapping the third thumbnail (position 2) starts
            // the preview on that item.
            CommonUtils.openPreview(CommonUtils.createPreviewModel(PictureSelector.create(this.activity), R.style.picture_default_style, -1, true), position, selectList);
        }
    }
}
