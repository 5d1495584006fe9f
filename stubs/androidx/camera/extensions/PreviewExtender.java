/* Stand-in for CameraX's alpha-era PreviewExtender (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.extensions;

import android.util.Log;

import androidx.camera.core.CameraSelector;

/**
 * An effect (auto, bokeh, HDR, beauty, night) for a Preview.Builder. The default extenders stand
 * for devices without an OEM extensions library and are never available. The vendor extenders
 * can only be created when the OEM library has the effect's implementation; even then CameraX
 * 1.5.3 only applies OEM effects through ExtensionsManager's extension-enabled CameraSelector,
 * not on a Preview.Builder, so they report the effect as not available here.
 */
public abstract class PreviewExtender {

    private static final String TAG = "PreviewExtender";

    private final String name;

    PreviewExtender(String name) {
        this.name = name;
    }

    /** Throws NoClassDefFoundError when the OEM library lacks the named implementation class. */
    static void requireVendorImpl(String implClassName) {
        try {
            Class.forName("androidx.camera.extensions.impl." + implClassName);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError(implClassName);
            error.initCause(e);
            throw error;
        }
    }

    public boolean isExtensionAvailable(CameraSelector cameraSelector) {
        Log.d(TAG, name + " is not available for this Preview.Builder");
        return false;
    }

    public void enableExtension(CameraSelector cameraSelector) {
        if (!isExtensionAvailable(cameraSelector)) {
            Log.w(TAG, name + " not enabled: it is not available");
        }
    }
}
