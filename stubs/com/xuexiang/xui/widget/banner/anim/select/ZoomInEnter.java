/* Stand-in for XUI's ZoomInEnter (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.banner.anim.select;

import android.view.View;

/** Selection animation of a banner indicator: the view grows in from half size. */
public class ZoomInEnter {
    private static final long DURATION = 200L;

    public void playOn(View view) {
        view.setScaleX(0.5F);
        view.setScaleY(0.5F);
        view.animate().scaleX(1F).scaleY(1F).setDuration(DURATION).start();
    }
}
