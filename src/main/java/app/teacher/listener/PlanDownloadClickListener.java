package app.teacher.listener;

import android.view.View;

import online.pelviro.qxt.module_teacher.adapter.TeachingPlanManagePlatformListAdapter;
import online.pelviro.qxt.module_teacher.entity.TeachingPlanEntity;

/**
 * 教学计划取消下载点击事件
 */
public final class PlanDownloadClickListener implements View.OnClickListener {
    public final TeachingPlanManagePlatformListAdapter adapter;
    public final TeachingPlanEntity plan;
    public final int position;

    public PlanDownloadClickListener(TeachingPlanManagePlatformListAdapter adapter, TeachingPlanEntity plan, int position) {
        this.adapter = adapter;
        this.plan = plan;
        this.position = position;
    }

    /**
     * Cancelling is offered only for statuses 1, 2, 5 and 6; clicks in any other status do nothing.
     */
    @Override
    public void onClick(View v) {
        if (plan.status == 6 || plan.status == 2 || plan.status == 5 || plan.status == 1) {
            // The position lets the download manager know which row the cancel belongs to.
            adapter.downloadManager.cancel(plan.url, position);
        }
    }
}
