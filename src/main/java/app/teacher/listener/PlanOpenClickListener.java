package app.teacher.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.adapter.TeachingPlanManagePlatformListAdapter;
import online.pelviro.qxt.module_teacher.entity.TeachingPlanEntity;

/**
 * 教学计划下载点击事件
 */
public final class PlanOpenClickListener implements View.OnClickListener {
    public final TeachingPlanManagePlatformListAdapter adapter;
    public final TeachingPlanEntity plan;
    public final int position;

    public PlanOpenClickListener(TeachingPlanManagePlatformListAdapter adapter, TeachingPlanEntity plan, int position) {
        this.adapter = adapter;
        this.plan = plan;
        this.position = position;
    }

    /**
     * A plan's download starts in the statuses the adapter shows this button for: 0 (idle),
     * 3 (canceled) and 5 (failed); in any other status the click does nothing.
     */
    @Override
    public void onClick(View v) {
        if (plan.status == 0 || plan.status == 3 || plan.status == 5) {
            // Downloads the file to realFileName, and passes the row position along.
            adapter.downloadManager.start(plan.url, plan.realFileName, position);
        }
    }
}
