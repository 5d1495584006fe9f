/*
 * Binds a student's class registration records into rows: the combined product and class name,
 * course type text, open-class begin and end dates, and a tag strip of course types. The tag strip
 * is shown only when the record has at least one course type. When attached to a RecyclerView, the
 * adapter installs an empty view saying the student has no registration records.
 */
package online.pelviro.qxt.module_class_teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.entity.StudentReportItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentAttendClassRecordAdapter extends BaseQuickAdapter {

    public StudentAttendClassRecordAdapter(@Nullable List<StudentReportItem> data) {
        super(R.layout.item_student_attend_record, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        // Items arrive as Object through the raw adapter type and must be StudentReportItem.
        StudentReportItem attendRecord = (StudentReportItem) item;

        helper.setText(R.id.tv_course_name, ProductUtils.joinProductName(attendRecord.getProductName(), attendRecord.getActiveClassName()));
        helper.setText(R.id.tv_course_type, attendRecord.getProductTypeText());
        helper.setText(R.id.tv_course_start, attendRecord.getOpenClassBeginDateD());
        helper.setText(R.id.tv_course_end, attendRecord.getOpenClassEndDateD());
        List<CourseType> proCourseTypes = attendRecord.getProCourseTypes();
        //绘制课程类型标签
        if(proCourseTypes!=null&&proCourseTypes.size()>0) {
            FlowTagLayout flowTagLayout = (FlowTagLayout) helper.getView(R.id.flow_tag_layout);
            // Set explicitly because a recycled row may have been hidden by an earlier bind that
            // had no course types.
            flowTagLayout.setVisibility(View.VISIBLE);
            // A fresh tag adapter is created on every bind. The adapter then read back from the
            // layout is null-checked before the course types are passed to it.
            flowTagLayout.e(new CourseTypeFlowTagAdapter(getContext()));
            BaseTagAdapter flowTagAdapter = flowTagLayout.b;
            if(flowTagAdapter!=null) {
                flowTagAdapter.d(proCourseTypes);
            }
        } else {
            helper.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Builds the empty state the same way as the leave list, with an image size derived from
        // 188 and 170 and its own message.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView image_empty = emptyView.findViewById(R.id.iv_empty);
        image_empty.setImageResource(R.mipmap.icon_empty_no_audit_record);
        ViewGroup.LayoutParams layoutParams = image_empty.getLayoutParams();
        layoutParams.width = DensityUtils.a(188.0F);
        layoutParams.height = DensityUtils.a(170.0F);
        image_empty.setLayoutParams(layoutParams);

        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("该学生无报班记录");
        this.setEmptyView(emptyView);
    }
}
