/*
 * Handles the load-more gesture of the refresh layout by moving the course list activity to its
 * next page and asking it to load lessons.
 */
package app.teacher.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import online.pelviro.qxt.module_teacher.activity.TeacherCourseAndLessonListActivity;

public final class CourseLessonLoadMoreListener implements OnLoadMoreListener {
    public final TeacherCourseAndLessonListActivity activity;

    public CourseLessonLoadMoreListener(TeacherCourseAndLessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // load more
        activity.pageIndex ++;
        // pageIndex is advanced before this call, so a list on page 2 is at page 3 when
        // loadLessonList(1) runs. The refresh listener passes 0 instead.
        activity.loadLessonList(1);
    }
}
