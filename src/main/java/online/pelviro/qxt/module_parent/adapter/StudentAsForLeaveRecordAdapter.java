/*
 * Lists a student's leave requests, one row per StudentLeaveEntity, showing its apply date, leave
 * start and end times and review status text as the entity supplies them. When attached to a
 * RecyclerView, the adapter installs an empty view for the case of no records.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.StudentLeaveEntity;

import org.jetbrains.annotations.NotNull;

public class StudentAsForLeaveRecordAdapter extends BaseQuickAdapter {


    public StudentAsForLeaveRecordAdapter(List<StudentLeaveEntity> data) {
        super(R.layout.item_student_ask_for_leave_record, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object obj) {
        StudentLeaveEntity entity = (StudentLeaveEntity) obj;
        holder.setText(R.id.tv_apply_time, entity.getCreateDate());
        holder.setText(R.id.tv_start_time, entity.getLeaveBeginTime());
        holder.setText(R.id.tv_end_time, entity.getLeaveEndTime());
        holder.setText(R.id.tv_review_progress, entity.getAuditStatusText());
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Inflated with no parent on every attach and given a 174 by 159 image sized through
        // DensityUtils.a. The adapter shows this view when the list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty3);
        ViewGroup.LayoutParams layoutParams = ivEmpty.getLayoutParams();
        layoutParams.width = DensityUtils.a(174f);
        layoutParams.height = DensityUtils.a(159f);
        ivEmpty.setLayoutParams(layoutParams);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("你还没有请假记录");
        setEmptyView(emptyView);
    }
}
