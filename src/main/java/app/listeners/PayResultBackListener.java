/*
 * Each click finishes the payment result activity given to the constructor; the listener holds no
 * other state.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentPayResultActivity;

/**
 * 返回键监听
 */
public final class PayResultBackListener implements View.OnClickListener {
    private final StudentPayResultActivity activity;

    public PayResultBackListener(StudentPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
