/*
 * Confirm handler for the CameraX video screen: after resetting the preview controller it logs the
 * file size in megabytes, then returns the path as the "videoPath" extra with RESULT_OK and
 * finishes. Unlike cancel, it keeps the file.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.camera.ui.CameraXVideoActivity;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public final class CameraXDoneListener implements View.OnClickListener {

    public final CameraXVideoActivity activity;

    public CameraXDoneListener(CameraXVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.videoViewController.reset();
        // A null or empty path shows an error toast and leaves the activity open with no result
        // set.
        if (TextUtils.isEmpty(activity.videoPath)) {
            XToastUtils.show2("拍摄视频错误，请退出重试！");
            return;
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
