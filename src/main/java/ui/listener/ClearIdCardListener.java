/*
 * Empties the ID card number field on the registration screen when its clear button is tapped, by
 * setting the field's text to an empty string.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.RegisterActivity;

/**
 * RegisterActivity 清除身份证号按钮点击监听器
 */
public final class ClearIdCardListener implements View.OnClickListener {
    /**
     * The registration activity whose bound ID card field this listener clears.
     */
    public final RegisterActivity activity;

    public ClearIdCardListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.etLoginIdcard.setText("");
    }
}
