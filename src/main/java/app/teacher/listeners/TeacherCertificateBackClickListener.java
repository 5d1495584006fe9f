/*
 * Shows the back image of the teacher's certificate in a picture viewer when the matching view is
 * tapped.
 */
package app.teacher.listeners;

import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.utils.PictureUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity;

public final class TeacherCertificateBackClickListener implements View.OnClickListener {
    public final TeacherAccountActivity activity;

    public TeacherCertificateBackClickListener(TeacherAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //证件背面
        if (activity.teacherInfo != null && activity.teacherInfo.getCertificateB() != null
                && !TextUtils.isEmpty(activity.teacherInfo.getCertificateB())) {
            // This is reached only with loaded teacher info and a non-empty back image value, and
            // otherwise the tap does nothing.
            PictureUtils.showPicture(activity, activity.teacherInfo.getCertificateB());
        }
    }
}
