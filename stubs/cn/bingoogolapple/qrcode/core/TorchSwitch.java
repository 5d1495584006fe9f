/* Part of the stand-in for BGAQRCode's camera preview (only the old, different 1.1.9 is served): switches the torch. */
package cn.bingoogolapple.qrcode.core;

import android.hardware.Camera;

import java.util.List;

@SuppressWarnings("deprecation")
public class TorchSwitch {

    /** Turns the camera's torch on or off, if the camera has one. */
    public void a(Camera camera, boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException ignored) {
            // the camera was released meanwhile
        }
    }
}
