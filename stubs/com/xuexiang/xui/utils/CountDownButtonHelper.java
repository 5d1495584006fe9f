/* Stand-in for XUI's CountDownButtonHelper (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts down on a button: disables it on start, reports each second, and enables it again at the end. */
public class CountDownButtonHelper {
    /** The running timer, null before start and after recycle. */
    public CountDownTimer a;
    /** Told about each tick and the end; without one the button shows "Ns" and then its first text. */
    public OnCountDownListener b;
    /** The counted-down button. */
    public TextView c;
    private final int mCountSeconds;
    private CharSequence mOriginalText;

    public CountDownButtonHelper(TextView button, int countSeconds) {
        this.c = button;
        this.mCountSeconds = countSeconds;
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.b = listener;
    }

    public void start() {
        if (c == null) {
            return;
        }
        if (a != null) {
            a.cancel();
        }
        mOriginalText = c.getText();
        c.setEnabled(false);
        a = new CountDownTimer(mCountSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) ((millisUntilFinished + 999L) / 1000L);
                if (b != null) {
                    b.onCountDown(seconds);
                } else if (c != null) {
                    c.setText(seconds + "s");
                }
            }

            @Override
            public void onFinish() {
                if (c != null) {
                    c.setEnabled(true);
                    if (b == null) {
                        c.setText(mOriginalText);
                    }
                }
                if (b != null) {
                    b.onFinished();
                }
            }
        };
        a.start();
    }

    /** Stops the count and lets go of the button and the listener. */
    public void recycle() {
        if (a != null) {
            a.cancel();
            a = null;
        }
        b = null;
        c = null;
    }

    public interface OnCountDownListener {
        void onCountDown(int seconds);

        void onFinished();
    }
}
