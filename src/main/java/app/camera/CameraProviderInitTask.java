package app.camera;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import online.pelviro.qxt.common_base.camera.ui.CameraXVideoActivity;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public final class CameraProviderInitTask implements Runnable {

    public final CameraXVideoActivity activity;
    public final ListenableFuture future;

    public CameraProviderInitTask(CameraXVideoActivity activity, ListenableFuture future) {
        this.activity = activity;
        this.future = future;
    }

    @Override
    public void run() {
        // future.get() blocks until the provider future completes. Failures only print a stack
        // trace, and no preview is bound.
        try {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            activity.cameraProvider = (ProcessCameraProvider) future.get();

            // Select lensFacing depending on the available cameras
            activity.lensFacing = activity.findAvailableLens();
            // -1 means no usable lens was found. The user gets a toast and no use cases are bound.
            if (activity.lensFacing == -1) {
                XToastUtils.show2("无可用的设备cameraId!,请检查设备的相机是否被占用");
                return;
            }
            // Build and bind the camera use cases
            activity.bindPreview();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
