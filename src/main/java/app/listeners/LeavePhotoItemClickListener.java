/*
 * Opens a preview of the leave request's photos when one of them is tapped.
 */
package app.listeners;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveDetailActivity;

public final class LeavePhotoItemClickListener implements OnItemClickListener {
    public final StudentAsForLeaveDetailActivity activity;

    public LeavePhotoItemClickListener(StudentAsForLeaveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int id) {
        StudentAsForLeaveDetailActivity activity = this.activity;
        List<LocalMedia> mData = activity.imageAdapter.getData();
        // An empty adapter leaves nothing to preview, so the tap is ignored.
        if (mData.size() > 0) {
            // The tapped id and the whole photo list go to openPreview. The preview model passed
            // with them is built on the default picture style.
            CommonUtils.openPreview(CommonUtils.createPreviewModel(PictureSelector.create(activity), R.style.picture_default_style, -1, true), id, mData);
        }
    }
}
