/*
 * Stateless click handler that routes to the leave-request record screen; the shared INSTANCE is
 * reused because it holds no fields.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class AskForLeaveRecordClickListener implements View.OnClickListener{

    public static final AskForLeaveRecordClickListener INSTANCE = new AskForLeaveRecordClickListener();

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/parent/ask_for_leave_record").navigation();
    }
}
