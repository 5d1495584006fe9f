/*
 * Click handler on the personal center that requests camera permission for the fragment's
 * activity. The result goes to a new CameraPermissionListener bound to the fragment.
 */
package teacher.fragment.listener;

import android.view.View;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;

/**
 * 功能描述：申请摄像头权限
 */
public final class PersonalCenterPermissionClickListener implements View.OnClickListener {
    public final PersonalCenterFragment fragment;

    public PersonalCenterPermissionClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The activity is looked up at click time, not when the listener is built.
        PermissionUtils.requestCameraPermission(fragment.getActivity(), new PersonalCenterFragment.CameraPermissionListener(fragment));
    }
}
