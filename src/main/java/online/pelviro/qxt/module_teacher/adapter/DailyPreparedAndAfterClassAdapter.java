/*
 * Binds lesson rows of type LessonsExByTeacher into a BaseQuickAdapter that starts with no data.
 * Each row shows product and class name, school, address, type, the formatted time range and at
 * most one status badge. Attaching to a RecyclerView installs a custom empty view.
 */
package online.pelviro.qxt.module_teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Calendar;

import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.utils.TeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

public class DailyPreparedAndAfterClassAdapter extends BaseQuickAdapter
{
    public DailyPreparedAndAfterClassAdapter()
    {
        super(R.layout.item_daily_prepared_and_after_class, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Object data)
    {
        // Every item must be a LessonsExByTeacher, or the cast throws ClassCastException.
        LessonsExByTeacher lessonsExByTeacher = (LessonsExByTeacher) data;
        holder.setText(R.id.tv_course_name      , lessonsExByTeacher.getProductName() + " " + lessonsExByTeacher.getActiveClassName());     //课程名称
        holder.setText(R.id.tv_course_school    , lessonsExByTeacher.getSchoolName());          // 教育点
        holder.setText(R.id.tv_school_address   , lessonsExByTeacher.getSchooAddress ());       //地址
        holder.setText(R.id.tv_course_type,       lessonsExByTeacher.getProductTypeName());     //类型
        Calendar lessonTimeB = lessonsExByTeacher.getLessonTimeB();
        Calendar lessonTimeE = lessonsExByTeacher.getLessonTimeE();
        holder.setText(R.id.tv_course_time, TeacherTimeUtils.formatDateTimeRange(lessonTimeB, lessonTimeE));  //课程时间
        // Hidden first because holders are recycled; otherwise a badge from an earlier row would
        // stay on this one.
        holder.setGone(R.id.iv_course_status,true);
        // The three checks run in order and each later match overwrites the icon, so stop wins
        // over finish and finish wins over start. A started lesson with overClass 1 shows the
        // finish icon.
        if (lessonsExByTeacher.getIsStartClass())
        {
            holder.setVisible(R.id.iv_course_status,true);
            holder.setImageResource(R.id.iv_course_status,R.mipmap.icon_item_course_status_logo_start);
        }
        if (lessonsExByTeacher.getOverClass() == 1)
        {
            holder.setVisible(R.id.iv_course_status,true);
            holder.setImageResource(R.id.iv_course_status,R.mipmap.icon_item_course_status_logo_finish);
        }
        if (lessonsExByTeacher.getLessonStatus() == 2)
        {
            holder.setVisible(R.id.iv_course_status,true);
            holder.setImageResource(R.id.iv_course_status,R.mipmap.icon_item_course_status_logo_stop);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        // Inflated with a null parent, so the root's layout params from XML are not applied.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView emptyIconImg = layout.findViewById(R.id.iv_empty);
        TextView emptyTv = layout.findViewById(R.id.tv_empty);
        emptyIconImg.setImageResource(R.mipmap.icon_empty9);

        ViewGroup.LayoutParams layoutParams = emptyIconImg.getLayoutParams();
        // The icon gets a fixed width and height before the view is handed to setEmptyView.
        layoutParams.width = DensityUtils.a(127.0F);
        layoutParams.height = DensityUtils.a(168.0F);
        emptyIconImg.setLayoutParams(layoutParams);
        emptyTv.setText("你还没有相关的课程");
        // A new empty view is built and set each time the adapter attaches to a RecyclerView.
        setEmptyView(layout);
    }
}
