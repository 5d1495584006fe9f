package online.pelviro.qxt.common_base.camera.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.VideoCapture;

import app.camera.CameraXPostRunnable;
import app.camera.MediaScanListener;

import java.io.File;

import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * Save callback for one recording. The output file is fixed when the callback is created.
 */
public class CameraXVideoActivity$1 implements VideoCapture.OnVideoSavedCallback {
    public final CameraXVideoActivity activity;
    public final File outputFile;

    public CameraXVideoActivity$1(CameraXVideoActivity activity, File outputFile) {
        this.activity = activity;
        this.outputFile = outputFile;
    }


    @Override
    public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
        CameraXVideoActivity cameraXVideoActivity = activity;
        // The flag is cleared on both success and failure, so recording state does not depend on
        // stopRecording alone.
        cameraXVideoActivity.recording = false;
        cameraXVideoActivity.videoPath = outputFile.getAbsolutePath();
        String outVideoPath = cameraXVideoActivity.videoPath;
        Uri uri = outputFileResults.a;
        // The NEW_VIDEO broadcast is sent only below API 24. The media scan below runs on every
        // version.
        if (Build.VERSION.SDK_INT < 24) {
            cameraXVideoActivity.sendBroadcast(new Intent("android.hardware.action.NEW_VIDEO", uri));
        }
        // The MIME type is derived from the saved path's extension, for example "mp4" gives
        // "video/mp4". An unknown extension can give null.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.getPath()));
        MediaScannerConnection.scanFile(cameraXVideoActivity.getApplicationContext(), new String[]{outVideoPath}, new String[]{mimeType},
                new MediaScanListener(cameraXVideoActivity));

        // The follow-up touches the UI, and this callback is not guaranteed to run on the main
        // thread.
        activity.runOnUiThread(new CameraXPostRunnable(CameraXVideoActivity$1.this));
    }

    @Override
    public void onError(int imageCaptureError, @NonNull String message, @Nullable Throwable cause) {
        CameraXVideoActivity cameraXVideoActivity = activity;
        cameraXVideoActivity.recording = false;
        // On failure, videoPath keeps any earlier value, and only the message is logged.
        LogUtils.logErrorWithTag(cameraXVideoActivity.TAG, message);
    }
}
