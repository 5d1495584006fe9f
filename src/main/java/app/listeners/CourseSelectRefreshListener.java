package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.activity.CourseSelectResultActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * Pull-to-refresh handler for the course selection result screen; it holds the activity so every
 * refresh can reach its current state.
 */
public final class CourseSelectRefreshListener implements OnRefreshListener{

    public final CourseSelectResultActivity activity;

    public CourseSelectRefreshListener(CourseSelectResultActivity activity){
        this.activity =activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each refresh re-sends the query with the activity's current courseRequest and a fresh
        // callback bound to that activity.
        HttpStudentUtils.getInstance().getCourseSelectResult(activity.context, activity.courseRequest,
                new CourseSelectResultActivity.CourseSelectResultCallback(activity));
    }
}
