/*
 * Confirm handler for the Camera2 video screen: after resetting the preview controller it logs the
 * video's width, height and file size, then returns the path as the "videoPath" extra with
 * RESULT_OK and finishes the activity. With no path it shows a toast and leaves the activity open.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.camera.ui.CameraVideoActivity;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public final class CameraVideoDoneListener implements View.OnClickListener {

    public final CameraVideoActivity activity;

    public CameraVideoDoneListener(CameraVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.videoViewController.reset();
        // A null or empty path stops here, before any file access, and no result is set.
        if (TextUtils.isEmpty(activity.videoPath)) {
            XToastUtils.show2("拍摄视频错误，请退出重试！");
            return;
        }
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(activity.videoPath);
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            LogUtils.logErrorWithTag("视频尺寸", "width:" + width + "   height:" + height);
        } finally {
            // release() sits in finally so the retriever's native resources are freed even if
            // setDataSource throws; any error from release itself is ignored.
            try {
                retr.release();
            } catch (Exception ignored) {
            }
        }
        File videoFile = new File(activity.videoPath);
        LogUtils.logErrorWithTag("视频", CommonUtils.newStringBuilder("文件大小:")
                .append(FileUtils.formatFileSizeInMb(videoFile.length())).toString());
        Intent intent = new Intent();
        intent.putExtra("videoPath", activity.videoPath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();

    }
}
