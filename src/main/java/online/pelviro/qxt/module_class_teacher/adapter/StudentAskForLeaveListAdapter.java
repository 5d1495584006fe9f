/*
 * Binds student leave requests into list rows, with behaviour split on the listType passed at
 * construction. Type 0 shows the audit control on every row, and type 1 shows a coloured status
 * label from each request's audit status. When the adapter is attached to a RecyclerView it builds
 * the empty-state view, whose message is also chosen by listType.
 */
package online.pelviro.qxt.module_class_teacher.adapter;

import android.graphics.Color;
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

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.entity.StudentLeaveEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 学生请假列表adapter
 */

public class StudentAskForLeaveListAdapter extends BaseQuickAdapter {

    /**
     * 0 shows the audit control and 1 shows the audit result. Any other value binds the text
     * fields only and gets the audit-record empty message.
     */
    public int listType = 0;

    public StudentAskForLeaveListAdapter(@Nullable List<StudentLeaveEntity> data, int listType) {
        super(R.layout.item_student_ask_for_leave_list_type, data);
        this.listType = listType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        // The raw adapter type hands items in as Object, so every item must be a
        // StudentLeaveEntity or the cast throws.
        StudentLeaveEntity fileItem = (StudentLeaveEntity) item;
        helper.setText(R.id.tv_student_name, fileItem.getStudentName());
        // Grade and class name are joined with one space into a single field.
        helper.setText(R.id.tv_student_grade, fileItem.getStudentGradeName() + " " + fileItem.getClassName());
        helper.setText(R.id.tv_apply_time, fileItem.getCreateDate());
        helper.setText(R.id.tv_start_time, fileItem.getLeaveBeginTime());
        helper.setText(R.id.tv_end_time, fileItem.getLeaveEndTime());
        if (listType == 0) {
            helper.setVisible(R.id.rb_audit, true);
        } else if (listType == 1) {
            int auditStatus = fileItem.getAuditStatus();
            // For example, auditStatus 1 sets the label to the rejected text in the second colour.
            // A status such as 2 hides the label, which also resets a recycled row that had shown
            // one.
            if (auditStatus == 0) {
                helper.setVisible(R.id.tv_student_status, true);
                helper.setText(R.id.tv_student_status, "已通过");
                helper.setTextColor(R.id.tv_student_status, Color.parseColor("#00C185"));
            } else if (auditStatus == 1) {
                helper.setVisible(R.id.tv_student_status, true);
                helper.setText(R.id.tv_student_status, "已驳回");
                helper.setTextColor(R.id.tv_student_status, Color.parseColor("#FF7272"));
            } else {
                helper.setVisible(R.id.tv_student_status, false);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Inflated on every attach, so attaching the adapter again replaces the empty view with a
        // fresh one.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView image_empty = emptyView.findViewById(R.id.iv_empty);
        image_empty.setImageResource(R.mipmap.icon_empty_no_audit_record);
        ViewGroup.LayoutParams layoutParams = image_empty.getLayoutParams();
        layoutParams.width = DensityUtils.a(188.0F);
        layoutParams.height = DensityUtils.a(170.0F);
        image_empty.setLayoutParams(layoutParams);

        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        if (listType == 0) {
            tvEmpty.setText("暂无请假记录");
        } else {
            tvEmpty.setText("暂无审核记录");
        }
        this.setEmptyView(emptyView);
    }
}
