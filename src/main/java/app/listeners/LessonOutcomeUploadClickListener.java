/*
 * Handles the lesson outcome button. Outside edit mode, a tap switches the screen into edit mode.
 * In edit mode, pictures already on the server add their fileId query parameter to selectedPaths,
 * and local pictures are sent to UploadMultiFileService. With no pictures at all, an existing
 * outcome text is submitted with no picture IDs; without one, the user is asked to upload images.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.service.UploadMultiFileService;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.LessonLearningOutcomeActivity;
import online.pelviro.qxt.module_parent.entity.StudentLearningOutcome;

public final class LessonOutcomeUploadClickListener implements View.OnClickListener {
    public final LessonLearningOutcomeActivity activity;

    public LessonOutcomeUploadClickListener(LessonLearningOutcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LessonLearningOutcomeActivity activity2 = this.activity;
        if (activity2.editing) {
            List<LocalMedia> mData = activity2.pictureAdapter.getData();
            if (mData.size() > 0) {
                // The counters and selectedPaths are reset first, so a repeated tap does not add
                // to the previous attempt's values.
                activity2.totalCount = 0;
                activity2.uploadedCount = 0;
                activity2.selectedPaths.clear();
                boolean needUploadFile = false;
                for (LocalMedia media : mData) {
                    String url = media.getPath();
                    if (PictureMimeType.isHasHttp(url)) {
                        try {
                            // Any exception while reading the parameter skips that picture
                            // silently.
                            String fileId = Uri.parse(url).getQueryParameter("fileId");
                            LogUtils.logErrorWithTag("成果文件", fileId);
                            activity2.selectedPaths.add(fileId);
                        } catch (Exception e) {
                        }
                    } else {
                        needUploadFile = true;
                    }
                }
                // Exactly six collected server IDs leave edit mode without submitting or
                // uploading, even if local pictures are also present. Otherwise, with no local
                // picture, the outcome is submitted directly.
                if (activity2.selectedPaths.size() == 6) {
                    activity2.setEditMode(false, true);
                } else if (!needUploadFile) {
                    activity2.submitOutcome();
                } else {
                    // Only local images are queued. Example: two server images and one local image
                    // give totalCount 1 and one path.
                    ArrayList<String> filePathList = CommonUtils.showLoadingAndCreateList(activity2.loadingDialog);
                    for (LocalMedia media2 : mData) {
                        if (!PictureMimeType.isHasHttp(media2.getPath())) {
                            activity2.totalCount++;
                            // The path prefers the compressed file, then the Android Q copy path
                            // if it is not empty, and then the original path.
                            filePathList.add(media2.isCompressed() ? media2.getCompressPath() : !TextUtils.isEmpty(media2.getAndroidQToPath()) ? media2.getAndroidQToPath() : media2.getPath());
                        }
                    }
                    Intent intent1 = new Intent(activity2, UploadMultiFileService.class);
                    intent1.putStringArrayListExtra("filePathList", filePathList);
                    activity2.startService(intent1);
                }
            } else {
                StudentLearningOutcome outcome = activity2.studentOutcome;
                // A missing outcome, or empty outcome text, with no pictures shows a toast and
                // stops.
                if (outcome == null || TextUtils.isEmpty(outcome.getOutcome())) {
                    XToastUtils.show2("请上传图片");
                    return;
                }
                // selectedPaths is cleared so that this submission carries no picture IDs.
                activity2.selectedPaths.clear();
                activity2.submitOutcome();
            }
        } else {
            // Outside edit mode the tap does nothing except enter edit mode.
            activity2.setEditMode(true, true);
        }
    }
}
