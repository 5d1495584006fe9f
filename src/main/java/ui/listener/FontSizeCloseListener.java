/*
 * This close button finishes the font-size screen without writing fontScale to preferences.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.SetFontSizeActivity;

public final class FontSizeCloseListener implements View.OnClickListener {
    public final SetFontSizeActivity activity;

    public FontSizeCloseListener(SetFontSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
