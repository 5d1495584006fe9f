/*
 * Drives a Camera2 device for video recording. The device state callback stores the opened camera
 * and starts a preview-only session. RecordSessionCallback, once its session is configured, starts
 * MediaRecorder and sets recording. stopRecordingVideo stops the recorder, then either releases it
 * or hands a thumbnail to the callback and resumes preview. Device, session, request builder,
 * recorder and flag are public fields that these callbacks and methods read and replace. Session
 * callbacks and repeating requests are posted to backgroundHandler.
 */
package online.pelviro.qxt.common_base.camera.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;

import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * Camera2 录像：打开相机、预览，MediaRecorder 录制；界面由 DelegateCallback 负责
 */
public class RecordDelegate {

  /** 传感器 90 度安装时，屏幕旋转对应的视频方向 */
  public static final SparseIntArray DEFAULT_ORIENTATIONS = new SparseIntArray();
  /** 传感器 270 度安装时，屏幕旋转对应的视频方向 */
  public static final SparseIntArray INVERSE_ORIENTATIONS = new SparseIntArray();

  static {
    // Both tables are keyed by display rotation, and INVERSE is DEFAULT shifted by 180 degrees:
    // ROTATION_0 maps to 90 here and to 270 below.
    DEFAULT_ORIENTATIONS.append(Surface.ROTATION_0, 90);
    DEFAULT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
    DEFAULT_ORIENTATIONS.append(Surface.ROTATION_180, 270);
    DEFAULT_ORIENTATIONS.append(Surface.ROTATION_270, 180);
    INVERSE_ORIENTATIONS.append(Surface.ROTATION_0, 270);
    INVERSE_ORIENTATIONS.append(Surface.ROTATION_90, 180);
    INVERSE_ORIENTATIONS.append(Surface.ROTATION_180, 90);
    INVERSE_ORIENTATIONS.append(Surface.ROTATION_270, 0);
  }

  public Context context;
  public DelegateCallback callback;
  public CameraManager cameraManager;
  public String cameraId;
  public CameraDevice cameraDevice;
  public CameraCaptureSession previewSession;
  public CaptureRequest.Builder previewBuilder;
  /** 打开和关闭相机互斥 */
  public final Semaphore cameraOpenCloseLock = new Semaphore(1);
  public Integer sensorOrientation;
  public Size videoSize;
  public Size previewSize;
  public WindowManager windowManager;
  public HandlerThread backgroundThread;
  public Handler backgroundHandler;
  public MediaRecorder mediaRecorder;
  public String videoPath;
  /** MediaRecorder 已 start 还未 stop */
  public boolean recording;

  /**
   * Each of the three callbacks releases cameraOpenCloseLock, so the single permit comes back
   * whether the open succeeds, disconnects or fails.
   */
  public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
    @Override
    public void onOpened(@NonNull CameraDevice camera) {
      cameraDevice = camera;
      // startPreview runs before the lock is released, so the preview session is already requested
      // when the permit comes back.
      startPreview();
      cameraOpenCloseLock.release();
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice camera) {
      cameraOpenCloseLock.release();
      // The device is closed and the field is cleared, so startPreview and updatePreview, which
      // both check cameraDevice for null, do nothing afterwards.
      camera.close();
      cameraDevice = null;
    }

    @Override
    public void onError(@NonNull CameraDevice camera, int error) {
      LogUtils.logErrorWithTag("RecordDelegate", "camera error " + error);
      cameraOpenCloseLock.release();
      camera.close();
      cameraDevice = null;
    }
  };

  public RecordDelegate(Context context, DelegateCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  /**
   * 宽高比与 aspectRatio 相同、且不小于 width x height 的最小尺寸；没有时取同比例的最大尺寸，再没有取第一个
   */
  public static Size choosePreviewSize(Size[] choices, int width, int height, Size aspectRatio) {
    List<Size> bigEnough = new ArrayList<>();
    List<Size> sameRatio = new ArrayList<>();
    int w = aspectRatio.getWidth();
    int h = aspectRatio.getHeight();
    for (Size option : choices) {
      // The ratio test uses integer arithmetic. For a 16:9 target, 1920x1080 passes because
      // 1920*9/16 is 1080, while 1440x1080 fails because the result is 810.
      if (option.getHeight() == option.getWidth() * h / w) {
        sameRatio.add(option);
        // Only same-ratio options are tested for size, so bigEnough is always a subset of
        // sameRatio.
        if (option.getWidth() >= width && option.getHeight() >= height) {
          bigEnough.add(option);
        }
      }
    }
    // Worked case: at 1280x720 and 16:9, with choices 1920x1080, 1280x720 and 640x480, both 16:9
    // sizes are big enough and the smaller area, 1280x720, is returned.
    if (!bigEnough.isEmpty()) {
      return Collections.min(bigEnough, new CompareSizesByArea());
    } else if (!sameRatio.isEmpty()) {
      return Collections.max(sameRatio, new CompareSizesByArea());
    }
    // When no option matches the ratio, the first choice is used as is. An empty array throws
    // here.
    return choices[0];
  }

  /**
   * 只预览（不录制）的会话
   */
  public void startPreview() {
    // Returns without doing anything until the device, the preview size and the texture are all
    // present, so a call made too early has no effect and must be repeated once the missing piece
    // is set.
    SurfaceTexture texture = callback.getSurfaceTexture();
    if (cameraDevice == null || previewSize == null || texture == null) {
      return;
    }
    // The old session is closed and the field is cleared before the new one is requested, so
    // previewSession stays null until onConfigured supplies the new session.
    closePreviewSession();
    // Sizing the texture buffer to previewSize makes the camera deliver frames at that size.
    texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
    try {
      previewBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
      Surface previewSurface = new Surface(texture);
      previewBuilder.addTarget(previewSurface);
      cameraDevice.createCaptureSession(Collections.singletonList(previewSurface),
          new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(@NonNull CameraCaptureSession session) {
              previewSession = session;
              // The session is stored before updatePreview is called, because updatePreview
              // returns early while previewSession is null.
              updatePreview();
            }

            @Override
            public void onConfigureFailed(@NonNull CameraCaptureSession session) {
              LogUtils.logErrorWithTag("RecordDelegate", "preview session configure failed");
            }
          }, backgroundHandler);
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
  }

  /**
   * 在当前会话上持续发送 previewBuilder 的请求
   */
  public void updatePreview() {
    if (cameraDevice == null || previewSession == null) {
      return;
    }
    // CONTROL_MODE_AUTO has the camera run its own automatic exposure, focus and white balance on
    // every repeated frame.
    previewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
    try {
      // The repeating request has no capture listener. It keeps running until the session closes
      // or another repeating request replaces it.
      previewSession.setRepeatingRequest(previewBuilder.build(), null, backgroundHandler);
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
  }

  public void closePreviewSession() {
    if (previewSession != null) {
      previewSession.close();
      previewSession = null;
    }
  }

  /**
   * 停止录制
   *
   * @param fromPause true 页面进入后台：释放录制器；false 录制完成：取封面回调给界面并恢复预览
   */
  public void stopRecordingVideo(boolean fromPause) {
    // Returns when the recorder was released by an earlier stop with fromPause, or was never
    // assigned.
    if (mediaRecorder == null) {
      return;
    }
    boolean stopped = true;
    // Only a started recorder is stopped. The session is closed first, so the camera stops feeding
    // the recorder's surface before stop() is called.
    if (recording) {
      recording = false;
      closePreviewSession();
      try {
        mediaRecorder.stop();
      } catch (RuntimeException e) {
        // stop() right after start() throws and leaves no usable file
        stopped = false;
        LogUtils.logErrorWithTag("RecordDelegate", "stop failed: " + e.getMessage());
      }
    }
    // reset runs in every case, so the recorder goes back to its initial state whether it is
    // released next or kept for another recording.
    mediaRecorder.reset();
    if (fromPause) {
      mediaRecorder.release();
      // After release the field is null, so a later call returns at the first check, and a new
      // recorder is needed before recording again.
      mediaRecorder = null;
    } else {
      // A failed stop skips the thumbnail and the callback, so the interface hears only about
      // finished files; preview restarts either way.
      if (stopped) {
        // The thumbnail can be null if no frame can be read from the file at videoPath.
        Bitmap cover = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        callback.onCaptureComplete(cover, videoPath);
      }
      startPreview();
    }
  }

  /**
   * 录制会话（预览 + MediaRecorder 两个输出）建好后开始录制
   */
  public static class RecordSessionCallback extends CameraCaptureSession.StateCallback {
    public final RecordDelegate delegate;

    public RecordSessionCallback(RecordDelegate delegate) {
      this.delegate = delegate;
    }

    @Override
    public void onConfigured(@NonNull CameraCaptureSession session) {
      // The order matters. The session is stored and its repeating request started before
      // MediaRecorder.start. recording is set only after start returns, so if start throws,
      // stopRecordingVideo will not call stop on that recorder.
      delegate.previewSession = session;
      delegate.updatePreview();
      delegate.mediaRecorder.start();
      delegate.recording = true;
    }

    @Override
    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
      LogUtils.logErrorWithTag("RecordDelegate", "record session configure failed");
    }
  }
}
