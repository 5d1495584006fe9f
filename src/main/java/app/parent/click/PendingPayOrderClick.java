/*
 * Opens the student order type list with Value 10 and the title 待支付 (pending payment). It holds no
 * state, so the static instance is shared.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PendingPayOrderClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ARouter.getInstance()
                .build("/parent/student_order_type")
                .withInt("Value", 10)
                .withString("Title", "待支付")
                .navigation();
    }

    public static final PendingPayOrderClick instance = new PendingPayOrderClick();
}
