/*
 * A modal loading dialog whose spinner is a frame animation stored as the image's background, and
 * which cannot be closed by a touch outside or the back key. The constructor builds the view and
 * takes the animation once. show() starts it after the window appears, and dismiss() stops it
 * before closing, in both cases only while the host activity exists and is not finishing.
 */
package online.pelviro.qxt.common_base.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;

import online.pelviro.qxt.common_base.R;

/**
 * 仿IOS加载dialog
 */

public class IosLoadingDialog extends AppCompatDialog {
    public AppCompatImageView loadingImage;
    public TextView loadingText;
    public AnimationDrawable animation;
    public Activity activity;

    public IosLoadingDialog(Context context, Activity activity) {
        super(context, R.style.dialog_loading_ios);
        this.activity = activity;
        setContentView(R.layout.dialog_loading_view_ios);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        loadingImage = (AppCompatImageView) findViewById(R.id.iv_loading);
        loadingText = (TextView) findViewById(R.id.tv_loading);
        loadingImage.setBackgroundResource(R.drawable.imgloading);
        // This cast needs R.drawable.imgloading to inflate to an AnimationDrawable; any other
        // drawable type throws ClassCastException here.
        animation = (AnimationDrawable) loadingImage.getBackground();

    }


    @Override
    public void dismiss() {
        // The animation is stopped only for a live activity, but super.dismiss() below runs in
        // every case.
        if (activity != null && !activity.isFinishing()) {
            if (animation != null) {
                animation.stop();
            }

        }

        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

        // Starting comes after super.show() so the animation runs once the window is up; nothing
        // starts if activity is null or finishing.
        if (activity != null && !activity.isFinishing()) {
            if (animation != null) {
                animation.start();
            }

        }
    }


}
