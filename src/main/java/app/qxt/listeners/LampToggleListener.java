/*
 * Torch button handler for the scan screen. Each click swaps the lamp icon and label and switches
 * the camera flash, using the activity's scanType counter as the on/off state. Even counts turn
 * the torch off, odd counts turn it on.
 */
package app.qxt.listeners;

import android.view.View;

import cn.bingoogolapple.qrcode.core.CameraPreview;
import cn.bingoogolapple.qrcode.core.QRCodeView$2;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.activity.ScanCodeActivity;

public final class LampToggleListener implements View.OnClickListener {

    public final ScanCodeActivity activity;


    public LampToggleListener(ScanCodeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // scanType 0 takes this branch, 1 the else branch, 2 this branch again, and so on.
        if (activity.scanType % 2 == 0) {
            activity.binding.ivLamp.setImageResource(R.mipmap.icon_lamp);
            activity.binding.tvLamp.setText("开灯");
            CameraPreview cameraPreview = activity.binding.zxingview.b;
            // The flash is only touched when this preview check passes; the icon and label change
            // either way.
            if (cameraPreview.a()) {
                // turn the torch off
                cameraPreview.f.a(cameraPreview.a, false);
            }
        } else {
            activity.binding.ivLamp.setImageResource(R.mipmap.icon_lamp_gaolang);
            activity.binding.tvLamp.setText("关灯");
            ZXingView zxingview = activity.binding.zxingview;
            // Runs at once when the preview check returns true, otherwise after 500 ms.
            zxingview.postDelayed(new QRCodeView$2(zxingview), zxingview.b.d() ? 0L : 500L); // 打开闪光灯
        }
        // Incremented after the branch, so the next click takes the other branch.
        activity.scanType++;
    }
}
