/* Stand-in for BGAQRCode's CameraPreview (only the old, different 1.1.9 is served): only the members this app calls. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * Shows the preview of an android.hardware.Camera opened by QRCodeView and hands single preview
 * frames to the scanner when asked.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    /** The open camera, or null. */
    public Camera a;
    /** Torch control. */
    public final TorchSwitch f = new TorchSwitch();

    private int cameraId;
    private boolean surfaceReady;
    private boolean previewing;
    private Camera.PreviewCallback pendingFrameCallback;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /** Whether a camera is open. */
    public boolean a() {
        return a != null;
    }

    /** Whether the preview is running. */
    public boolean d() {
        return a != null && previewing;
    }

    void setCamera(Camera camera, int cameraId) {
        a = camera;
        this.cameraId = cameraId;
        if (surfaceReady) {
            startPreview();
        }
    }

    /** Hands the next preview frame to the callback, once the preview runs. */
    void requestFrame(Camera.PreviewCallback callback) {
        if (d()) {
            a.setOneShotPreviewCallback(callback);
            pendingFrameCallback = null;
        } else {
            pendingFrameCallback = callback;
        }
    }

    void releaseCamera() {
        pendingFrameCallback = null;
        if (a != null) {
            try {
                a.setOneShotPreviewCallback(null);
                a.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            a.release();
            a = null;
        }
        previewing = false;
    }

    private void startPreview() {
        if (a == null || previewing) {
            return;
        }
        try {
            a.setPreviewDisplay(getHolder());
            a.setDisplayOrientation(displayOrientation());
            Camera.Parameters parameters = a.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                a.setParameters(parameters);
            }
            a.startPreview();
            previewing = true;
            if (pendingFrameCallback != null) {
                requestFrame(pendingFrameCallback);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "camera preview failed", e);
        }
    }

    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Display display = getDisplay();
        int degrees = display == null ? 0 : display.getRotation() * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (a != null && previewing) {
            try {
                a.stopPreview();
            } catch (RuntimeException ignored) {
                // not running
            }
            previewing = false;
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (a != null && previewing) {
            try {
                a.stopPreview();
            } catch (RuntimeException ignored) {
                // not running
            }
        }
        previewing = false;
    }
}
