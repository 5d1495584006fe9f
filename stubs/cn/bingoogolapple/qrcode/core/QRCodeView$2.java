/* Stand-in for BGAQRCode's QRCodeView$2, the flashlight-on task (only the old, different 1.1.9 is served). */
package cn.bingoogolapple.qrcode.core;

/** Turns the torch of the scanner's camera on. */
public class QRCodeView$2 implements Runnable {

    private final QRCodeView view;

    public QRCodeView$2(QRCodeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        CameraPreview preview = view.b;
        if (preview.a != null) {
            preview.f.a(preview.a, true);
        }
    }
}
