/*
 * Renders a parent's course list in which each entry's item type picks one of three layouts and
 * decides which fields convert fills. Every row gets the joined product and class name plus
 * course-type tags. Not-yet-started rows (10, 20, 50) show a semester line and a date range, and
 * started rows (30, 40, 55) show a lesson count, weekdays and time slots. Ended rows (60) show
 * three done/not-done status labels. The type groups registered in the constructor must match the
 * branches in convert, because a type with no branch shows only the name and tags.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.ProTeachingSemesterBean;
import online.pelviro.qxt.module_parent.entity.StudentOpenClassEntity;
import online.pelviro.qxt.module_parent.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyCourseAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Registers seven item-type codes against three layouts. Codes that share a layout must stay
     * in the same convert branch; for example, only the 30/40/55 branch sets tv_course_count, and
     * the 10/20/50 branch never touches it.
     */
    public MyCourseAdapter(@Nullable List data) {
        super(data);
        // 未开课
        addItemType(10, R.layout.item_my_course_not_start);
        addItemType(20, R.layout.item_my_course_not_start);
        addItemType(50, R.layout.item_my_course_not_start);

        // 已开课
        addItemType(30, R.layout.item_my_course_start);
        addItemType(40, R.layout.item_my_course_start);
        addItemType(55, R.layout.item_my_course_start);

        // 已结课
        addItemType(60, R.layout.item_my_course_end);
    }

    /**
     * Indexed directly by a course-time item's week value, so that value must be 0 to 6, with 0
     * meaning Sunday. Any other value throws ArrayIndexOutOfBoundsException.
     */
    public final String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object obj) {
        StudentOpenClassEntity entity = (StudentOpenClassEntity) obj;

        holder.setText(R.id.tv_class_name, ProductUtils.joinProductName(entity.getProductName(), entity.getActiveClassName()));
        List<CourseType> proCourseTypes = entity.getProCourseType();
        // Tags are filled only when the course has at least one type. A null or empty list hides
        // the tag layout.
        if (proCourseTypes != null && proCourseTypes.size() > 0) {
            FlowTagLayout flow_tag_layout = holder.getView(R.id.flow_tag_layout);
            flow_tag_layout.setVisibility(View.VISIBLE);
            flow_tag_layout.e(new CourseTypeFlowTagAdapter(getContext()));
            BaseTagAdapter adapter2 = flow_tag_layout.b;
            if (adapter2 != null) {
                adapter2.d(proCourseTypes);
            }
        } else {
            holder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }

        // Not-started rows append the first semester entry's flags after the semester text; for
        // example, both flags true give "<texts> 上学期 下学期". Only index 0 of the semester list is
        // read.
        if (holder.getItemViewType() == 10
                || holder.getItemViewType() == 20
                || holder.getItemViewType() == 50) {


            StringBuilder sbTerm = new StringBuilder();
            sbTerm.append(entity.getProTeachingSemesterTexts());
            if (entity.getProTeachingSemester() != null && entity.getProTeachingSemester().size() > 0) {
                ProTeachingSemesterBean semesterBean = entity.getProTeachingSemester().get(0);

                if (semesterBean.getFirstSemester()) {
                    sbTerm.append(" ").append("上学期");
                }
                if (semesterBean.getSecondSemester()) {
                    sbTerm.append(" ").append("下学期");
                }
            }
            holder.setText(R.id.tv_class_term, sbTerm.toString());//学期
            // The range appears only when both dates are non-empty; otherwise an empty string is
            // set, which clears the recycled view.
            String openClassBeginDate = entity.getOpenClassBeginDate();
            String openClassEndDate = entity.getOpenClassEndDate();
            StringBuilder sbAttendTime = new StringBuilder();
            if (!TextUtils.isEmpty(openClassBeginDate) && !TextUtils.isEmpty(openClassEndDate)) {
                sbAttendTime.append(StudentTimeUtils.formatDateOnly(openClassBeginDate))
                        .append(" - ")
                        .append(StudentTimeUtils.formatDateOnly(openClassEndDate));
            }
            holder.setText(R.id.tv_class_attend_time, sbAttendTime.toString());

        } else if (holder.getItemViewType() == 30
                || holder.getItemViewType() == 55
                || holder.getItemViewType() == 40) {

            // Started rows format the lesson count with a fixed locale, so %d always produces
            // plain digits.
            int courseCount = entity.getCourseCount();

            holder.setText(R.id.tv_course_count, String.format(Locale.CHINA, "共 %d 节课", courseCount));

            List<StudentOpenClassEntity.OpenClassCourseTimeItemBean> classCourseTimeItems = entity.getOpenClass_Course_Time();
            // Sorts in place by the items' natural order before the text is built. The list must
            // be non-null, and the sort reorders whatever list the getter returns.
            Collections.sort(classCourseTimeItems); //重新排序

            StringBuilder sbCourseTime = new StringBuilder();
            StringBuilder sbWeek = new StringBuilder();

            // Builds two strings in one pass. sbWeek joins weekday names with "、", and
            // sbCourseTime joins slots with three spaces, adding a newline before every even index
            // after 0. With items A, B and C this gives "A   B   \nC" and "A、B、C".
            for (int i = 0; i < classCourseTimeItems.size(); i++) {
                StudentOpenClassEntity.OpenClassCourseTimeItemBean classCourseTimeItem = classCourseTimeItems.get(i);
                if (i != 0) {
                    sbCourseTime.append("   ");
                    sbWeek.append("、");
                }
                // 每两项换一行
                if (i != 0 && i % 2 == 0) {
                    sbCourseTime.append("\n");
                }

                sbWeek.append(weekNames[classCourseTimeItem.getWeek()]);
                sbCourseTime.append(weekNames[classCourseTimeItem.getWeek()]).append(" ")
                        .append(classCourseTimeItem.getBeginTime()).append("-").append(classCourseTimeItem.getEndTime());
            }
            // An empty list leaves both builders empty, so the labels are cleared rather than
            // showing "每  上课".
            if (!TextUtils.isEmpty(sbWeek.toString())) {
                holder.setText(R.id.tv_class_term, String.format(Locale.CHINA, "每 %s 上课", sbWeek.toString()));
            } else {
                holder.setText(R.id.tv_class_term, "");
            }
            if (!TextUtils.isEmpty(sbCourseTime.toString())) {
                holder.setText(R.id.tv_class_attend_time, sbCourseTime.toString());
            } else {
                holder.setText(R.id.tv_class_attend_time, "");
            }
        } else if (holder.getItemViewType() == 60) {

            // Ended rows: each of the three flags picks a done text shown in #333333 or a not-done
            // text shown in #999999 for its own label.
            if (entity.getLessonsLearned()) {
                holder.setTextColor(R.id.tv_course_learned, Color.parseColor("#333333"));
                holder.setText(R.id.tv_course_learned, "已提交");
            } else {
                holder.setTextColor(R.id.tv_course_learned, Color.parseColor("#999999"));
                holder.setText(R.id.tv_course_learned, "未提交");
            }

            if (entity.getCurriculumEvaluation()) {
                holder.setTextColor(R.id.tv_course_evaluate, Color.parseColor("#333333"));
                holder.setText(R.id.tv_course_evaluate, "已评价");
            } else {
                holder.setTextColor(R.id.tv_course_evaluate, Color.parseColor("#999999"));
                holder.setText(R.id.tv_course_evaluate, "未评价");
            }

            if (entity.getIsOutcome()) {
                holder.setTextColor(R.id.tv_learning_outcome, Color.parseColor("#333333"));
                holder.setText(R.id.tv_learning_outcome, "已上传");
            } else {
                holder.setTextColor(R.id.tv_learning_outcome, Color.parseColor("#999999"));
                holder.setText(R.id.tv_learning_outcome, "未上传");
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs each time the adapter is attached to a RecyclerView. It inflates a new empty view
        // with no parent and replaces any previous one; the adapter shows that view when its data
        // list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty1);

        ViewGroup.LayoutParams layoutParams = ivEmpty.getLayoutParams();
        // The image gets a fixed 150 by 127 size, with each number passed through DensityUtils.a
        // before use.
        layoutParams.width = DensityUtils.a(150f);
        layoutParams.height = DensityUtils.a(127f);
        ivEmpty.setLayoutParams(layoutParams);

        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("你的知识库中还空空如也");
        setEmptyView(emptyView);
    }
}
