/* Stand-in for CameraX's alpha-era AutoPreviewExtender (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.extensions;

import androidx.camera.core.Preview;

/** Auto effect for a preview; see PreviewExtender. */
public abstract class AutoPreviewExtender extends PreviewExtender {

    AutoPreviewExtender() {
        super("AutoPreviewExtender");
    }

    /** Uses the OEM library; throws NoClassDefFoundError when it has no Auto implementation. */
    public static final class VendorAutoPreviewExtender extends AutoPreviewExtender {
        public VendorAutoPreviewExtender(Preview.Builder builder) {
            requireVendorImpl("AutoPreviewExtenderImpl");
        }
    }

    /** Stands for a device without the OEM library. */
    public static final class DefaultAutoPreviewExtender extends AutoPreviewExtender {
        public DefaultAutoPreviewExtender() {
        }
    }
}
