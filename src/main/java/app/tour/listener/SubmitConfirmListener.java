/*
 * Runs when the user confirms submitting the class record, first dismissing the dialog. With no
 * photos in imageAdapter it calls submitRecord straight away. Otherwise it empties the activity's
 * uploadedImages, raises pendingCount once per photo, collects one local path per photo and starts
 * UploadMultiFileService with that list.
 */
package app.tour.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.common_base.service.UploadMultiFileService;
import online.pelviro.qxt.module_tour_teacher.activity.LessonTourClassRecordActivity;

public final class SubmitConfirmListener implements OperationRemindDialog.OnPositiveClickListener {
    public final LessonTourClassRecordActivity activity;
    public final OperationRemindDialog dialog;

    public SubmitConfirmListener(LessonTourClassRecordActivity lessonTourClassRecordActivity, OperationRemindDialog operationRemindDialog) {
        this.activity = lessonTourClassRecordActivity;
        this.dialog = operationRemindDialog;
    }

    @Override
    public final void onPositiveClick() {
        this.dialog.dismiss();
        // A null or empty photo list takes the direct path, so no upload service starts for zero
        // files.
        if (this.activity.imageAdapter.getData() == null || this.activity.imageAdapter.getData().size() == 0) {
            this.activity.submitRecord();
            return;
        }
        List<LocalMedia> data = this.activity.imageAdapter.getData();
        this.activity.uploadedImages.clear();
        // The helper receives the activity's loadingDialog and returns the list that collects one
        // path per photo.
        ArrayList pathList = CommonUtils.showLoadingAndCreateList(this.activity.loadingDialog);
        Iterator<LocalMedia> it = data.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = it.next();
            this.activity.pendingCount++;
            // A compressed photo uses its compress path; otherwise the Android Q copy path if it
            // is non-empty, else the original path, so three uncompressed photos without copies
            // yield their three original paths.
            pathList.add(!localMedia.isCompressed() ? !TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getAndroidQToPath() : localMedia.getPath() : localMedia.getCompressPath());
        }
        Intent intent = new Intent(this.activity, UploadMultiFileService.class);
        // Paths reach the service under the "filePathList" extra key, so the service must read
        // that same key.
        intent.putStringArrayListExtra("filePathList", pathList);
        this.activity.startService(intent);
    }
}
