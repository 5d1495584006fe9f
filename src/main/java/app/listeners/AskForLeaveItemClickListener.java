/*
 * Opens the leave-request detail screen when a row in a leave list is tapped, using one shared
 * stateless instance for every list that registers it.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_parent.entity.StudentLeaveEntity;

public final /* synthetic */ class AskForLeaveItemClickListener implements OnItemClickListener {
    public static final /* synthetic */ AskForLeaveItemClickListener instance = new AskForLeaveItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Every item in the adapter must be a StudentLeaveEntity, or this cast throws; position
        // indexes the adapter's own data list.
        StudentLeaveEntity entity = (StudentLeaveEntity) quickAdapter.getData().get(position);
        ARouter.getInstance().build("/parent/ask_for_leave_detail").withString("leaveID", entity.getLeaveID()).navigation();
    }
}
