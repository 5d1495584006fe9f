/* Stand-in for AgentWeb's WebLifeCycle (library not served by any registry): only the members this app calls. */
package com.just.agentweb;

/** Follows the activity's lifecycle: pauses, resumes and finally destroys the web view. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
