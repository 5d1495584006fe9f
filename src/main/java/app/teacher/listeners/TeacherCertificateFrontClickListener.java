/*
 * Shows the front image of the teacher's certificate in a picture viewer when the matching view is
 * tapped.
 */
package app.teacher.listeners;

import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.utils.PictureUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity;

public final class TeacherCertificateFrontClickListener implements View.OnClickListener {
    public final TeacherAccountActivity activity;

    public TeacherCertificateFrontClickListener(TeacherAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //证件正面
        if (activity.teacherInfo != null && activity.teacherInfo.getCertificateF() != null
                && !TextUtils.isEmpty(activity.teacherInfo.getCertificateF())) {
            // This is reached only with loaded teacher info and a non-empty front image value, and
            // otherwise the tap has no effect.
            PictureUtils.showPicture(activity, activity.teacherInfo.getCertificateF());
        }
    }
}
