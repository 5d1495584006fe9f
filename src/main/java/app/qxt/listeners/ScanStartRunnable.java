/*
 * Background task that waits three seconds and then, on the UI thread, restarts the scan view of
 * the given activity. It is started on a new thread by the scan dialog's click handler.
 */
package app.qxt.listeners;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import online.pelviro.qxt.common_base.activity.ScanCodeActivity;

public final class ScanStartRunnable implements Runnable {

    public final ScanCodeActivity activity;


    public ScanStartRunnable(ScanCodeActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        try {
            // 暂停3秒
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short; scanning is still resumed.
            e.printStackTrace();
        }
        // resume spotting
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity may have closed during the wait, so the view is then left alone.
                if (activity.isFinishing()) {
                    return;
                }
                QRCodeView zxingview = activity.binding.zxingview;
                zxingview.e = true;
                zxingview.i();
                zxingview.g();
            }
        });
    }
}
