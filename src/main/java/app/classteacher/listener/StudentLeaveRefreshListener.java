/*
 * On pull-to-refresh, resets the leave list fragment to page 1 and requests the list with argument
 * 0. It then posts an empty StudentLeaveEntity on the default EventBus.
 */
package app.classteacher.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_class_teacher.entity.StudentLeaveEntity;
import online.pelviro.qxt.module_class_teacher.fragment.StudentAsForLeaveListFragment;

import org.greenrobot.eventbus.EventBus;

public final class StudentLeaveRefreshListener implements OnRefreshListener {
    public final StudentAsForLeaveListFragment fragment;

    public StudentLeaveRefreshListener(StudentAsForLeaveListFragment studentAsForLeaveListFragment) {
        this.fragment = studentAsForLeaveListFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        StudentAsForLeaveListFragment fragment = this.fragment;
        fragment.pageIndex = 1;
        fragment.requestLeaveList(0);
        // The event is a newly built entity with no fields set. Subscribers for StudentLeaveEntity
        // receive it after the request has been started.
        EventBus.getDefault().post(new StudentLeaveEntity());
    }
}
