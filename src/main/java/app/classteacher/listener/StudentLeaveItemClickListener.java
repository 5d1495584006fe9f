/*
 * Opens the leave-detail route for a tapped leave row. It passes the list fragment's listType as
 * type, plus the row's leave ID, student ID, and leave start and end times.
 */
package app.classteacher.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_class_teacher.entity.StudentLeaveEntity;
import online.pelviro.qxt.module_class_teacher.fragment.StudentAsForLeaveListFragment;

public final class StudentLeaveItemClickListener implements OnItemClickListener {
    public final StudentAsForLeaveListFragment fragment;

    public StudentLeaveItemClickListener(StudentAsForLeaveListFragment studentAsForLeaveListFragment) {
        this.fragment = studentAsForLeaveListFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        StudentAsForLeaveListFragment fragment = this.fragment;
        // The adapter's data must hold StudentLeaveEntity rows, and i indexes its current data at
        // the moment of the tap.
        StudentLeaveEntity entity = (StudentLeaveEntity) baseQuickAdapter.getData().get(i);
        // listType is read at tap time, so the detail screen receives whichever list type the
        // fragment holds then.
        ARouter.getInstance().build("/class_teacher/ask_for_leave_detail").withInt("type", fragment.listType)
                .withString("leaveID", entity.getLeaveID()).withString("studentID", entity.getStudentID())
                .withString("startTime", entity.getLeaveBeginTime()).withString("endTime", entity.getLeaveEndTime())
                .navigation();
    }
}
