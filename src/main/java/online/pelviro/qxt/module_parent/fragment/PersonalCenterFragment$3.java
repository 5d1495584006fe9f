package online.pelviro.qxt.module_parent.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * 扫码登录的相机权限结果
 */
public class PersonalCenterFragment$3 implements PermissionUtils.OnPermissionCallBack {

    public final PersonalCenterFragment fragment;

    public PersonalCenterFragment$3(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted(List<String> grantedList) {
        ARouter.getInstance().build("/common/scan_code")
                .withString("title", "扫码登录")
                .navigation();
    }

    @Override
    public void onDenied(List<String> deniedList) {
        XToastUtils.show2("扫码需要允许相机权限");
    }
}
