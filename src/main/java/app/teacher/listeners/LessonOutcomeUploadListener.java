/*
 * Click handler that starts uploading the photos still stored on the device. It compares the
 * adapter's list with the activity's photoList and resets the activity's upload counters. It then
 * collects one file path for each photo whose path is not an http address and hands the paths to
 * UploadMultiFileService in an Intent. When a check fails it shows a toast asking the user to add
 * photos.
 */
package app.teacher.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.entity.PhotoMedia;
import online.pelviro.qxt.common_base.service.UploadMultiFileService;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadPhotoActivity;

public final class LessonOutcomeUploadListener implements View.OnClickListener {
    public final LessonOutcomeUploadPhotoActivity activity;

    public LessonOutcomeUploadListener(LessonOutcomeUploadPhotoActivity lessonOutcomeUploadPhotoActivity) {
        this.activity = lessonOutcomeUploadPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        List<PhotoMedia> data = this.activity.adapter.getData();
        // Proceeds only when the adapter holds more items than photoList. For example, 3 adapter
        // items against 2 in photoList passes. A null photoList, or an equal or smaller count,
        // falls through to the toast.
        if (data.size() > 0 && this.activity.photoList != null && data.size() > this.activity.photoList.size()) {
            // The counters and uploadedPaths are cleared before each run so that totals from an
            // earlier upload do not carry over.
            this.activity.uploadedCount = 0;
            this.activity.totalCount = 0;
            this.activity.uploadedPaths.clear();
            // Look for at least one photo that is still local (not yet uploaded)
            boolean hasLocalPhoto = false;
            // The scan stops at the first photo whose path has no http prefix. Photos that already
            // point at a server address do not count as local.
            Iterator it = data.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (!PictureMimeType.isHasHttp(((PhotoMedia) it.next()).getLocalMedia().getPath())) {
                        hasLocalPhoto = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!hasLocalPhoto) {
                XToastUtils.show2("请添加照片");
                return;
            }
            // The returned list receives one path per local photo in the loop below.
            ArrayList createFilePathList = CommonUtils.showLoadingAndCreateList(this.activity.loadingDialog);
            for (PhotoMedia photoMedia : data) {
                if (!PictureMimeType.isHasHttp(photoMedia.getLocalMedia().getPath())) {
                    this.activity.totalCount++;
                    // For each photo, the compressed file is used if compression happened.
                    // Otherwise the Android Q copy path is used when it is non-empty, and
                    // otherwise the original path. totalCount ends equal to the number of paths
                    // added.
                    createFilePathList.add(photoMedia.getLocalMedia().isCompressed() ? photoMedia.getLocalMedia().getCompressPath() : !TextUtils.isEmpty(photoMedia.getLocalMedia().getAndroidQToPath()) ? photoMedia.getLocalMedia().getAndroidQToPath() : photoMedia.getLocalMedia().getPath());
                }
            }
            // The service gets the paths under the filePathList extra. The return after
            // startService means the toast below is reached only when the first check fails.
            Intent intent = new Intent(this.activity, UploadMultiFileService.class);
            intent.putStringArrayListExtra("filePathList", createFilePathList);
            this.activity.startService(intent);
            return;
        }
        XToastUtils.show2("请添加照片");
    }
}
