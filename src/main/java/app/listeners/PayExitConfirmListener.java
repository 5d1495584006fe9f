/*
 * Confirm handler for leaving payment: it closes the dialog, finishes the order details screen and
 * the pay desk, and then routes to the order list.
 */
package app.listeners;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;
import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;

public final class PayExitConfirmListener implements DialogInterface.OnClickListener {
    // 外部类的内部内，内部类会持有外部类的引用
    public final PayMoneyDeskActivity.PayRequestCallback host;

    public PayExitConfirmListener(PayMoneyDeskActivity.PayRequestCallback host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 点击确定之后关闭当前订单支付界面，跳转到订单列表界面
        // 流转到订单列表界面要把学生订单详情界面关掉
        ActivityManage.ActivityManagerHolder.instance.finishActivity(StudentOrderDetailsActivity.class);
        // The pay desk is reached through the callback's activity field and finished before the
        // order list is opened.
        host.activity.finish();
        ARouter.getInstance().build("/parent/student_order").navigation();
    }
}
