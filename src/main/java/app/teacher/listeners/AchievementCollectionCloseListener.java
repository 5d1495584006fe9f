/*
 * Closes the achievement collection screen by finishing the activity it was created with when the
 * attached view is clicked.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.TeacherAchievementCollectionActivity;

public final class AchievementCollectionCloseListener  implements View.OnClickListener {

    public final TeacherAchievementCollectionActivity activity;

    public AchievementCollectionCloseListener(TeacherAchievementCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Finishing removes the screen from the back stack, and nothing is saved or returned
        // first.
        activity.finish();
    }
}
