/*
 * Click handler that closes the web content activity passed at construction by finishing it,
 * whatever page it is currently showing.
 */
package app.qxt.listeners;

import android.view.View;

import online.pelviro.qxt.common_base.activity.AgentWebContentActivity;

public final class AgentWebContentCloseListener implements View.OnClickListener {

    public final AgentWebContentActivity activity;


    public AgentWebContentCloseListener(AgentWebContentActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
