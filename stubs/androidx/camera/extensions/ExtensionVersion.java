/* Stand-in for CameraX's alpha-era androidx.camera.extensions.ExtensionVersion (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.extensions;

public final class ExtensionVersion {

    private ExtensionVersion() {
    }

    /** Whether the device has an OEM extensions library of a version CameraX supports. */
    public static boolean c() {
        return androidx.camera.extensions.internal.ExtensionVersion.isExtensionVersionSupported();
    }
}
