/*
 * Binds OpenClassInfoItem rows into the course management list: name, type, subject tags, time
 * range, enrolled students, teachers and two status markers. Each view that one branch changes is
 * reset by the other branch, because row views are reused for other items. An empty view for
 * filters that match no course is set up in onAttachedToRecyclerView.
 */
package online.pelviro.qxt.module_class_teacher.adapter;

import android.text.TextUtils;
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
import com.xuexiang.xui.widget.textview.ExpandableTextView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.entity.LessonStudentItem;
import online.pelviro.qxt.module_class_teacher.entity.OpenClassInfoItem;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 课程管理列表适配器
 */
public class CourseManageAdapter extends BaseQuickAdapter<OpenClassInfoItem, BaseViewHolder> {

    public CourseManageAdapter(List<OpenClassInfoItem> list) {
        super(R.layout.item_class_manage_lesson, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, OpenClassInfoItem openClassInfoItem) {
        // 课程名称
        baseViewHolder.setText(R.id.tv_class_name, ProductUtils.joinProductName(
                openClassInfoItem.getProductName(), openClassInfoItem.getActiveClassName()));
        // 课程类型
        baseViewHolder.setText(R.id.tv_course_type, openClassInfoItem.getProductTypeText());
        // 科目标签
        List<CourseType> courseTypes = openClassInfoItem.getProCourseTypeItems();
        // Tags show only for a non-empty list; a null or empty list hides the whole tag layout.
        if (courseTypes != null && courseTypes.size() > 0) {
            FlowTagLayout flowTagLayout = baseViewHolder.getView(R.id.flow_tag_layout);
            // Visibility is set back explicitly, since the holder may come from a row whose tags
            // were hidden.
            flowTagLayout.setVisibility(View.VISIBLE);
            flowTagLayout.e(new CourseTypeFlowTagAdapter(getContext()));
            BaseTagAdapter tagAdapter = flowTagLayout.b;
            if (tagAdapter != null) {
                tagAdapter.d(courseTypes);
            }
        } else {
            baseViewHolder.setGone(R.id.flow_tag_layout, true);
        }
        baseViewHolder.setText(R.id.tv_course_type, openClassInfoItem.getProductTypeText());
        // 上课时间
        baseViewHolder.setText(R.id.tv_class_attend_time, ClassTeacherTimeUtils.formatTimeRange(
                openClassInfoItem.getLessonTimeB(), openClassInfoItem.getLessonTimeE()));
        // 上课学生
        final ExpandableTextView expandableTextView = baseViewHolder.findView(R.id.expand_textview);
        final List<LessonStudentItem> lessonStudentItems = openClassInfoItem.getLessonStudents();
        // findView returns null when the layout has no such view, in which case the student names
        // are skipped.
        if (expandableTextView != null) {
            if (lessonStudentItems != null && lessonStudentItems.size() > 0) {
                // Names are joined with 、 and the trailing separator is removed, so students A and
                // B give A、B; a null or empty list shows 无.
                final StringBuilder studentNames = new StringBuilder();
                for (LessonStudentItem item : lessonStudentItems) {
                    studentNames.append(item.getStudentName()).append("、");
                }
                final String names = studentNames.deleteCharAt(studentNames.length() - 1).toString();
                expandableTextView.setText(names);
            } else {
                expandableTextView.setText("无");
            }
        }
        // 任课老师
        baseViewHolder.setText(R.id.tv_class_teacher,
                !TextUtils.isEmpty(openClassInfoItem.getLessonTeachingName()) ?
                        openClassInfoItem.getLessonTeachingName().replace(",", "、") : "无");
        // Lesson status 2 shows the status icon; any other status removes it from the layout with
        // GONE.
        if (openClassInfoItem.getLessonStatus() == 2) {
            baseViewHolder.setVisible(R.id.iv_course_status, true);
        } else {
            baseViewHolder.setGone(R.id.iv_course_status, true);
        }
        // setVisible with false leaves the marker INVISIBLE, still taking its space, unlike the
        // GONE used for the icon above; it shows only for end-course status 30.
        baseViewHolder.setVisible(R.id.tv_course_stats, openClassInfoItem.getEndCourseStatus() == 30);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The empty view is rebuilt on each attach with the no-class image and a no-match message,
        // and BaseQuickAdapter shows it when the list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty_no_class);
        ViewGroup.LayoutParams params = ivEmpty.getLayoutParams();
        params.width = DensityUtils.a(188);
        params.height = DensityUtils.a(170);
        ivEmpty.setLayoutParams(params);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("未找到符合筛选条件的课程");
        setEmptyView(emptyView);
    }

}
