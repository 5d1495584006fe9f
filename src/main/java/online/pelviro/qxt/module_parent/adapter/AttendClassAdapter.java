/*
 * Binds LessonsExtensions rows for the attended-class list. Each row shows the class name,
 * course-type tags, the type name, a time range, the teachers' names, a lesson counter, a status
 * badge and a status icon. The badge follows a fixed precedence: opening status first, then
 * end-course status, otherwise hidden. When the lesson's start time is earlier than today's
 * midnight, the opening badge gets the "stop" background. Attaching to a RecyclerView installs an
 * empty view with a filter-miss tip.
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
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.LessonTeachingItems;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.LessonsExtensions;
import online.pelviro.qxt.module_parent.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class AttendClassAdapter extends BaseQuickAdapter<LessonsExtensions, BaseViewHolder> {

    public AttendClassAdapter() {
        // No list is passed at construction, so rows appear only after data is given to the base
        // adapter.
        super(R.layout.item_attend_class, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LessonsExtensions item) {
        holder.setText(R.id.tv_class_name, ProductUtils.joinProductName(item.getProductName(), item.getActiveClassName()));
        List<CourseType> proCourseTypes = item.getProductTypes();
        // Course-type tags are set up only when the lesson has at least one type. Otherwise the
        // tag layout is hidden.
        if (proCourseTypes != null && proCourseTypes.size() > 0) {
            FlowTagLayout flowTagLayout = holder.getView(R.id.flow_tag_layout);
            flowTagLayout.setVisibility(View.VISIBLE);
            // A new CourseTypeFlowTagAdapter is built on each bind. The course types reach the
            // tags only when the layout's b field is non-null after that call.
            flowTagLayout.e(new CourseTypeFlowTagAdapter(getContext()));
            BaseTagAdapter tagAdapter = flowTagLayout.b;
            if (tagAdapter != null) {
                tagAdapter.d(proCourseTypes);
            }
        } else {
            holder.setGone(R.id.flow_tag_layout, true);
        }
        holder.setText(R.id.tv_course_type, item.getProductTypeName());
        // 计算出课程时间
        Calendar calendar1 = item.getLessonTimeB();
        Calendar calendar2 = item.getLessonTimeE();
        holder.setText(R.id.tv_class_attend_time, StudentTimeUtils.formatTimeRange(calendar1, calendar2));
        List<LessonTeachingItems> teacherItems = item.getLessonTeachingItems();
        // A null teaching-item list yields an empty name list, so the teacher field is joined from
        // nothing. Names keep the order of the items, with "、" as the separator.
        ArrayList<String> teacherNames = new ArrayList<>();
        if (teacherItems != null) {
            for (LessonTeachingItems teachingItem : teacherItems) {
                teacherNames.add(teachingItem.getTeacherName());
            }
        }
        String teacherNameStr = StringUtils.c(teacherNames, "、");
        holder.setText(R.id.tv_class_teacher, teacherNameStr);
        int ordinal = item.getOrdinal(); // 第几节课
        int sumLessons = item.getSumLessons(); // 共几节课
        holder.setText(R.id.tv_class_count, String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));
        TextView tvCourseStats = holder.getView(R.id.tv_course_stats);
        // The badge is reset to VISIBLE first, because a recycled row may have been left INVISIBLE
        // by the last branch below.
        tvCourseStats.setVisibility(View.VISIBLE);
        // Opening status 30 or 55 wins over the end-course check. For example, a lesson that
        // started yesterday at 18:00 is before today's 00:00:00.000 and gets the stop background,
        // while one starting today at 08:00 gets the open background.
        if (item.getOpeningStatus() == 30 || item.getOpeningStatus() == 55) { // 排课状态
            boolean isStop = false;
            Calendar lessonTimeB = item.getLessonTimeB();
            // A null start time leaves isStop false, so the open background is used.
            if (lessonTimeB != null) {
                long timeInMillisB = lessonTimeB.getTime().getTime();
                Calendar current = Calendar.getInstance();
                current.set(Calendar.HOUR_OF_DAY, 0);
                current.set(Calendar.MINUTE, 0);
                current.set(Calendar.SECOND, 0);
                current.set(Calendar.MILLISECOND, 0);
                isStop = (timeInMillisB < current.getTimeInMillis());
            }
            if (isStop) {
                tvCourseStats.setBackgroundResource(R.drawable.bg_course_state_stop);
            } else {
                tvCourseStats.setBackgroundResource(R.drawable.bg_course_state_open);
            }
            tvCourseStats.setText("开课");
        } else if (item.getEndCourseStatus() == 30) { // 结课状态
            tvCourseStats.setBackgroundResource(R.drawable.bg_course_state_close);
            tvCourseStats.setText("结课");
        } else {
            // INVISIBLE keeps the badge's space in the layout, so the rows stay aligned whether or
            // not a badge is shown.
            tvCourseStats.setVisibility(View.INVISIBLE);
        }
        // The status icon is shown only when the lesson status is exactly 2; any other value hides
        // it.
        holder.setGone(R.id.iv_course_status, item.getLessonStatus() != 2);
    }

    /**
     * recyclerview 加载空布局
     *
     * @param recyclerView RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // The base adapter shows this empty view with the tip 未找到符合筛选条件的课程 whenever its data is
        // empty.
        super.onAttachedToRecyclerView(recyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView emptyImg = emptyView.findViewById(R.id.iv_empty);
        emptyImg.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams layoutParams = emptyImg.getLayoutParams();
        layoutParams.width = DensityUtils.a(160.0F);
        layoutParams.height = DensityUtils.a(125.0F);
        emptyImg.setLayoutParams(layoutParams);
        TextView tvTip = emptyView.findViewById(R.id.tv_empty);
        tvTip.setText("未找到符合筛选条件的课程");
        setEmptyView(emptyView);
    }
}
