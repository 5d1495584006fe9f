/*
 * Submits the learning-experience form, which needs text or at least one picture, and then either
 * saves directly or uploads local pictures first. Pictures whose path is http are taken as already
 * uploaded, and their fileId query parameter goes into uploadedFileIds; any other path is a local
 * file sent to UploadMultiFileService. The activity's uploadCount, uploadTotal and uploadedFileIds
 * are reset before each attempt so values from an earlier attempt don't carry over.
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
import online.pelviro.qxt.module_parent.activity.CourseAttainmentExperienceActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityAttainmentExperienceBinding;

public final /* synthetic */ class CourseAttainmentSubmitListener implements View.OnClickListener {
    public final /* synthetic */ CourseAttainmentExperienceActivity activity;

    public /* synthetic */ CourseAttainmentSubmitListener(CourseAttainmentExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean unuploaded;
        CourseAttainmentExperienceActivity activity = this.activity;
        String text = ((ActivityAttainmentExperienceBinding) activity.binding).etEvaluate.getContentText();
        List<LocalMedia> data = activity.picAdapter.getData();
        if (TextUtils.isEmpty(text) && (data == null || data.size() == 0)) {
            XToastUtils.show2("请填写学习心得或上传图片");
            return;
        }
        if (data.size() == 0) {
            if (activity.lessonsLearnedItem == null) {
                activity.insertLessonsLearned();
            } else {
                activity.updateLessonsLearned();
            }
        } else {
            activity.uploadCount = 0;
            activity.uploadTotal = 0;
            activity.uploadedFileIds.clear();
            // The first pass only sorts paths and collects IDs of remote pictures; unuploaded
            // turns true as soon as one local path is seen.
            unuploaded = false;
            for (LocalMedia media : data) {
                String path = media.getPath();
                if (PictureMimeType.isHasHttp(path)) {
                    try {
                        String result = Uri.parse(path).getQueryParameter("fileId");
                        LogUtils.logErrorWithTag("成果文件", result);
                        activity.uploadedFileIds.add(result);
                    } catch (Exception e) {
                        // Skip a remote file whose fileId can't be read
                    }
                } else {
                    unuploaded = true;
                }
            }
            if (!unuploaded) { // No files to upload, directly submit
                activity.updateLessonsLearned();
            } else { // Start upload
                // Example: three pictures, two http with a fileId and one local, give two entries
                // in uploadedFileIds, uploadTotal 1 and one path sent to the service.
                ArrayList<String> filePaths = CommonUtils.showLoadingAndCreateList(activity.loadingDialog);
                for (LocalMedia media : data) {
                    String path = media.getPath();
                    if (PictureMimeType.isHasHttp(path)) {
                        // Already uploaded, skip
                    } else {
                        activity.uploadTotal++;
                        // Prefers the compressed file, then the Android Q copy path when it is
                        // non-empty, and otherwise the original path.
                        String localPath = media.isCompressed() ? media.getCompressPath() : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
                        filePaths.add(localPath);
                    }
                }
                Intent intent = new Intent(activity, UploadMultiFileService.class);
                intent.putStringArrayListExtra("filePathList", filePaths);
                activity.startService(intent);
            }
        }
    }
}
