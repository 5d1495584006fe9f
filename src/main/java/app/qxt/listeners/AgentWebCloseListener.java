/*
 * Click handler that closes the web page activity passed at construction by finishing it, with no
 * checks of web history.
 */
package app.qxt.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.activity.AgentWebActivity;

public final class AgentWebCloseListener implements View.OnClickListener {

    public final AgentWebActivity activity;


    public AgentWebCloseListener(AgentWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
