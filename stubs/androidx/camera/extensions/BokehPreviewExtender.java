/* Stand-in for CameraX's alpha-era BokehPreviewExtender (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.extensions;

import androidx.camera.core.Preview;

/** Bokeh effect for a preview; see PreviewExtender. */
public abstract class BokehPreviewExtender extends PreviewExtender {

    BokehPreviewExtender() {
        super("BokehPreviewExtender");
    }

    /** Uses the OEM library; throws NoClassDefFoundError when it has no Bokeh implementation. */
    public static final class VendorBokehPreviewExtender extends BokehPreviewExtender {
        public VendorBokehPreviewExtender(Preview.Builder builder) {
            requireVendorImpl("BokehPreviewExtenderImpl");
        }
    }

    /** Stands for a device without the OEM library. */
    public static final class DefaultBokehPreviewExtender extends BokehPreviewExtender {
        public DefaultBokehPreviewExtender() {
        }
    }
}
