/* Stand-in for CameraX's alpha-era BeautyPreviewExtender (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.extensions;

import androidx.camera.core.Preview;

/** Beauty effect for a preview; see PreviewExtender. */
public abstract class BeautyPreviewExtender extends PreviewExtender {

    BeautyPreviewExtender() {
        super("BeautyPreviewExtender");
    }

    /** Uses the OEM library; throws NoClassDefFoundError when it has no Beauty implementation. */
    public static final class VendorBeautyPreviewExtender extends BeautyPreviewExtender {
        public VendorBeautyPreviewExtender(Preview.Builder builder) {
            requireVendorImpl("BeautyPreviewExtenderImpl");
        }
    }

    /** Stands for a device without the OEM library. */
    public static final class DefaultBeautyPreviewExtender extends BeautyPreviewExtender {
        public DefaultBeautyPreviewExtender() {
        }
    }
}
