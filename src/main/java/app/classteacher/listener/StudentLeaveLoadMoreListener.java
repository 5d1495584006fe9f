/*
 * On a load-more gesture, advances the leave list fragment's page index by one and requests the
 * leave list with argument 1.
 */
package app.classteacher.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_class_teacher.fragment.StudentAsForLeaveListFragment;

public final class StudentLeaveLoadMoreListener implements OnLoadMoreListener {
    public final StudentAsForLeaveListFragment fragment;

    public StudentLeaveLoadMoreListener(StudentAsForLeaveListFragment studentAsForLeaveListFragment) {
        this.fragment = studentAsForLeaveListFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        StudentAsForLeaveListFragment fragment = this.fragment;
        // The page index is raised before the request is made, for example from 1 to 2. The
        // refresh listener sets it back to 1.
        fragment.pageIndex++;
        fragment.requestLeaveList(1);
    }
}
