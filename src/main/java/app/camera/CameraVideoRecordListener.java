/*
 * Start/stop handler for the Camera2 record button. While recording, a press stops only after more
 * than five elapsed seconds. While idle, it updates the button and timer, configures the
 * delegate's MediaRecorder with a timestamped output file and orientation hint, then opens a
 * capture session feeding both the preview texture and the recorder surface.
 */
package app.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.camera.core.RecordDelegate;
import online.pelviro.qxt.common_base.camera.ui.CameraVideoActivity;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public final class CameraVideoRecordListener implements View.OnClickListener {

    public final CameraVideoActivity activity;

    public CameraVideoRecordListener(CameraVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.recording) {
            // Stopping needs elapsedSeconds above 5; the counter restarts from 0 on each start.
            if (activity.elapsedSeconds <= 5) {
                XToastUtils.show2("时长太短");
                return;
            }
            activity.stopRecording();
            return;
        }
        activity.binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_pause);
        activity.recording = true;
        activity.countDownTimer.start();
        activity.elapsedSeconds = 0;
        RecordDelegate delegate = activity.recordDelegate;
        // Both the opened camera and a preview size are required for any recorder or session
        // setup.
        if (delegate.cameraDevice != null && delegate.previewSize != null) {
            // The preview session is closed first because the recording session created below
            // takes over the camera.
            delegate.closePreviewSession();
            if (delegate.context != null) {
                if (delegate.mediaRecorder == null) {
                    delegate.mediaRecorder = new MediaRecorder();
                }
                // MediaRecorder calls must stay in this order: sources, output format, encoders
                // and sizes, output file, then prepare(); other orders throw
                // IllegalStateException.
                delegate.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                delegate.mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                delegate.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                delegate.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                delegate.mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
                int width = delegate.videoSize.getWidth();
                int height = delegate.videoSize.getHeight();
                // Bit rate is five times the pixel count: 1920x1080 gives 10,368,000 bits per
                // second.
                delegate.mediaRecorder.setVideoEncodingBitRate(width * 5 * height);
                delegate.mediaRecorder.setVideoSize(width, height);
                delegate.mediaRecorder.setAudioSamplingRate(44100);
                delegate.mediaRecorder.setAudioEncodingBitRate(192000);
                Context context = delegate.context;
                String dateString = CommonUtils.formatNow(
                        new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()));
                // The path is also stored on the delegate; names have one-second resolution, so
                // two starts in the same second reuse a name.
                String outputPath = delegate.videoPath = CommonUtils.concat(
                        new StringBuilder().append(FilePathUtils.getVideosDir(context)), File.separator,
                        "video_", dateString, ".mp4");
                delegate.mediaRecorder.setOutputFile(outputPath);
                int rotation = delegate.windowManager.getDefaultDisplay().getRotation();
                // 传感器安装角度为270时使用反向的方向表
                if (delegate.sensorOrientation != 270) {
                    // The display rotation, a Surface.ROTATION_* index, picks the angle from the
                    // table for the file's orientation hint.
                    delegate.mediaRecorder.setOrientationHint(RecordDelegate.DEFAULT_ORIENTATIONS.get(rotation));
                } else {
                    delegate.mediaRecorder.setOrientationHint(RecordDelegate.INVERSE_ORIENTATIONS.get(rotation));
                }
                try {
                    delegate.mediaRecorder.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On prepare failure the recorder is reset, the start-of-click UI state is
                    // undone and the preview closed above is restarted.
                    delegate.mediaRecorder.reset();
                    activity.recording = false;
                    activity.countDownTimer.cancel();
                    activity.binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_start);
                    delegate.startPreview();
                    return;
                }
            }
            SurfaceTexture texture = delegate.callback.getSurfaceTexture();
            texture.setDefaultBufferSize(delegate.previewSize.getWidth(), delegate.previewSize.getHeight());
            try {
                // A request may only target surfaces its session was created with, so both
                // surfaces go into the request and the session list.
                delegate.previewBuilder = delegate.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                ArrayList<Surface> surfaces = new ArrayList<>(2);
                Surface previewSurface = new Surface(texture);
                surfaces.add(previewSurface);
                delegate.previewBuilder.addTarget(previewSurface);
                Surface recorderSurface = delegate.mediaRecorder.getSurface();
                surfaces.add(recorderSurface);
                delegate.previewBuilder.addTarget(recorderSurface);
                // Session callbacks run on the delegate's background handler thread.
                delegate.cameraDevice.createCaptureSession(surfaces, new RecordDelegate.RecordSessionCallback(delegate),
                        delegate.backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

    }
}
