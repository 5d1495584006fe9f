/*
 * Handles pull-to-refresh on the student list by resetting the fragment's page counter to 1 and
 * requesting the list again in refresh mode.
 */
package app.classteacher.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_class_teacher.fragment.StudentInformationFragment;

// 下拉刷新监听器
public final class StudentInfoRefreshListener implements OnRefreshListener {
    public final StudentInformationFragment fragment;

    public StudentInfoRefreshListener(StudentInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Must come before requestStudents so the refresh starts from the first page even after
        // several load-more calls.
        fragment.pageIndex = 1;
        fragment.requestStudents(0);    // 0表示刷新列表
    }
}
