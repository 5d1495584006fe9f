/*
 * Handles the outcome of a permission request for scanning. When the permission is granted it
 * opens the "/common/scan_code" route through ARouter with a "title" extra; when it is denied it
 * shows a toast instead of navigating.
 */
package online.pelviro.qxt.module_class_teacher.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * 扫描权限获取
 */
public class ScanPermissionCallBack implements PermissionUtils.OnPermissionCallBack {

    public ScanPermissionCallBack(ClassTeacherPersonalCenterFragment fragment) {
    }

    @Override
    public void onGranted(List<String> permissionsList) {
        ARouter.getInstance().build("/common/scan_code")
                .withString("title", "扫码登录")
                .navigation();
    }

    @Override
    public void onDenied(List<String> permissionsList) {
        XToastUtils.show2("扫码需要允许照片权限");
    }
}
