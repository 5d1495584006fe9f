/*
 * Routes the back button on the audio upload screen through the activity's onBackPressed, so any
 * back handling the activity overrides also applies here.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;

public final class LessonAudioBackListener  implements View.OnClickListener {
    public final LessonOutcomeUploadAudioActivity activity;

    public LessonAudioBackListener(LessonOutcomeUploadAudioActivity teacherLessonOutcomeUploadAudioActivity) {
        this.activity = teacherLessonOutcomeUploadAudioActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
