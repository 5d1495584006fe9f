/*
 * Records video with CameraX on the "/common/camerax_video" route. initView injects maxSecond,
 * builds the countdown timer and title bar, then either requests camera and microphone permissions
 * or starts loading the ProcessCameraProvider, whose completion is handed to
 * CameraProviderInitTask on the main thread. bindPreview picks a 4:3 or 16:9 target from the
 * screen shape, enables whichever preview extensions the chosen lens reports as available, and
 * binds a Preview plus a VideoCapture to this activity's lifecycle. Recording state lives in the
 * recording flag, countDownTimer and videoCapture. stopRecording resets the button, timer and
 * label, and both the timer's finish and onPause call it. VideoSavedCallback stores the saved
 * file's path, hands the file to the media scanner and then posts a runnable to the UI thread.
 */
package online.pelviro.qxt.common_base.camera.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Logger;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.ViewPort;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.VideoCaptureConfig;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.extensions.AutoPreviewExtender;
import androidx.camera.extensions.BeautyPreviewExtender;
import androidx.camera.extensions.BokehPreviewExtender;
import androidx.camera.extensions.ExtensionVersion;
import androidx.camera.extensions.HdrPreviewExtender;
import androidx.camera.extensions.NightPreviewExtender;
import androidx.camera.extensions.PreviewExtender;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;

import app.camera.CameraXCancelListener;
import app.camera.CameraXDoneListener;
import app.camera.CameraXPostRunnable;
import app.camera.CameraXRecordListener;
import app.camera.CameraProviderInitTask;
import app.camera.DismissDialogListener;
import app.camera.MediaScanListener;
import app.camera.PermissionRequestListener;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.camera.core.VideoViewController;
import online.pelviro.qxt.common_base.databinding.ActivityCameraxVideoBinding;
import online.pelviro.qxt.common_base.utils.XToastUtils;

@Route(path = "/common/camerax_video")
public class CameraXVideoActivity extends BaseViewBindingActivity<ActivityCameraxVideoBinding> {
    /**
     * Each bindPreview call builds a new instance, and the field stays null until a bind succeeds,
     * so stopRecording needs a completed bind first.
     */
    public VideoCapture videoCapture;
    public PreviewView previewView;
    public VideoViewController videoViewController;

    /**
     * Both entries must be granted before the camera provider is loaded; the check and the request
     * with code 10 use this same array.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Cleared and refilled on every result for request code 10; an empty list afterwards means the
     * camera can start.
     */
    public final ArrayList<String> deniedPermissions = new ArrayList<>();

    public ProcessCameraProvider cameraProvider;
    public final String TAG = this.getClass().getSimpleName();

    public String videoPath;

    /**
     * Read by bindPreview's CameraSelector; findAvailableLens yields one of the LENS_FACING
     * constants, or -1 when no camera is found.
     */
    public int lensFacing = CameraSelector.LENS_FACING_BACK;//摄像头朝向

    /**
     * Stays 30 unless the route's intent carries a "maxSecond" extra.
     */
    @Autowired(name = "maxSecond")
    public int maxSecond = 30;//最长录制时间(s)

    /**
     * Incremented once per timer tick, separately from the remaining time shown on screen.
     */
    public int recordedSeconds = 0;//录制时长（s）

    /**
     * Single background thread created in initView and shut down in onDestroy.
     */
    public ExecutorService executor;

    @Override
    public void onWindowAttached() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camerax_video;
    }

    @Override
    public void initView() {
        // Injection has to come before newCountDownTimer, because the timer's length is computed
        // from maxSecond once, when the timer is constructed; in the other order the default 30
        // would be locked in.
        ARouter.getInstance().inject(this);
        countDownTimer = newCountDownTimer();
        titleBar.setTitle("拍摄");
        titleBar.setRightText(Color.parseColor("#FF2D51"),
                "完成", new CameraXDoneListener(this));
        titleBar.setRightTextVisible(false);
        // The label starts at the full limit, the same text stopRecording restores.
        binding.tvCountTime.setText(formatTime(maxSecond));
        titleBar.setLeftClickListener(new CameraXCancelListener(this));
        executor = Executors.newSingleThreadExecutor();

        // Request code 10 must match the check in onRequestPermissionsResult. When everything is
        // already granted, the provider starts loading at once instead.
        if (!allPermissionsGranted()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 10);
        } else {
            // The cast assumes getInstance returns a FutureChain; any other future type would
            // throw ClassCastException here.
            FutureChain<ProcessCameraProvider> cameraProviderFuture = (FutureChain<ProcessCameraProvider>) ProcessCameraProvider.getInstance(this);
            // The task runs once the future completes, on the main thread.
            cameraProviderFuture.addListener(new CameraProviderInitTask(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
        }


        videoViewController = binding.vvController;
        previewView = binding.viewFinder;
        // Re-adding previewView at index 0 makes it the first child drawn, so the controller and
        // the other siblings render on top of the camera image.
        ViewGroup parent = (ViewGroup) previewView.getParent();
        parent.removeView(previewView);
        parent.addView(previewView, 0);
    }

    /**
     * Returns false at the first permission that is not granted, and true only when every entry in
     * PERMISSIONS is granted.
     */
    private boolean allPermissionsGranted() {
        for (String permission : PERMISSIONS) {
            if (!(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED))
                return false;
        }
        return true;
    }

    @Override
    public void initData() {
        binding.ivBtnPlay.setOnClickListener(new CameraXRecordListener(this));
    }


    /**
     * The suppression is for the restricted CameraX config APIs used below (Config,
     * ImageOutputConfig, VideoCaptureConfig).
     */
    @SuppressLint("RestrictedApi")
    public final void bindPreview() {
        DisplayMetrics metrics = new DisplayMetrics();
        // If the view has no display yet, the metrics stay at zero, the division below gives 0.0/0
        // = NaN, both distance comparisons are false, and 16:9 is chosen.
        if (previewView.getDisplay() != null) previewView.getDisplay().getRealMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Dividing the long side by the short side makes the result independent of orientation;
        // for example, 1080x2340 gives about 2.17.
        double screenAspectRatio = (double) Math.max(screenHeight, screenWidth) / Math.min(screenHeight, screenWidth);
        // The nearer of the two ratios wins, and ties go to 4:3. For 2.17 the distances are 0.83
        // to 4:3 and 0.39 to 16:9, so 16:9 is chosen.
        int targetAspectRatio = Math.abs(screenAspectRatio - (4d / 3d)) <=
                Math.abs(screenAspectRatio - (16d / 9d)) ? AspectRatio.RATIO_4_3 : AspectRatio.RATIO_16_9;

        // Without a provider, nothing is built or bound; only a toast is shown.
        if (cameraProvider == null) {
            XToastUtils.show2("相机初始化失败");
            return;
        }
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build();

        Preview.Builder previewBuilder = new Preview.Builder();
        //启用预览处理扩展，获取 Extender 对象
        //自动
        PreviewExtender autoPreviewExtender;
        // Each labeled block creates a vendor extender bound to previewBuilder when
        // ExtensionVersion.c() is true and the vendor class loads, then breaks out. A
        // NoClassDefFoundError, or a false result, falls through to the default extender. The four
        // blocks below repeat this for bokeh, HDR, beauty and night.
        autoExtender:
        {
            if (ExtensionVersion.c()) {
                try {
                    autoPreviewExtender = new AutoPreviewExtender.VendorAutoPreviewExtender(previewBuilder);
                    break autoExtender;
                } catch (NoClassDefFoundError e) {
                    Logger.d("AutoPreviewExtender", "No auto preview extender found. Falling back to default.", null);
                }
            }
            autoPreviewExtender = new AutoPreviewExtender.DefaultAutoPreviewExtender();
        }
        // An extension is enabled only when it reports availability for this exact selector, so
        // switching lens can change which extensions apply.
        if (autoPreviewExtender.isExtensionAvailable(cameraSelector)) {
            autoPreviewExtender.enableExtension(cameraSelector);
        }
        //散景（人像）
        PreviewExtender bokehPreviewExtender;
        bokehExtender:
        {
            if (ExtensionVersion.c()) {
                try {
                    bokehPreviewExtender = new BokehPreviewExtender.VendorBokehPreviewExtender(previewBuilder);
                    break bokehExtender;
                } catch (NoClassDefFoundError e) {
                    Logger.d("BokehPreviewExtender", "No bokeh preview extender found. Falling back to default.", null);
                }
            }
            bokehPreviewExtender = new BokehPreviewExtender.DefaultBokehPreviewExtender();
        }
        if (bokehPreviewExtender.isExtensionAvailable(cameraSelector)) {
            bokehPreviewExtender.enableExtension(cameraSelector);
        }
        //HDR
        PreviewExtender hdrPreviewExtender;
        hdrExtender:
        {
            if (ExtensionVersion.c()) {
                try {
                    hdrPreviewExtender = new HdrPreviewExtender.VendorHdrPreviewExtender(previewBuilder);
                    break hdrExtender;
                } catch (NoClassDefFoundError e) {
                    Logger.d("HdrPreviewExtender", "No HDR preview extender found. Falling back to default.", null);
                }
            }
            hdrPreviewExtender = new HdrPreviewExtender.DefaultHdrPreviewExtender();
        }
        if (hdrPreviewExtender.isExtensionAvailable(cameraSelector)) {
            hdrPreviewExtender.enableExtension(cameraSelector);
        }
        //美颜
        PreviewExtender beautyPreviewExtender;
        beautyExtender:
        {
            if (ExtensionVersion.c()) {
                try {
                    beautyPreviewExtender = new BeautyPreviewExtender.VendorBeautyPreviewExtender(previewBuilder);
                    break beautyExtender;
                } catch (NoClassDefFoundError e) {
                    Logger.d("BeautyPreviewExtender", "No beauty preview extender found. Falling back to default.",
                            null);
                }
            }
            beautyPreviewExtender = new BeautyPreviewExtender.DefaultBeautyPreviewExtender();
        }
        if (beautyPreviewExtender.isExtensionAvailable(cameraSelector)) {
            beautyPreviewExtender.enableExtension(cameraSelector);
        }
        //夜拍
        PreviewExtender nightPreviewExtender;
        nightExtender:
        {
            if (ExtensionVersion.c()) {
                try {
                    nightPreviewExtender = new NightPreviewExtender.VendorNightPreviewExtender(previewBuilder);
                    break nightExtender;
                } catch (NoClassDefFoundError e) {
                    Logger.d("NightPreviewExtender", "No night preview extender found. Falling back to default.", null);
                }
            }
            nightPreviewExtender = new NightPreviewExtender.DefaultNightPreviewExtender();
        }
        if (nightPreviewExtender.isExtensionAvailable(cameraSelector)) {
            nightPreviewExtender.enableExtension(cameraSelector);
        }

        Config.OptionPriority priority = Config.OptionPriority.OPTIONAL;
        //通过 targetAspectRatio 设置所需的宽高比
        previewBuilder.getMutableConfig().insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, priority, targetAspectRatio);
        Preview preview = previewBuilder.build();

        VideoCapture.Builder videoCaptureBuilder = new VideoCapture.Builder();
        // The same target ratio as the preview, so the recorded frames match what the user sees.
        videoCaptureBuilder.setTargetAspectRatio(targetAspectRatio);
        // Requests 25 frames per second.
        videoCaptureBuilder.a.insertOption(VideoCaptureConfig.OPTION_VIDEO_FRAME_RATE, priority, 25);
        // 3 * 1024 * 1024 = 3,145,728 is requested as the bit rate.
        videoCaptureBuilder.a.insertOption(VideoCaptureConfig.OPTION_BIT_RATE, priority, 3 * 1024 * 1024);
        videoCapture = videoCaptureBuilder.build();

        // Unbinding everything first means a repeated bindPreview call, for instance after
        // lensFacing changes, replaces the previous use cases instead of adding to them.
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
        // The surface provider is attached only after binding, so the preview starts drawing into
        // the already bound camera.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

    }

    //时间格式化
    public final String formatTime(int second) {
        // Splits seconds into minutes and seconds. For example, 75 gives min 1 and sec 15, and any
        // part below 10 goes through CommonUtils.concat with "0". Minutes are not folded into
        // hours, so 3600 gives min 60.
        int min = 0, sec = 0;
        if (second >= 60) {
            min = second / 60;
            sec = second % 60;
        } else {
            sec = second;
        }
        return (min < 10 ? CommonUtils.concat("0", min) : min) + ":" + (sec < 10 ? CommonUtils.concat("0", sec) : sec);
    }

    /**
     * The back camera is preferred, then the front; -1 is returned when neither is found. A null
     * provider, or a CameraInfoUnavailableException, counts as that camera being absent.
     */
    public final int findAvailableLens() {
        boolean hasBackCamera = false;
        try {
            hasBackCamera = cameraProvider != null && cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
        }
        if (hasBackCamera) {
            return CameraSelector.LENS_FACING_BACK;
        }
        boolean hasFrontCamera = false;
        try {
            hasFrontCamera = cameraProvider != null && cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
        }
        if (hasFrontCamera) {
            return CameraSelector.LENS_FACING_FRONT;
        }
        return -1;
    }

    /**
     * Set false by stopRecording and by both VideoSavedCallback methods; onPause reads it to
     * decide whether to stop.
     */
    public boolean recording = false;

    @SuppressLint("RestrictedApi")
    public final void stopRecording() {
        videoCapture.stopRecording();
        binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_start);
        recording = false;
        countDownTimer.cancel();
        binding.tvCountTime.setText(formatTime(maxSecond));
    }

    public CountDownTimer countDownTimer;

    private CountDownTimer newCountDownTimer() {
        // Total length is (maxSecond + 1) seconds, ticking every second. For 30 that is 31000 ms,
        // and a first tick near 30999 ms shows 30 after integer division, so the label counts down
        // from the limit itself.
        return new CountDownTimer((maxSecond + 1) * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) (millisUntilFinished / 1000);
            recordedSeconds++;
            binding.tvCountTime.setText(formatTime(second));

        }

        @Override
        public void onFinish() {
            // When the countdown runs out, the recording stops at the limit.
            stopRecording();
        }
        };
    }

    @Override
    public void onDestroy() {
        // The executor is shut down before the superclass teardown.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends an active recording whenever the activity leaves the foreground, so capture and the
        // timer do not keep running in the background.
        if (recording)
            stopRecording();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers the request made with code 10 in initView.
        if (requestCode == 10) {
            deniedPermissions.clear();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // grantResults shares its indices with permissions, so each result is matched to
                // its permission by position.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.isEmpty()) {
                // Same provider loading path as in initView, started only when nothing was denied.
                FutureChain<ProcessCameraProvider> cameraProviderFuture = (FutureChain<ProcessCameraProvider>) ProcessCameraProvider.getInstance(this);
                cameraProviderFuture.addListener(new CameraProviderInitTask(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
            } else {
                // With any denial the camera stays unloaded. The dialog pairs the negative button
                // with DismissDialogListener and the positive one with PermissionRequestListener.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("有权限没有授权，无法使用")
                        .setNegativeButton("取消", DismissDialogListener.INSTANCE)
                        .setPositiveButton("好的", new PermissionRequestListener(this))
                        .create().show();
            }
        }
    }

    /**
     * One instance ties a recording to the activity and the file it writes to.
     */
    public static class VideoSavedCallback implements VideoCapture.OnVideoSavedCallback {
        public final CameraXVideoActivity activity;
        public final File outputFile;

        public VideoSavedCallback(CameraXVideoActivity activity, File outputFile) {
            this.activity = activity;
            this.outputFile = outputFile;
        }


        @Override
        public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
            CameraXVideoActivity cameraXVideoActivity = activity;
            cameraXVideoActivity.recording = false;
            // The stored path comes from the file given at construction, not from the save
            // results.
            cameraXVideoActivity.videoPath = outputFile.getAbsolutePath();
            String outVideoPath = cameraXVideoActivity.videoPath;
            Uri uri = outputFileResults.a;
            // From API 24 on, apps no longer receive the NEW_VIDEO broadcast, so it is sent only
            // on older versions.
            if (Build.VERSION.SDK_INT < 24) {
                cameraXVideoActivity.sendBroadcast(new Intent("android.hardware.action.NEW_VIDEO", uri));
            }
            // The MIME type is looked up from the extension of the result's path; an unknown
            // extension gives a null type, which is passed to the scanner as is.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.getPath()));
            MediaScannerConnection.scanFile(cameraXVideoActivity.getApplicationContext(), new String[]{outVideoPath}, new String[]{mimeType},
                    new MediaScanListener(cameraXVideoActivity));

            // The follow-up work is posted through runOnUiThread, so it runs on the main thread
            // even when this callback fires on another thread.
            activity.runOnUiThread(new CameraXPostRunnable(VideoSavedCallback.this));
        }

        @Override
        public void onError(int imageCaptureError, @NonNull String message, @Nullable Throwable cause) {
            CameraXVideoActivity cameraXVideoActivity = activity;
            // Clearing the flag keeps a later onPause from calling stopRecording again; the error
            // is only logged, under the activity's class name.
            cameraXVideoActivity.recording = false;
            LogUtils.logErrorWithTag(cameraXVideoActivity.TAG, message);
        }
    }
}
