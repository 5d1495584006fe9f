/*
 * Binds each LessonsEntity to one row of the leave-request course list. Each row shows a class
 * name joined from the product and active class names, a time range built by getTimeDesc, and a
 * "lesson n of total" counter. When the adapter is attached to a RecyclerView, it installs an
 * empty view with a fixed image and the tip 此时间段内暂无课程, which the base adapter shows when the list
 * has no items.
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

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.entity.LessonsEntity;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class AskForLeaveCourseListAdapter extends BaseQuickAdapter<LessonsEntity, BaseViewHolder> {

    /**
     * The given list goes straight to the base adapter, and each row inflates
     * item_ask_for_leave_course.
     */
    public AskForLeaveCourseListAdapter(List<LessonsEntity> data) {
        super(R.layout.item_ask_for_leave_course, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LessonsEntity item) {
        holder.setText(R.id.tv_class_name, ProductUtils.joinProductName(item.getProductName(), item.getActiveClassName()));
        // The time text comes only from getTimeDesc, so a lesson missing either end time gets a
        // blank time field.
        holder.setText(R.id.tv_class_attend_time, getTimeDesc(item));
        int ordinal = item.getOrdinal(); // 第几节课
        int sumLessons = item.getSumLessons(); // 共几节课
        // Locale.CHINA fixes how the integers are written. For example, ordinal 3 and sumLessons
        // 12 give "第3节/共12节".
        holder.setText(R.id.tv_class_count, String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));
    }

    /**
     * 计算时间描述
     * 同一天逻辑，MM月dd日 HH:mm - HH:mm
     * 跨天逻辑，MM月dd日 HH:mm - MM月dd日HH:mm
     *
     * @param item LessonsEntity
     * @return String
     */
    private String getTimeDesc(LessonsEntity item) {
        Calendar calendarLow = item.getLessonTimeB();
        Calendar calendarHigh = item.getLessonTimeE();
        StringBuilder sb = new StringBuilder();
        Calendar calendar = Calendar.getInstance();
        // If either the begin or the end Calendar is null, an empty string is returned, so the row
        // shows no time at all.
        if (calendarLow == null || calendarHigh == null) {
            return sb.toString();
        }
        // Two times count as the same day when their MONTH and DATE fields are equal; the YEAR
        // field is not compared.
        if (calendarLow.get(Calendar.MONTH) == calendarHigh.get(Calendar.MONTH) && calendarLow.get(Calendar.DATE) == calendarHigh.get(Calendar.DATE)) {
            // Calendar.MONTH is zero-based, hence the +1. For example, a begin of 5 March 09:00
            // and an end of 5 March 10:30 give "03月05日 09:00 - 10:30".
            sb.append(StudentTimeUtils.formatTwoDigits((calendarLow.get(Calendar.MONTH)) + 1));
            sb.append("月");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarLow.get(Calendar.DATE)));
            sb.append("日");
            sb.append(" ");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarLow.get(Calendar.HOUR_OF_DAY)));
            sb.append(":");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarLow.get(Calendar.MINUTE)));
            sb.append(" - ");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarHigh.get(Calendar.HOUR_OF_DAY)));
            sb.append(":");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarHigh.get(Calendar.MINUTE)));
        } else {
            // In the cross-day branch both ends carry their own month and day. For example, 5
            // March 23:00 to 6 March 01:00 gives "03月05日 23:00 - 03月06日01:00", with no space
            // between 日 and the end hour.
            sb.append(StudentTimeUtils.formatTwoDigits((calendarLow.get(Calendar.MONTH)) + 1));
            sb.append("月");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarLow.get(Calendar.DATE)));
            sb.append("日");
            sb.append(" ");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarLow.get(Calendar.HOUR_OF_DAY)));
            sb.append(":");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarLow.get(Calendar.MINUTE)));
            sb.append(" - ");
            sb.append(StudentTimeUtils.formatTwoDigits((calendarHigh.get(Calendar.MONTH)) + 1));
            sb.append("月");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarHigh.get(Calendar.DATE)));
            sb.append("日");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarHigh.get(Calendar.HOUR_OF_DAY)));
            sb.append(":");
            sb.append(StudentTimeUtils.formatTwoDigits(calendarHigh.get(Calendar.MINUTE)));
        }
        return sb.toString();
    }

    /**
     * recyclerview 加载空布局
     *
     * @param recyclerView RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // The super call runs first so that the base adapter is bound to the RecyclerView before
        // getContext is used to inflate the empty view.
        super.onAttachedToRecyclerView(recyclerView);
        // The empty layout is inflated with no parent, so its root carries no parent layout
        // params; only the image's own params are changed below.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView emptyImg = emptyView.findViewById(R.id.iv_empty);
        emptyImg.setImageResource(R.mipmap.icon_empty8);
        // The image's existing layout params are edited and then set back, so the new 160 by 125
        // size passed through DensityUtils.a replaces the layout's own size.
        ViewGroup.LayoutParams layoutParams = emptyImg.getLayoutParams();
        layoutParams.width = DensityUtils.a(160.0F);
        layoutParams.height = DensityUtils.a(125.0F);
        emptyImg.setLayoutParams(layoutParams);
        TextView tvTip = emptyView.findViewById(R.id.tv_empty);
        tvTip.setText("此时间段内暂无课程");
        // From here on, the base adapter shows this view whenever its data is empty.
        setEmptyView(emptyView);
    }
}
