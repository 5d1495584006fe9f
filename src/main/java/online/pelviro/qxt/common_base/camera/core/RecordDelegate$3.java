package online.pelviro.qxt.common_base.camera.core;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;

import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * 录制会话（预览 + MediaRecorder 两个输出）建好后开始录制
 */
public class RecordDelegate$3 extends CameraCaptureSession.StateCallback {
  public final RecordDelegate delegate;

  public RecordDelegate$3(RecordDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onConfigured(@NonNull CameraCaptureSession session) {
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
