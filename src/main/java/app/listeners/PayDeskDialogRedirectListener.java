/*
 * Dialog button handler that leaves checkout for the order list. It dismisses the dialog, finishes
 * any StudentOrderDetailsActivity tracked by ActivityManage, and finishes the pay desk activity.
 * It then routes to the student order screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;
import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;

public final class PayDeskDialogRedirectListener implements DialogInterface.OnClickListener {
	public final PayMoneyDeskActivity.CloseLastPayCallback activity;

	public PayDeskDialogRedirectListener(PayMoneyDeskActivity.CloseLastPayCallback activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The field holds the callback rather than an activity; it is the callback's activity
		// field that gets finished.
		PayMoneyDeskActivity.CloseLastPayCallback v = this.activity;
		Objects.requireNonNull(v);
		dialog.dismiss();
		ActivityManage.ActivityManagerHolder.instance.finishActivity(StudentOrderDetailsActivity.class);
		v.activity.finish();
		ARouter.getInstance().build("/parent/student_order").navigation();
	}
}
