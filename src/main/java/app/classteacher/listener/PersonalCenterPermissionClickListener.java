/*
 * On click, requests camera permission for the personal-center fragment's activity. The outcome
 * goes to a ScanPermissionCallBack built for that same fragment.
 */
package app.classteacher.listener;

import android.view.View;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment;
import online.pelviro.qxt.module_class_teacher.fragment.ScanPermissionCallBack;

public final class PersonalCenterPermissionClickListener implements View.OnClickListener {
    public final ClassTeacherPersonalCenterFragment fragment;

    public PersonalCenterPermissionClickListener(ClassTeacherPersonalCenterFragment classTeacherPersonalCenterFragment) {
        this.fragment = classTeacherPersonalCenterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClassTeacherPersonalCenterFragment fragment = this.fragment;
        // getActivity is read at click time and returns null if the fragment is no longer attached
        // to an activity.
        PermissionUtils.requestCameraPermission(fragment.getActivity(), new ScanPermissionCallBack(fragment));
    }
}
