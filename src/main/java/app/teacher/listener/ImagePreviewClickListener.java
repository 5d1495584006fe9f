/*
 * Opens a full-screen preview of a photo grid when one image is tapped. It reads the photos from
 * the image adapter, builds a preview model on the achievement adapter's activity with Glide as
 * the image loader, converts each photo to the selector's LocalMedia and starts the external
 * preview at the tapped position.
 */
package app.teacher.listener;

import android.view.View;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.adapter.TeachingResultImageAdapter;
import online.pelviro.qxt.common_base.entity.PhotoMedia;
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeacherAchievementCollectionAdapter;

/**
 * 图片预览
 */
public final class ImagePreviewClickListener implements OnItemClickListener {

    public final TeacherAchievementCollectionAdapter adapter;
    public final TeachingResultImageAdapter imageAdapter;

    public ImagePreviewClickListener(TeacherAchievementCollectionAdapter adapter, TeachingResultImageAdapter imageAdapter) {
        this.adapter = adapter;
        this.imageAdapter = imageAdapter;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        List<PhotoMedia> photoMediaList = imageAdapter.getData();
        // An empty grid opens nothing.
        if (photoMediaList.size() > 0) {
            PictureSelectionModel model = CommonUtils.createPreviewModel(PictureSelector.create(adapter.activity), R.style.picture_default_style, -1, false)
                    .imageEngine(GlideEngine.getInstance());
            List<LocalMedia> list = new ArrayList<>();
            // The list keeps the grid's order, so the tapped position is also the index the
            // preview opens on; with three photos and a tap at index 1, the preview starts on the
            // second photo.
            for (PhotoMedia photo : photoMediaList) {
                list.add(photo.getLocalMedia());
            }
            model.openExternalPreview(position, list);
        }
    }
}
