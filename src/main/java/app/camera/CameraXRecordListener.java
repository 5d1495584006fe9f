/*
 * Start/stop handler for the CameraX record button. While recording, a press stops only after more
 * than five counted seconds. While idle, it builds a timestamped .mp4 file in the videos
 * directory, switches the button to pause, starts the timer and asks the VideoCapture use case to
 * record into that file.
 */
package app.camera;

import android.view.View;

import androidx.camera.core.VideoCapture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.camera.ui.CameraXVideoActivity;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public final class CameraXRecordListener implements View.OnClickListener {
    /**
     * One thread shared by every instance, so save callbacks run one at a time off the main
     * thread.
     */
    private static final ExecutorService RECORD_EXECUTOR = Executors.newSingleThreadExecutor();

    public final CameraXVideoActivity activity;

    public CameraXRecordListener(CameraXVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.recording) {
            // recordedSeconds must exceed 5 to stop; it is reset to 0 on each start.
            if (activity.recordedSeconds <= 5) {
                XToastUtils.show2("时长太短");
                return;
            }
            activity.stopRecording();
            return;
        }


        String dateString = CommonUtils.formatNow(
                new SimpleDateFormat("yyyyMMdd_HH_mm_ss",
                        Locale.getDefault()));
        // Names have one-second resolution, in the form video_<yyyyMMdd_HH_mm_ss>.mp4.
        File videoFile = new File(CommonUtils.concat(new StringBuilder().append(FilePathUtils.getVideosDir(activity)),
                File.separator, "video_", dateString, ".mp4"));// 文件路径
        activity.binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_pause);
        activity.recording = true;
        activity.countDownTimer.start();
        activity.recordedSeconds = 0;
        VideoCapture.OutputFileOptions outputFileOptions = new VideoCapture.OutputFileOptions.Builder(videoFile)
                .build();
        // Callbacks run on a shared single-thread executor, not on the main thread.
        // CameraXVideoActivity.VideoSavedCallback is given videoFile.
        activity.videoCapture.startRecording(outputFileOptions,
                RECORD_EXECUTOR,
                new CameraXVideoActivity.VideoSavedCallback(activity, videoFile));
    }
}
