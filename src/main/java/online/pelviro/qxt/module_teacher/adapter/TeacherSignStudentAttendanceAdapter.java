/*
 * Binds StudentSignInItem rows for a teacher's student sign-in list in one of two modes fixed at
 * construction. Mode 0 shows each student's status as coloured text. Any other mode shows an
 * ExpandableStudentRollCallButton whose selected option comes from signStatusCodes. Each button
 * gets a RollCallButtonListener tied to that row's item. When the adapter is attached to a
 * RecyclerView it installs an empty view that says no roll-call records exist yet.
 */
package online.pelviro.qxt.module_teacher.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.DensityUtils;

import app.teacher.listener.RollCallButtonListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.custom.ExpandableStudentRollCallButton;

import org.jetbrains.annotations.NotNull;

/**
 * @功能：签到学生考勤列表
 */
public class TeacherSignStudentAttendanceAdapter extends BaseQuickAdapter {
    /**
     * Zero means read-only status text; every other value switches the row to the roll-call
     * button.
     */
    public int viewMode;

    // 点名按钮选项对应的签到状态码
    public List<Integer> signStatusCodes = new ArrayList<>(
            Arrays.asList(
                    60,
                    20,
                    40,
                    10
                    ));

    public TeacherSignStudentAttendanceAdapter(int dataMode) {
        super(R.layout.item_teacher_sign_student_attendance, null);
        viewMode = dataMode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        StudentSignInItem signInItem = (StudentSignInItem) item;
        GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;
        RadiusImageView headImage = helper.getView(R.id.iv_head_portrait);
        // Only the exact string 女 picks the girl portrait; any other value, including null, gets
        // the boy portrait.
        if (TextUtils.equals(signInItem.getStudentSexName(), "女"))
            glideLoadUtils.loadDrawable(getContext(), R.drawable.icon_head_portraits_girl_default, headImage);
        else
            glideLoadUtils.loadDrawable(getContext(), R.drawable.icon_head_portraits_boy_default, headImage);
        if (viewMode == 0){
            helper.setText(R.id.tv_student_name, signInItem.getStudentName());
            helper.setGone(R.id.publish_btn, true);
            helper.setText(R.id.tv_student_status, signInItem.getSignInStatusName());
            // Status 10 is the only one drawn in dark grey; every other code is drawn in red.
            if (signInItem.getSignInStatus() != 10)
                helper.setTextColor(R.id.tv_student_status, Color.parseColor("#FF2D51"));
            else
                helper.setTextColor(R.id.tv_student_status, Color.parseColor("#333333"));
            helper.setVisible(R.id.tv_student_status, true);
        } else {
            ExpandableStudentRollCallButton rollCallButton = helper.getView(R.id.publish_btn);
            helper.setText(R.id.tv_student_name, signInItem.getStudentName());
            helper.setGone(R.id.publish_btn, false);
            helper.setVisible(R.id.tv_student_status, false);
            // Rows are recycled, so a button left expanded by an earlier item is collapsed before
            // the new state is applied.
            if (rollCallButton.expanded){
                rollCallButton.collapse();
            }
            // For example, status 20 gives position 1, while 80 gives -1.
            int position = signStatusCodes.indexOf(signInItem.getSignInStatus());
            // Status 80 shows the "点名" prompt with no selected option. Status 10 keeps its status
            // name and the button's default #00C185 color.
            if (signInItem.getSignInStatus() == 10 || signInItem.getSignInStatus() == 80){
                if (signInItem.getSignInStatus() == 10){
                    rollCallButton.setButtonColor(Color.parseColor("#00C185"));
                    rollCallButton.setButtonStr(signInItem.getSignInStatusName());
                    if (position != -1)
                        rollCallButton.setSelectPosition(position);
                } else if (signInItem.getSignInStatus() == 80) {
                    rollCallButton.setButtonColor(Color.parseColor("#FF2D51"));
                    rollCallButton.setButtonStr("点名");
                }
            } else {
                // Statuses other than 10 and 80 show their own name in red, and select the
                // matching option only when the code is in signStatusCodes.
                rollCallButton.setButtonColor(Color.parseColor("#FF2D51"));
                rollCallButton.setButtonStr(signInItem.getSignInStatusName());
                if (position != -1)
                    rollCallButton.setSelectPosition(position);
            }
            // 学生点名状态切换点击监听
            rollCallButton.setOnButtonItemClickListener(new RollCallButtonListener(signInItem, rollCallButton));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The empty view is inflated with no parent and rebuilt on every attach; its image size is
        // set from 165 and 212 passed through DensityUtils.a.
        View mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = mEmptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty5);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        layoutParams.width = DensityUtils.a(165.0F);
        layoutParams.height = DensityUtils.a(212.0F);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = (TextView) mEmptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("还没有点名记录");
        setEmptyView(mEmptyView);
    }

}
