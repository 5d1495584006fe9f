/*
 * Click handler that asks the course selection fragment to reload its screen source through
 * loadScreenSource, with no arguments or checks.
 */
package app.parent.click;

import android.view.View;

import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;

public final class CourseSelectionClick implements View.OnClickListener {
    private final CourseSelectionFragment fragment;

    public CourseSelectionClick(CourseSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.loadScreenSource();
    }
}
