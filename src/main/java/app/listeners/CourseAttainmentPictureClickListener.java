/*
 * Previews the pictures picked on the learning-experience screen: tapping a thumbnail opens the
 * PictureSelector preview on the whole list, starting at the tapped position.
 */
package app.listeners;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.CourseAttainmentExperienceActivity;

public final /* synthetic */ class CourseAttainmentPictureClickListener implements OnItemClickListener {
    public final /* synthetic */ CourseAttainmentExperienceActivity activity;

    public /* synthetic */ CourseAttainmentPictureClickListener(CourseAttainmentExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CourseAttainmentExperienceActivity activity = this.activity;
        // preview image
        List<LocalMedia> selectList = activity.picAdapter.getData();
        // The list is read at tap time, so pictures added or removed since setup are included; an
        // empty list opens nothing, so the preview never receives one.
        if (selectList.size() > 0) {
            CommonUtils.openPreview(CommonUtils.createPreviewModel(PictureSelector.create(activity), R.style.picture_default_style, -1, true), position, selectList);
        }
    }
}
