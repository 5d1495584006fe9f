/*
 * Binds LessonsEntity rows into the leave-request course list. Each row shows the joined product
 * and class name, a lesson time range built from the begin and end Calendars, and the lesson's
 * ordinal against the total count. When the list has no data, the adapter shows an empty view
 * built in onAttachedToRecyclerView.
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
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.entity.LessonsEntity;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 请假课程列表Adapter
 */
public class AskForLeaveCourseListAdapter extends BaseQuickAdapter<LessonsEntity, BaseViewHolder> {

    /**
     * Uses item_ask_for_leave_course for every row; the list passed in becomes the adapter's data.
     */
    public AskForLeaveCourseListAdapter(List<LessonsEntity> lessonsEntities) {
        super(R.layout.item_ask_for_leave_course, lessonsEntities);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LessonsEntity lessonsEntity) {
        baseViewHolder.setText(R.id.tv_class_name, ProductUtils.joinProductName(lessonsEntity.getProductName(), lessonsEntity.getActiveClassName()));
        // 上课时间
        Calendar lessonTimeB = lessonsEntity.getLessonTimeB();
        Calendar lessonTimeE = lessonsEntity.getLessonTimeE();
        // Stays empty when either time is missing, so the time row is cleared rather than left
        // holding a reused row's text.
        StringBuilder attendTime = new StringBuilder();
        Calendar.getInstance();
        if (lessonTimeB != null && lessonTimeE != null) {
            // Only month and day are compared. A lesson on one day from 9:00 to 10:30 gives the
            // begin month and day once, then 9:00 and 10:30 as hour and minute pairs, each number
            // passed through formatTwoDigits.
            if (lessonTimeB.get(Calendar.MONTH) == lessonTimeE.get(Calendar.MONTH)
                    && lessonTimeB.get(Calendar.DAY_OF_MONTH) == lessonTimeE.get(Calendar.DAY_OF_MONTH)) {
                // Calendar.MONTH counts from 0, so 1 is added; a begin in March reads 2 and is
                // shown as 3.
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.MONTH) + 1));
                attendTime.append("月");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.DAY_OF_MONTH)));
                attendTime.append("日");
                attendTime.append(" ");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.HOUR_OF_DAY)));
                attendTime.append(":");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.MINUTE)));
                attendTime.append(" - ");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.HOUR_OF_DAY)));
                attendTime.append(":");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.MINUTE)));
            } else {
                // When the days differ, both ends get their own month and day, each month again
                // shifted by one.
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.MONTH) + 1));
                attendTime.append("月");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.DAY_OF_MONTH)));
                attendTime.append("日");
                attendTime.append(" ");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.HOUR_OF_DAY)));
                attendTime.append(":");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.MINUTE)));
                attendTime.append(" - ");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.MONTH) + 1));
                attendTime.append("月");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.DAY_OF_MONTH)));
                attendTime.append("日");
                attendTime.append(" ");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.HOUR_OF_DAY)));
                attendTime.append(":");
                attendTime.append(ClassTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.MINUTE)));
            }
        }
        baseViewHolder.setText(R.id.tv_class_attend_time, attendTime.toString());
        // Locale.CHINA fixes the number formatting; ordinal 3 of 10 lessons reads 第3节/共10节.
        baseViewHolder.setText(R.id.tv_class_count, String.format(
                Locale.CHINA, "第%d节/共%d节", lessonsEntity.getOrdinal(), lessonsEntity.getSumLessons()));
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Inflated without a parent, so the view is built fresh on each attach and then handed to
        // setEmptyView, which BaseQuickAdapter shows when the data list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams params = ivEmpty.getLayoutParams();
        // The image's width and height are set from 160 and 125 passed through DensityUtils, then
        // applied back to the view.
        params.width = DensityUtils.a(160);
        params.height = DensityUtils.a(125);
        ivEmpty.setLayoutParams(params);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("此时间段内暂无课程");
        setEmptyView(emptyView);
    }
}
