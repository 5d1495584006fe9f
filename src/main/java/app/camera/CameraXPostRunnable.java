/*
 * Runnable that shows the callback activity's recorded video in its preview controller and then
 * makes the title bar's right text visible.
 */
package app.camera;

import online.pelviro.qxt.common_base.camera.ui.CameraXVideoActivity;

public final class CameraXPostRunnable implements Runnable {
    public final CameraXVideoActivity.VideoSavedCallback listener;

    public CameraXPostRunnable(CameraXVideoActivity.VideoSavedCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.videoViewController.showVideo(listener.activity.videoPath);
        listener.activity.titleBar.setRightTextVisible(true);
    }
}
