/*
 * Closes the message screen by finishing MyMessageActivity when the button is tapped; it keeps no
 * state of its own.
 */
package ui.listener;

import android.view.View;

import online.pelviro.qxt.module_main.activity.MyMessageActivity;

public final class MessageCloseListener2 implements View.OnClickListener {
    public final MyMessageActivity activity;

    public MessageCloseListener2(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
