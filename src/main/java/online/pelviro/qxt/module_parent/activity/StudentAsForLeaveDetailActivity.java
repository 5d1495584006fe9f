/*
 * Shows the details of one leave application, found by the leaveId passed in when the screen is
 * opened through its route. initView injects leaveId and sets up a three-column attachment grid.
 * initData then sends a Get_StudentLeaveItem_ByLeaveID request. Its callback fills the text
 * fields, the attachment grid and the lesson list from the parsed StudentLeaveEntityEX. Review
 * time, attachments and lessons appear only when the response carries them, and an error code, a
 * null parse result or a failed request ends in a toast.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.StringUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.LeaveDetailCloseListener;
import app.listeners.LeavePhotoItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration1;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.AskForLeaveCourseListAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentAskForLeaveDetailBinding;
import online.pelviro.qxt.module_parent.entity.StudentLeaveEntityEX;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/ask_for_leave_detail")
public class StudentAsForLeaveDetailActivity extends BaseViewBindingActivity<ActivityStudentAskForLeaveDetailBinding> {

    public static final int initialIndex = 0;

    // 接收从上级界面传入的值
    @Autowired(name = "leaveID")
    public String leaveId;

    /**
     * Grid of attachment images. initData replaces its mediaList once the detail arrives, and taps
     * on a photo go to LeavePhotoItemClickListener.
     */
    public GridImageAddAndModifyAdapter imageAdapter;

    @Override
    public void onWindowAttached() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_ask_for_leave_detail;
    }

    @Override
    public void initView() {

        // This has to run before initData builds its request, because that request reads leaveId.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("申请详情");
        titleBar.setLeftClickListener(new LeaveDetailCloseListener(this));

        imageAdapter = new GridImageAddAndModifyAdapter(this, false, false, null);
        // Three columns per row, laid out vertically.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 0), false));
        binding.recycler.setAdapter(imageAdapter);

        imageAdapter.onItemClickListener = new LeavePhotoItemClickListener(this);

    }

    @Override
    public void initData() {
        // 获取详情
        HttpStudentUtils utils = HttpStudentUtils.getInstance();
        String id = leaveId;
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String location) {
                // Only error code 0 counts as success; any other code shows the server's message
                // and leaves the screen unfilled.
                if (entity.getErrCode() == 0){
                    StudentLeaveEntityEX leaves = JSON.parseObject(entity.getData(), StudentLeaveEntityEX.class);
                    // A null parse result leaves every field unfilled and shows a failure toast
                    // instead.
                    if (leaves != null) {
                        // 填充数据
                        binding.tvReviewProgress.setText(leaves.getAuditStatusText());
                        binding.tvStudentName.setText(leaves.getStudentName());
                        binding.tvApplyTime.setText(leaves.getCreateDate());
                        binding.tvStartTime.setText(leaves.getLeaveBeginTime());
                        binding.tvEndTime.setText(leaves.getLeaveEndTime());
                        // The review time and its label are hidden together when the audit date is
                        // null or empty, so no blank row appears.
                        if (TextUtils.isEmpty(leaves.getAuditDate())){
                            binding.labelReviewTime.setVisibility(View.GONE);
                            binding.tvReviewTime.setVisibility(View.GONE);
                        }else {
                            binding.labelReviewTime.setVisibility(View.VISIBLE);
                            binding.tvReviewTime.setVisibility(View.VISIBLE);
                            binding.tvReviewTime.setText(leaves.getAuditDate());
                        }
                        // A null or empty reason is shown as "无" rather than left blank.
                        if (TextUtils.isEmpty(leaves.getReasons())){
                            binding.tvReason.setText("无");
                        }else {
                            binding.tvReason.setText(leaves.getReasons());
                        }
                        // 填充附件
                        if (!TextUtils.isEmpty(leaves.getFiles())){
                            List<String> rawFiles = StringUtils.d(leaves.getFiles(), ",");
                            // 更新附件文件列表
                            ArrayList<LocalMedia> mediaList = new ArrayList<>();
                            for (int i=0; i<rawFiles.size(); i++) {
                                LocalMedia newMedia = new LocalMedia();
                                String fileName = rawFiles.get(i);
                                newMedia.setPath(
                                        NetUtils.getInstance().getFileDownloadUrl(fileName)
                                );
                                mediaList.add(newMedia);
                            }
                            // The whole list is replaced and the grid fully redrawn, since every
                            // item is new.
                            imageAdapter.mediaList = mediaList;
                            imageAdapter.notifyDataSetChanged();
                        }

                        List<LessonsEntity> lessonList = leaves.getLessonItems();

                        // The course list is only built for a non-empty lesson list; when there
                        // are no lessons, its label and list are hidden.
                        if (lessonList!=null && lessonList.size()>0) {
                            binding.recyclerCourse.setLayoutManager(new XLinearLayoutManager(StudentAsForLeaveDetailActivity.this));
                            CommonUtils.initRecyclerView(binding.recyclerCourse);
                            binding.recyclerCourse.addItemDecoration(
                                    new SpacesItemDecoration1(DensityUtils.b(context, 12F), false));
                            AskForLeaveCourseListAdapter adapter = new AskForLeaveCourseListAdapter(lessonList);
                            binding.recyclerCourse.setAdapter(adapter);
                        }else {
                            binding.labelCourseList.setVisibility(View.GONE);
                            binding.recyclerCourse.setVisibility(View.GONE);
                        }
                    }else {
                        XToastUtils.show2("获取请假详情失败");
                    }
                }else {
                    XToastUtils.show2(entity.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String s) {
                XToastUtils.show2(s);
            }
        };
        Objects.requireNonNull(utils);
        // Passing true keeps keys in insertion order, so the serialized body lists them in the
        // order putAndGetToken and the next line add them.
        JSONObject object = new JSONObject(true);
        // 写入请求参数并取得 token
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "leaveID", id);
        object.put("token", token);
        // Sends the JSON body as Get_StudentLeaveItem_ByLeaveID; the result reaches the callback
        // above, which updates the screen or shows a toast.
        NetUtils.getInstance().sendRequest(this, "Get_StudentLeaveItem_ByLeaveID", object.toJSONString(), callback);
    }

}
