/*
 * Fills the leave detail screen from the response of the leave item request. A zero error code
 * parses the data into the activity's shared leaveEntity, and the audit status then picks one of
 * two layouts. Status 2 shows the bottom container and hides the review rows; any other status
 * shows the review time and outcome instead. Student, time and reason fields are set in both
 * cases, and the files value becomes image URLs in the activity's imageAdapter. A failure or
 * nonzero code sets leaveEntity to null, so the activity holds no record after a failed load.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.entity.StudentLeaveEntity;

public class LeaveDetailCallBack extends HttpCallBack {
    public final StudentAskForLeaveDetailActivity activity;

    //region 构造方法
    public LeaveDetailCallBack(StudentAskForLeaveDetailActivity studentAskForLeaveDetailActivity) {
        this.activity = studentAskForLeaveDetailActivity;
    }
    //endregion 构造方法

    @Override
    public void onFailure(int i, String s) {
        this.activity.leaveEntity = null;
        XToastUtils.show2(s);
    }

    @Override
    public void onStart() {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String msg) {
        if (entity.getErrCode() == 0) {
            // fastjson returns null for null or empty data, so a successful response with no body
            // skips every view update below.
            activity.leaveEntity = JSON.parseObject(entity.getData(), StudentLeaveEntity.class);
            if (activity.leaveEntity != null) {
                // Status 2 sets the title to 审核, hides the review time and progress rows, and
                // shows the bottom container.
                if (activity.leaveEntity.getAuditStatus() == 2) {
                    activity.titleBar.setTitle("审核");
                    activity.binding.labelReviewTime.setVisibility(View.GONE);
                    activity.binding.tvReviewTime.setVisibility(View.GONE);

                    activity.binding.labelReviewProgress.setVisibility(View.GONE);
                    activity.binding.tvReviewProgress.setVisibility(View.GONE);

                    activity.binding.llBottomContainer.setVisibility(View.VISIBLE);

                    // The cast requires llContainer's layout params to be
                    // FrameLayout.LayoutParams, and any other type throws ClassCastException here.
                    // 66 dp becomes 198 px at density 3.
                    android.widget.FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.binding.llContainer.getLayoutParams();
                    layoutParams.bottomMargin = DensityUtils.dp2px(66);
                    activity.binding.llContainer.setLayoutParams(layoutParams);

                } else {
                    activity.titleBar.setTitle("审核详情");
                    activity.binding.labelReviewTime.setVisibility(View.VISIBLE);
                    activity.binding.tvReviewTime.setVisibility(View.VISIBLE);

                    activity.binding.labelReviewProgress.setVisibility(View.VISIBLE);
                    activity.binding.tvReviewProgress.setVisibility(View.VISIBLE);

                    activity.binding.llBottomContainer.setVisibility(View.GONE);

                    activity.binding.tvReviewTime.setText(activity.leaveEntity.getAuditDate());
                    // Status 0 shows 已通过 in green and status 1 shows 已驳回 in red. Any other value
                    // except 2 leaves the progress text and colour as the layout defines them.
                    if (activity.leaveEntity.getAuditStatus() == 0) {
                        activity.binding.tvReviewProgress.setTextColor(Color.parseColor("#00C185"));
                        activity.binding.tvReviewProgress.setText("已通过");
                    } else if (activity.leaveEntity.getAuditStatus() == 1) {
                        activity.binding.tvReviewProgress.setTextColor(Color.parseColor("#FF7272"));
                        activity.binding.tvReviewProgress.setText("已驳回");
                    }
                }
                activity.binding.tvStudentNumber.setText(activity.leaveEntity.getStudentCode());
                activity.binding.tvStudentName.setText(activity.leaveEntity.getStudentName());
                // Grade and class are joined by one space, so grade "G7" and class "2" give "G7
                // 2". A null part prints as "null".
                activity.binding.tvStudentGrade.setText(String.format("%s %s", activity.leaveEntity.getStudentGradeName(), activity.leaveEntity.getClassName()));
                activity.binding.tvApplyTime.setText(activity.leaveEntity.getCreateDate());
                activity.binding.tvStartTime.setText(activity.leaveEntity.getLeaveBeginTime());
                activity.binding.tvEndTime.setText(activity.leaveEntity.getLeaveEndTime());
                activity.binding.tvReason.setText(activity.leaveEntity.getReasons());

                // When files is non-empty, each element that StringUtils.d returns for it with the
                // "," separator becomes one LocalMedia. Its path is the full URL from getFileUrl,
                // so "a.jpg,b.jpg" yields two grid items.
                if (!TextUtils.isEmpty(activity.leaveEntity.getFiles())) {
                    List<String> list = StringUtils.d(activity.leaveEntity.getFiles(), ",");
                    ArrayList<LocalMedia> mediaList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(NetUtils.getInstance().getFileUrl(list.get(i)));
                        mediaList.add(media);
                    }
                    GridImageAddAndModifyAdapter adapter = activity.imageAdapter;
                    // The adapter's list is replaced, not appended to, and the whole grid redraws.
                    // An empty files value skips this step and keeps the adapter's earlier list.
                    adapter.mediaList = mediaList;
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            activity.leaveEntity = null;
            XToastUtils.show2(entity.getMessage());
        }
    }
}
