/* Stand-in for CameraX's alpha-era NightPreviewExtender (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.extensions;

import androidx.camera.core.Preview;

/** Night effect for a preview; see PreviewExtender. */
public abstract class NightPreviewExtender extends PreviewExtender {

    NightPreviewExtender() {
        super("NightPreviewExtender");
    }

    /** Uses the OEM library; throws NoClassDefFoundError when it has no Night implementation. */
    public static final class VendorNightPreviewExtender extends NightPreviewExtender {
        public VendorNightPreviewExtender(Preview.Builder builder) {
            requireVendorImpl("NightPreviewExtenderImpl");
        }
    }

    /** Stands for a device without the OEM library. */
    public static final class DefaultNightPreviewExtender extends NightPreviewExtender {
        public DefaultNightPreviewExtender() {
        }
    }
}
