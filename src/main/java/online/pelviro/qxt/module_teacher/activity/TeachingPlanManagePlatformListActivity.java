/*
 * Shows the teaching-plan files of one lesson and keeps each row's download state in step with a
 * download manager. initView injects lessonId, builds a DownLoadManager that writes into the
 * download dir, registers this activity as its observer and passes the manager to the adapter.
 * onWindowAttached then fetches the plans for lessonId, fills in each plan's url and local file
 * name, and replaces the contents of planList. Download callbacks are addressed by row position:
 * each one changes the matching planList entry and refreshes that row, while full refreshes also
 * toggle the empty placeholder.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.teacher.listeners.PlatformListBackClickListener;
import app.teacher.listeners.TeachingPlanItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt.filedown.interfaces.Observer;
import online.pelviro.qxt.filedown.manager.DownLoadManager;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.TeachingPlanManagePlatformListAdapter;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeachingPlanManagePlatformListBinding;
import online.pelviro.qxt.module_teacher.entity.TeachingPlanEntity;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

@Route(path = "/teacher/teaching_plan_manage_platform_list")
public class TeachingPlanManagePlatformListActivity extends BaseViewBindingActivity<ActivityTeachingPlanManagePlatformListBinding> implements Observer
{
    /**
     * Set by the generated injector when initView calls ARouter.inject. It is null if the intent
     * had no such extra, and the list request uses it as is.
     */
    @Autowired(name = "lessonId")
    public String                                       lessonId;
    public       TeachingPlanManagePlatformListAdapter  adapter;
    /**
     * Final, so the list given to the adapter in initView stays the same object; reloads clear and
     * refill it instead of assigning a new one.
     */
    public final List<TeachingPlanEntity>               planList     = new ArrayList<>();

    /**
     * Each download callback writes its own status code, numbered as TaskModel and the adapter
     * number them (failed 5, progress 2, paused 1, succeeded 4, waiting 6, canceled 3), and
     * refreshes only that row. The position must be a valid index
     * in planList, or get() throws.
     */
    @Override
    public void onWaiting(String taskKey, int position)
    {
        planList.get(position).isDownLoading = false;
        planList.get(position).progress = -1;
        planList.get(position).status = 5;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onStarted(String taskKey, int position)
    {
        planList.get(position).isDownLoading = false;
        planList.get(position).status = 4;
        // Recorded once the download has succeeded (DownLoadManager reports that as onStarted),
        // under the same download dir and realFileName that onWindowAttached
        // later passes to findValidFile when the list is loaded again.
        FileDbUtils.saveFileRecord(planList.get(position).getFileId()
                , planList.get(position).getFileName()
                , planList.get(position).realFileName
                , FilePathUtils.getDownloadDir(context)
                , planList.get(position).getLength());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onPaused(String taskKey, int position)
    {
        // Every progress counter goes back to zero, so the row keeps no partial size or percent.
        planList.get(position).isDownLoading = false;
        planList.get(position).progress = 0;
        planList.get(position).percent = 0;
        planList.get(position).totalSize = 0L;
        planList.get(position).currSize = 0;
        planList.get(position).status = 1;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCanceled(String taskKey, int position)
    {
        planList.get(position).isDownLoading = false;
        planList.get(position).status = 3;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCompleted(String taskKey, int position)
    {
        planList.get(position).isDownLoading = false;
        planList.get(position).status = 6;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onProgress(String taskKey, int position, int progress, long totalSize)
    {
        // progress is read as a percent from 0 to 100, and is stored in both progress and percent.
        planList.get(position).progress = progress;
        planList.get(position).isDownLoading = true;
        planList.get(position).percent = progress;
        planList.get(position).totalSize = totalSize;
        // Bytes so far, derived from the percent: progress 40 with totalSize 2,000,000 gives 0.4 ×
        // 2,000,000 = 800,000. The int cast drops fractions and clamps anything above
        // Integer.MAX_VALUE.
        planList.get(position).currSize = (int) ((progress / 100.0) * totalSize);
        planList.get(position).status = 2;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void initView()
    {
        // Must run first, because it fills lessonId, which onWindowAttached sends with the
        // request.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("教案管理");
        titleBar.setLeftClickListener(new PlatformListBackClickListener(this));
        DownLoadManager.Build build = new DownLoadManager.Build();
        // saveFileRecord in onStarted and findValidFile and buildAvailableFileName in
        // onWindowAttached use this same download dir, so a file saved here is found again on the
        // next load.
        build.downloadDir = FilePathUtils.getDownloadDir(this);
        IDownLoadManager manager = DownLoadManager.create(build);
        // Routes the manager's download callbacks to the Observer methods above.
        manager.addObserver(this);
        adapter = new TeachingPlanManagePlatformListAdapter(context, planList, manager);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recycleView);
        binding.recycleView.setAdapter(adapter);
        // onChanged runs for notifyDataSetChanged, which both request callbacks call. The per-row
        // notifyItemChanged calls from downloads go to onItemRangeChanged and leave the empty view
        // alone.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                super.onChanged();
                if (planList.size() == 0)
                {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }
        });
        adapter.setOnItemClickListener(new TeachingPlanItemClickListener(this));
    }

    @Override
    public void initData() {}

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_teaching_plan_manage_platform_list;
    }

    @Override
    public void onWindowAttached()
    {
        // Fetches the plans for lessonId; the callbacks below update planList and then refresh the
        // whole adapter.
        HttpTeacherUtils.getInstance().getTeachingPlanManagePlatformList(context, lessonId, new HttpCallBack()
            {
                @Override
                public void onSuccess(HttpEntity entity, String tag)
                {
                    // Only errCode 0 replaces the list; any other code shows the server message
                    // and keeps the current rows.
                    if (entity.getErrCode() == 0)
                    {
                        List<TeachingPlanEntity> concelPlanList = JSON.parseArray(entity.getData(), TeachingPlanEntity.class);
                        // fastjson returns null for null or empty data, and in that case the
                        // current rows stay.
                        if (concelPlanList != null)
                        {
                            for (TeachingPlanEntity teachingPlanEntity : concelPlanList)
                            {
                                teachingPlanEntity.url = NetUtils.getInstance().getFileUrl(teachingPlanEntity.getFileId());
                                // If a recorded file still exists, the row takes its real name and
                                // so points at the copy already on disk. Otherwise the name comes
                                // from buildAvailableFileName for the download dir.
                                File file = FileDbUtils.findValidFile(FilePathUtils.getDownloadDir(context), teachingPlanEntity.getFileId(), teachingPlanEntity.getFileName());
                                if (file != null && file.exists())
                                {
                                    teachingPlanEntity.realFileName = file.getName();
                                }
                                else
                                {
                                    teachingPlanEntity.realFileName = FileUtils.buildAvailableFileName(FilePathUtils.getDownloadDir(context), teachingPlanEntity.getFileName());
                                }
                            }
                            // The list is swapped only after every parsed entry has its url and
                            // realFileName set.
                            planList.clear();
                            planList.addAll(concelPlanList);
                        }
                    }
                    else
                    {
                        XToastUtils.show2(entity.getMessage());
                    }
                    // Called on both branches, so the empty view is rechecked even when the server
                    // returns an error code.
                    adapter.notifyDataSetChanged();
                }

                // A failed request shows its message and keeps the current list; the empty view updates.
                @Override
                public void onFailure(int code, String msg)
                {
                    XToastUtils.show2(msg);
                    adapter.notifyDataSetChanged();
                }
            });
    }
}
