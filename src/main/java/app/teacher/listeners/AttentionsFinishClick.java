/*
 * Click handler that finishes the attention and request editing activity it was built with,
 * closing the screen without submitting anything.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.AddAndModifyAttentionsAndRequestsActivity;

public final class AttentionsFinishClick implements View.OnClickListener {
    public final AddAndModifyAttentionsAndRequestsActivity activity;

    public AttentionsFinishClick(AddAndModifyAttentionsAndRequestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
