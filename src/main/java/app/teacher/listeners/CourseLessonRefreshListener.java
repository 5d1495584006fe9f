/*
 * Handles the pull-to-refresh gesture by resetting the course list activity to its first page and
 * reloading lessons.
 */
package app.teacher.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_teacher.activity.TeacherCourseAndLessonListActivity;

public final class CourseLessonRefreshListener implements OnRefreshListener {
    public final TeacherCourseAndLessonListActivity activity;

    public CourseLessonRefreshListener(TeacherCourseAndLessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // refresh
        activity.pageIndex = 1;
        // pageIndex is reset before this call, so a list scrolled to page 4 restarts at page 1.
        // The load-more listener passes 1 here instead of 0.
        activity.loadLessonList(0);
    }
}
