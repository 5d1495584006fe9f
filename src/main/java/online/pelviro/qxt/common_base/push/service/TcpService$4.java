package online.pelviro.qxt.common_base.push.service;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;

public class TcpService$4 extends HttpCallBack {

    public TcpService$4(TcpService tcpService) {}

    /**
     * Logout runs in onStart, before any response, so the user lands on login whatever the request
     * returns; the result callbacks stay empty.
     */
    @Override
    public void onStart() {
        // 清除用户缓存
        AccountUtils.getInstance().clearUserInfo();
        ActivityManage.ActivityManagerHolder.instance.finishAll();
        ARouter.getInstance().build("/main/login").withBoolean("isAgreePrivacy", true).navigation();
    }

    @Override
    public void onFailure(int code, String message) {}

    @Override
    public void onFinish() {}

    @Override
    public void onSuccess(HttpEntity entity, String message) {}
}
