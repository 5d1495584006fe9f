/*
 * Reacts to each size change on the font-resize control. It stores the chosen size on the activity
 * as a scale factor and applies the raw size to the three preview messages.
 */
package ui.listener;

import online.pelviro.qxt.common_base.custom.FontResizeView;
import online.pelviro.qxt.module_main.activity.SetFontSizeActivity;
import online.pelviro.qxt.module_main.databinding.ActivitySetFontSizeBinding;

public final class FontChangeListener implements FontResizeView.OnFontChangeListener {
    public final SetFontSizeActivity activity;

    public FontChangeListener(SetFontSizeActivity activity) {
        this.activity = activity;
    }

    /**
     * For example, a textSize of 21 gives 21 / 18 = 1.1667; times 10 that is 11.667, which rounds
     * to 12, so fontScale becomes 1.2.
     */
    @Override
    public final void onFontChange(float textSize) {
        // scale relative to the 18sp base size, rounded to one decimal
        activity.fontScale = Math.round(textSize / 18.0F * 10.0F) / 10.0F;
        ((ActivitySetFontSizeBinding) activity.binding).tvMessage1.setTextSize(textSize);
        ((ActivitySetFontSizeBinding) activity.binding).tvMessage2.setTextSize(textSize);
        ((ActivitySetFontSizeBinding) activity.binding).tvMessage3.setTextSize(textSize);
    }
}
