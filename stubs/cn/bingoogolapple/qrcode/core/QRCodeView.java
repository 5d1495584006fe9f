/* Stand-in for BGAQRCode's QRCodeView (only the old, different 1.1.9 is served): only the members this app calls. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

/**
 * Scanner view: the camera preview with the scan box over it. While spotting, preview frames are
 * decoded one at a time off the main thread; results, the ambient brightness and camera errors
 * go to the delegate.
 */
@SuppressWarnings("deprecation")
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final String TAG = "QRCodeView";
    private static final int DARK_LUMINANCE = 60;

    /** The camera preview. */
    public final CameraPreview b;
    /** The scan box. */
    public final ScanBoxView c;
    /** Receives the results. */
    public Delegate d;
    /** Whether preview frames are being decoded. */
    public boolean e;
    /** The decoding in progress, or null. */
    public ProcessDataTask f;

    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new CameraPreview(context);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        c = new ScanBoxView(context);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        d = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return c;
    }

    /** Opens the back camera (the first camera if there is no back one) and starts its preview. */
    public void i() {
        if (b.a != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (cameraId == -1 || info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = id;
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }
        Camera camera = null;
        if (cameraId != -1) {
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                Log.e(TAG, "open camera failed", e);
            }
        }
        if (camera == null) {
            if (d != null) {
                d.onScanQRCodeOpenCameraError();
            }
            return;
        }
        b.setCamera(camera, cameraId);
    }

    /** Starts decoding preview frames. */
    public void g() {
        e = true;
        if (b.a != null) {
            b.requestFrame(this);
        }
    }

    /** Stops decoding and closes the camera. */
    public void k() {
        e = false;
        if (f != null) {
            f.cancel(true);
            f = null;
        }
        b.releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!e || data == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException released) {
            return;
        }
        checkBrightness(data, size.width, size.height);
        if (f != null) {
            return;
        }
        f = new ProcessDataTask(data, size.width, size.height, this);
        f.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Decodes a camera frame (NV21); null when no code is found. */
    protected abstract String processData(byte[] data, int width, int height);

    /** Decodes a picture; null when no code is found. */
    protected abstract String processBitmapData(Bitmap bitmap);

    void onPostParse(ProcessDataTask task, String result) {
        if (f == task) {
            f = null;
        }
        if (task.isFromPicture()) {
            if (result != null && d != null) {
                d.onScanQRCodeSuccess(result);
            }
            return;
        }
        if (!e) {
            return;
        }
        if (result != null) {
            if (d != null) {
                d.onScanQRCodeSuccess(result);
            }
        } else if (b.a != null) {
            b.requestFrame(this);
        }
    }

    /** Tells the delegate when the mean luminance of the frame crosses the dark threshold. */
    private void checkBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int samples = 0;
        int pixels = Math.min(width * height, data.length);
        for (int index = 0; index < pixels; index += 16) {
            sum += data[index] & 0xFF;
            samples++;
        }
        if (samples == 0) {
            return;
        }
        boolean isDark = sum / samples < DARK_LUMINANCE;
        if (dark == null || dark != isDark) {
            dark = isDark;
            if (d != null) {
                d.onCameraAmbientBrightnessChanged(isDark);
            }
        }
    }
}
