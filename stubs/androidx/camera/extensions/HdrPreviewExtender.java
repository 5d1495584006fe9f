/* Stand-in for CameraX's alpha-era HdrPreviewExtender (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.extensions;

import androidx.camera.core.Preview;

/** HDR effect for a preview; see PreviewExtender. */
public abstract class HdrPreviewExtender extends PreviewExtender {

    HdrPreviewExtender() {
        super("HdrPreviewExtender");
    }

    /** Uses the OEM library; throws NoClassDefFoundError when it has no HDR implementation. */
    public static final class VendorHdrPreviewExtender extends HdrPreviewExtender {
        public VendorHdrPreviewExtender(Preview.Builder builder) {
            requireVendorImpl("HdrPreviewExtenderImpl");
        }
    }

    /** Stands for a device without the OEM library. */
    public static final class DefaultHdrPreviewExtender extends HdrPreviewExtender {
        public DefaultHdrPreviewExtender() {
        }
    }
}
