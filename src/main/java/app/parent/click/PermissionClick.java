/*
 * Requests camera permission from the personal center's activity. The result is handed to a
 * ScanPermissionCallback bound to the same fragment, so the fragment's callback handles the
 * result.
 */
package app.parent.click;

import android.view.View;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

public final class PermissionClick implements View.OnClickListener {
    private final PersonalCenterFragment fragment;

    public PermissionClick(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PermissionUtils.requestCameraPermission(fragment.getActivity(),
                                                new PersonalCenterFragment.ScanPermissionCallback(fragment));
    }
}
