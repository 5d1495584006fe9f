/*
 * Pauses or resumes one teaching plan's download from its list row, handing the plan's URL, file
 * name and row position to the adapter's download manager.
 */
package app.teacher.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.adapter.TeachingPlanManagePlatformListAdapter;
import online.pelviro.qxt.module_teacher.entity.TeachingPlanEntity;

/**
 * 教学计划暂停/继续下载点击事件
 */
public final class PlanActionClickListener implements View.OnClickListener {
    public final TeachingPlanManagePlatformListAdapter adapter;
    /**
     * Plan captured at bind time; its status is read on each click, so a status changed on this
     * same object is seen by the next click.
     */
    public final TeachingPlanEntity plan;
    public final int position;

    public PlanActionClickListener(TeachingPlanManagePlatformListAdapter adapter, TeachingPlanEntity plan, int position) {
        this.adapter = adapter;
        this.plan = plan;
        this.position = position;
    }

    /**
     * Status 2 pauses the running download and status 1 starts it again; every other status ignores
     * the click.
     */
    @Override
    public void onClick(View v) {
        if (plan.status == 2) {
            // Stop and start receive the same URL, file name and position, so both calls name the
            // same download and row.
            adapter.downloadManager.stop(plan.url, plan.realFileName, position);
        } else if (plan.status == 1) {
            adapter.downloadManager.start(plan.url, plan.realFileName, position);
        }
    }
}
