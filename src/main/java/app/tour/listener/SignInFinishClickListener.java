/*
 * Click handler that closes the sign-in activity it was built with by calling finish; it keeps no
 * other state.
 */
package app.tour.listener;

import android.view.View;

import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherSignInActivity;

public final class SignInFinishClickListener implements View.OnClickListener {
    public final TourTeacherSignInActivity activity;

    public SignInFinishClickListener(TourTeacherSignInActivity tourTeacherSignInActivity) {
        this.activity = tourTeacherSignInActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
