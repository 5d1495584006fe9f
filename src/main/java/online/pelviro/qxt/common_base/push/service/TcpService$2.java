package online.pelviro.qxt.common_base.push.service;

import android.app.Activity;

import app.dialog.TcpServiceClickListener;

import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.net.NetUtils;

/**
 * 账号被服务器下线：在当前页面提示，确定后注销并回到登录页（TcpServiceClickListener -> TcpService$4）
 */
public class TcpService$2 implements Runnable {
    public final TcpService this$0;

    public TcpService$2(TcpService service) {
        this.this$0 = service;
    }

    @Override
    public void run() {
        Activity top = null;
        for (Activity activity : ActivityManage.ActivityManagerHolder.instance.activityStack) {
            if (!activity.isFinishing()) {
                top = activity;
            }
        }
        if (top == null) {
            NetUtils.getInstance().cancelAccount(this$0, new TcpService$4(this$0));
            return;
        }
        CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(top, false);
        builder.title = "提示";
        builder.content = "您的账号已下线，请重新登录";
        builder.confirmText = "确定";
        builder.confirmListener = new TcpServiceClickListener(this);
        builder.build().show();
    }
}
