/*
 * Handles the load-more gesture by advancing the fragment's page counter and requesting students
 * for the new page.
 */
package app.classteacher.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_class_teacher.fragment.StudentInformationFragment;

// 加载更多监听器
public final class StudentInfoLoadMoreListener implements OnLoadMoreListener {
    public final StudentInformationFragment fragment;

    public StudentInfoLoadMoreListener(StudentInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so requestStudents reads the new page; mode 1 differs
        // from the mode 0 that refresh uses.
        fragment.pageIndex++;
        fragment.requestStudents(1);
    }
}
