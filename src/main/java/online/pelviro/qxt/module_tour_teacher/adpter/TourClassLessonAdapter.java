/*
 * Binds each InspectionLogEntity to a lesson card. The card shows the course and class name joined
 * by a space, the school, address, type and a formatted lesson time. The status icon is hidden on
 * every card. When attached to a RecyclerView, the adapter installs a no-course empty view, which
 * the base adapter shows while the data is empty.
 */
package online.pelviro.qxt.module_tour_teacher.adpter;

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

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogEntity;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

public class TourClassLessonAdapter extends BaseQuickAdapter {

    public TourClassLessonAdapter() {
        super(R.layout.item_tour_class_lesson, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object object) {
        InspectionLogEntity item = (InspectionLogEntity) object;
        helper.setText(R.id.tv_course_name, item.getProductName() + " " + item.getActiveClassName());
        helper.setText(R.id.tv_course_school, item.getSchoolName());
        helper.setText(R.id.tv_school_address, item.getAddress());
        helper.setText(R.id.tv_course_type, item.getProductTypeText());

        // 课程时间
        {
            // Both ends are needed; if either is null the time text is set to an empty string,
            // which also clears text left over from a recycled row.
            Calendar lessonTimeB = item.getLessonTimeB();
            Calendar lessonTimeE = item.getLessonTimeE();
            StringBuilder text = new StringBuilder();
            // Current time, read only for the today marker in the same-day branch.
            Calendar cal = Calendar.getInstance();
            if (lessonTimeB != null && lessonTimeE != null) {
                // Same month and day of month: the date is printed once, followed by the two clock
                // times. Example: begin with MONTH 2 and DATE 5 at 9:05 and end at 10:30 gives
                // formatTwoDigits(3) + "月" + formatTwoDigits(5) + "日", then a space, then each
                // end's hour and minute joined by " - ".
                if (lessonTimeB.get(Calendar.MONTH) == lessonTimeE.get(Calendar.MONTH)
                        && lessonTimeB.get(Calendar.DATE) == lessonTimeE.get(Calendar.DATE)) {
                    // Calendar.MONTH is zero-based (January is 0), hence the +1.
                    text.append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.MONTH) + 1));
                    text.append("月").append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.DATE))).append("日");
                    // Unlike the same-day test, this also compares the year. The marker only appears in
                    // the same-day branch.
                    if (lessonTimeB.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                            && lessonTimeB.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                            && lessonTimeB.get(Calendar.DATE) == cal.get(Calendar.DATE)) {
                        text.append("（今天）");
                    }
                    text.append(" ");
                    text.append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.HOUR_OF_DAY))).append(":")
                            .append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.MINUTE)));
                    text.append(" - ");
                    text.append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.HOUR_OF_DAY))).append(":")
                            .append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.MINUTE)));
                } else {
                    // Different days: each end prints its own month, day, hour and minute, and no
                    // today marker is added.
                    text.append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.MONTH) + 1));
                    text.append("月").append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.DATE))).append("日");
                    text.append(" ");
                    text.append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.HOUR_OF_DAY))).append(":")
                            .append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeB.get(Calendar.MINUTE)));
                    text.append(" - ");
                    text.append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.MONTH) + 1));
                    text.append("月").append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.DATE))).append("日");
                    text.append(" ");
                    text.append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.HOUR_OF_DAY))).append(":")
                            .append(TourTeacherTimeUtils.formatTwoDigits(lessonTimeE.get(Calendar.MINUTE)));
                }
            }
            helper.setText(R.id.tv_course_time, text.toString());
        }
        // Passing true hides the status view on every row, whatever the item holds.
        helper.setGone(R.id.iv_course_status, true);
    }

    /**
     * RecyclerView 的 Adapter 设置到 RecyclerView 后，就能立即拿到 RecyclerView 对象
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 创建一个新的视图
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = view.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty9);
        // The layout is inflated with no parent, so its root gets no layout params. iv_empty keeps
        // the params from its own parent in the layout, which is why they can be read and changed
        // here.
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        // Width and height are overwritten after inflation so this list's image size replaces the
        // shared layout's values.
        layoutParams.width = DensityUtils.a(127.0F);
        layoutParams.height = DensityUtils.a(168.0F);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText("还没有相关的课程");
        // A new empty view is built and set on every attach, replacing any earlier one.
        setEmptyView(view);
    }
}
