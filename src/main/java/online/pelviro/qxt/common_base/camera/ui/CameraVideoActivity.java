/*
 * Records video with the camera2 API and counts down the time left on screen. onResume starts a
 * background HandlerThread on the RecordDelegate and then calls openCamera, either at once or when
 * the TextureView surface becomes available. openCamera fills the delegate with the camera id,
 * video and preview sizes and the display transform, then opens the device under the delegate's
 * cameraOpenCloseLock. onPause stops recording, closes the session and device under the same lock,
 * and joins the thread. The activity also serves as the DelegateCallback, so it adjusts the
 * preview view's ratio and transform and shows the finished clip in the VideoViewController.
 */
package online.pelviro.qxt.common_base.camera.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.camera.CameraVideoCancelListener;
import app.camera.CameraVideoDoneListener;
import app.camera.CameraVideoRecordListener;

import java.util.concurrent.TimeUnit;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.camera.core.AutoFitTextureView;
import online.pelviro.qxt.common_base.camera.core.DelegateCallback;
import online.pelviro.qxt.common_base.camera.core.RecordDelegate;
import online.pelviro.qxt.common_base.camera.core.SizeUtils;
import online.pelviro.qxt.common_base.camera.core.VideoViewController;
import online.pelviro.qxt.common_base.databinding.ActivityCameraVideoBinding;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * description: 相机拍摄视频
 */
@Route(path = "/common/camera_video")
public class CameraVideoActivity extends BaseViewBindingActivity<ActivityCameraVideoBinding>
    implements DelegateCallback, TextureView.SurfaceTextureListener {

  public AutoFitTextureView textureView;  // 预览界面的视图
  public RecordDelegate recordDelegate;
  public VideoViewController videoViewController;
  /**
   * Cleared by stopRecording; onPause reads it to decide whether to reset the recording UI.
   */
  public boolean recording = false;
  /**
   * Filled by ARouter in initView; the default of 30 applies when no value is passed.
   */
  @Autowired(name = "maxSecond") public int maxSecond = 30;
  /**
   * Incremented once per timer tick.
   */
  public int elapsedSeconds = 0;
  public final static int ZERO = 0;

  public CountDownTimer countDownTimer;

  private CountDownTimer newCountDownTimer() {
    // Runs for maxSecond + 1 seconds and ticks every second; with the default of 30 that is 31000
    // ms. Each tick shows the whole seconds left, truncated by integer division.
    return new CountDownTimer((maxSecond + 1) * 1000, 1000) {
    @Override public void onTick(long millisUntilFinished) {
      long seconds = millisUntilFinished / 1000;
      elapsedSeconds++;
      binding.tvCountTime.setText(formatTime((int) seconds));
    }

    @Override
    public void onFinish() {
      // When time runs out, the recording is stopped the same way as a manual stop.
      stopRecording();
    }
  };
  }

  /**
   * 设置00:00的格式
   * @param time 录像的时长
   * @return 其算好的的00:00形式
   */
  public final String formatTime(int time) {
    // For example, 75 gives minute 1 and seconds 15, shown as "01:15", and 5 shows as "00:05".
    // Minutes from 10 up print unpadded, so 600 gives "10:00".
    int minute = ZERO;
    int seconds = time;
    if (seconds >= 60) {
      minute = seconds / 60;
      seconds = seconds % 60;
    }
    return (minute < 10 ? "0" + minute : minute) + ":" + (seconds < 10 ? "0" + seconds : seconds);

  }
  /**
   * 打开摄像头
   *
   * @param width
   * @param height
   */
  public final void openCamera(int width, int height) {
    RecordDelegate delegate = recordDelegate;
    Context context = delegate.context;
    // With a null context, camera selection is skipped, but the method still goes on to take the
    // lock and open delegate.cameraId.
    if (context != null) {
      CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
      delegate.cameraManager = cameraManager;
      try {
        // 选择非前置摄像头并计算录像与预览尺寸
        for (String cameraId : cameraManager.getCameraIdList()) {
          CameraCharacteristics characteristics = delegate.cameraManager.getCameraCharacteristics(cameraId);
          Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
          // Takes the first camera whose facing is not front, counting an unknown facing as
          // usable, and the break stops at that one.
          if (facing == null || facing.intValue() != CameraCharacteristics.LENS_FACING_FRONT) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
              // Only NullPointerException and CameraAccessException are caught below, so this
              // escapes openCamera.
              throw new RuntimeException("Cannot get available preview/video sizes");
            }
            delegate.sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // With maxSize false, this takes the smallest recorder size of at least 1280x720, else
            // the largest 16:9 size, else 1280x720 itself.
            delegate.videoSize = SizeUtils.chooseOptimalSize(map.getOutputSizes(MediaRecorder.class),
                new Size(1280, 720), new Size(16, 9), false);
            delegate.previewSize = RecordDelegate.choosePreviewSize(map.getOutputSizes(SurfaceTexture.class),
                width, height, delegate.videoSize);
            delegate.windowManager = (WindowManager) delegate.context.getSystemService(Context.WINDOW_SERVICE);
            delegate.callback.setAspectRatio(delegate.previewSize);
            delegate.cameraId = cameraId;
            break;
          }
        }
      } catch (NullPointerException e) {
        XToastUtils.show2("无法访问相机");
      } catch (CameraAccessException e) {
        e.printStackTrace();
        XToastUtils.show2("无法访问相机");
      }
    }
    // 根据屏幕旋转配置预览画面的变换
    if (delegate.previewSize != null && delegate.context != null) {
      int rotation = delegate.windowManager.getDefaultDisplay().getRotation();
      Matrix matrix = new Matrix();
      float viewWidth = width;
      float viewHeight = height;
      RectF viewRect = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
      // The preview's width and height are swapped here, to compare against the view in sensor
      // orientation.
      RectF bufferRect = new RectF(0.0F, 0.0F, delegate.previewSize.getHeight(), delegate.previewSize.getWidth());
      float centerX = viewRect.centerX();
      float centerY = viewRect.centerY();
      // Only landscape rotations get scaled and rotated; in portrait, an identity matrix is
      // applied.
      if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
        // The larger ratio fills the view and crops the overflow. For example, a 1920x1080 view
        // with a 1280x720 preview gives max(1080/720, 1920/1280) = 1.5.
        float scale = Math.max(viewHeight / delegate.previewSize.getHeight(), viewWidth / delegate.previewSize.getWidth());
        matrix.postScale(scale, scale, centerX, centerY);
        // Surface.ROTATION_90 is 1, which gives 90*(1-2) = -90 degrees; ROTATION_270 is 3, which
        // gives +90.
        matrix.postRotate(90 * (rotation - 2), centerX, centerY);
      }
      delegate.callback.setTransform(matrix);
    }
    try {
      // Waits up to 2500 ms for the lock that onPause also takes before closing the device. A
      // timeout throws, while an interruption is only logged and the open still goes ahead.
      if (!delegate.cameraOpenCloseLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
        throw new RuntimeException("Time out waiting to lock camera opening.");
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
      LogUtils.logErrorWithTag("RecordDelegate", "openCamera: Interrupted while trying to lock camera opening.");
    }
    try {
      // A null handler delivers the state callbacks on the calling thread's looper.
      delegate.cameraManager.openCamera(delegate.cameraId, delegate.stateCallback, null);
    } catch (CameraAccessException e) {
      e.printStackTrace();
      XToastUtils.show2("无法访问相机");
    }
  }

  /**
   * 记录录像之后生成的存储路径
   */
  public String videoPath;

  @Override
  public void onCaptureComplete(Bitmap cover, String videoPath) {
    // The cover bitmap is not used; the panel loads its own cover from the path.
    this.videoPath = videoPath;
    videoViewController.showVideo(videoPath);
    // Enables the title bar's "完成" action only once a clip exists.
    titleBar.setRightTextVisible(true);
  }

  /**
   * Called by the timer's onFinish and by onPause. It resets the button icon, the flag, the timer
   * and the display before asking the delegate to stop.
   */
  public final void stopRecording() {
    binding.ivBtnPlay.setImageResource(R.mipmap.icon_camera_video_start);
    recording = false;
    countDownTimer.cancel();
    binding.tvCountTime.setText(formatTime(maxSecond));
    // Stop recording
    recordDelegate.stopRecordingVideo(false);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_camera_video;
  }

  @Override
  public void initView() {
    // Must run before the timer is built and the count text is set, because both read maxSecond.
    ARouter.getInstance().inject(this);
    countDownTimer = newCountDownTimer();
    titleBar.setTitle("拍摄");
    titleBar.setRightText(Color.parseColor("#FF2D51"), "完成", new CameraVideoDoneListener(this));
    binding.tvCountTime.setText(formatTime(maxSecond));
    titleBar.setLeftClickListener(new CameraVideoCancelListener(this));
    titleBar.setRightTextVisible(false);
    textureView = binding.texture;
    videoViewController = binding.vvController;
    // Passes the activity for both constructor arguments.
    recordDelegate = new RecordDelegate(this, this);
  }

  @Override
  public void initData() {
    // Starting and stopping on the record button is delegated to CameraVideoRecordListener.
    binding.ivBtnPlay.setOnClickListener(new CameraVideoRecordListener(this));
  }

  @Override
  public void onWindowAttached() {

  }

  @Override
  public void onResume() {
    // The background thread and handler are created before openCamera so the delegate has them
    // when the camera opens. If the surface is not ready yet, onSurfaceTextureAvailable opens the
    // camera later.
    super.onResume();
    RecordDelegate delegate = recordDelegate;
    // 启动相机后台线程
    delegate.backgroundThread = new HandlerThread("CameraBackground");
    delegate.backgroundThread.start();
    delegate.backgroundHandler = new Handler(delegate.backgroundThread.getLooper());
    if (textureView.isAvailable()) {
      openCamera(textureView.getWidth(), textureView.getHeight());
    } else {
      textureView.setSurfaceTextureListener(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Teardown order: stop any recording, close the session and device under the lock, stop the
    // thread, and finally reset the UI if the flag is still set.
    recordDelegate.stopRecordingVideo(true);
    //关闭相机
    RecordDelegate delegate = recordDelegate;
    try {
      delegate.cameraOpenCloseLock.acquire();
      delegate.closePreviewSession();
      CameraDevice cameraDevice = delegate.cameraDevice;
      if (cameraDevice != null) {
        cameraDevice.close();
        delegate.cameraDevice = null;
      }
    } catch (InterruptedException e) {
      // An interruption is rethrown, yet the finally block still releases the lock.
      throw new RuntimeException("Interrupted while trying to lock camera closing.");
    } finally {
      delegate.cameraOpenCloseLock.release();
    }
    //停止后台线程
    RecordDelegate threadDelegate = recordDelegate;
    // quitSafely lets queued messages finish, and join waits for the thread to end before both
    // references are cleared.
    threadDelegate.backgroundThread.quitSafely();
    try {
      threadDelegate.backgroundThread.join();
      threadDelegate.backgroundThread = null;
      threadDelegate.backgroundHandler = null;
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    if (recording) {
      stopRecording();
    }
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    // Gives the same entry point as the already-available path in onResume.
    openCamera(width, height);
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {

  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
    // Returning true lets the TextureView release the SurfaceTexture.
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture texture) {

  }


  @Override
  public void setAspectRatio(Size size) {
    // In landscape, the preview's width:height is used as is. In portrait it is swapped, so a
    // 1280x720 preview becomes ratio 720:1280, which fills a 1080x1920 view exactly.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      AutoFitTextureView view = textureView;
      int width = size.getWidth();
      int height = size.getHeight();
      if (width < 0 || height < 0) {
        throw new IllegalArgumentException("Size cannot be negative.");
      }
      view.ratioWidth = width;
      view.ratioHeight = height;
      view.requestLayout();
    } else {
      AutoFitTextureView view = textureView;
      int height = size.getHeight();
      int width = size.getWidth();
      if (height < 0 || width < 0) {
        throw new IllegalArgumentException("Size cannot be negative.");
      }
      view.ratioWidth = height;
      view.ratioHeight = width;
      view.requestLayout();
    }
  }

  @Override
  public SurfaceTexture getSurfaceTexture() {
    return textureView.getSurfaceTexture();
  }

  @Override
  public void setTransform(Matrix matrix) {
    // Receives the rotation and scale matrix computed in openCamera.
    textureView.setTransform(matrix);
  }
}
