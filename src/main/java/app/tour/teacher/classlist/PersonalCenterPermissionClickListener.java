/*
 * On click, asks PermissionUtils to request permissions for the personal center fragment's
 * activity and reacts to the result callback.
 */
package app.tour.teacher.classlist;

import android.view.View;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.fragment.TourPersonalCenterFragment;

public final class PersonalCenterPermissionClickListener implements View.OnClickListener {
    public final TourPersonalCenterFragment fragment;
    public PersonalCenterPermissionClickListener(TourPersonalCenterFragment f){this.fragment=f;}
    @Override
    public final void onClick(View v) {
        // On grant the clPermission view is made visible. On denial a toast says location and
        // recording permissions are needed, and the view is left as it was.
        PermissionUtils.requestPermissions(fragment.getActivity(), new PermissionUtils.OnPermissionResultListener() {
            @Override
            public void onGranted() {
                fragment.binding.clPermission.setVisibility(View.VISIBLE);
            }
            @Override
            public void onDenied() {
                XToastUtils.toast("需要打开定位权限和允许录音权限才能正常使用");
            }
        });
    }
}
