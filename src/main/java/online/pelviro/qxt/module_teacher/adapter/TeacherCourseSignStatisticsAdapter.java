/*
 * Binds attendance records for a teacher's lessons: the lesson name, then the lesson's time range
 * followed by how many times the teacher signed in. Only the first sign-in record of each item is
 * used. Its start and end times fill two slots, each showing a time and an address row or "未打卡"
 * with the address hidden. A changed marker appears for each slot whose history state differs from
 * its changed state. When the list has no data, an empty view with an image and "还没有打卡记录" is
 * shown; it is built each time the adapter is attached to a RecyclerView.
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
import java.util.Locale;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.entity.AttendanceDetailsItem;
import online.pelviro.qxt.module_teacher.utils.TeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 教师端课程打卡统计列表
 */
public class TeacherCourseSignStatisticsAdapter extends BaseQuickAdapter {

    public TeacherCourseSignStatisticsAdapter() {
        // Starts with no data, so the empty view applies until a list is supplied.
        super(R.layout.item_teacher_course_sign_statistics, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {
        AttendanceDetailsItem item = (AttendanceDetailsItem) o;
        TeacherSignInItem signInItem;
        // Only the first sign-in record counts; a null or empty list behaves as if nothing was
        // signed.
        if (item.getTeacherSignIns() != null && item.getTeacherSignIns().size() > 0) {
            //取第一条
            signInItem = (TeacherSignInItem) item.getTeacherSignIns().get(0);
        } else {
            signInItem = null;
        }
        // Plain concatenation, so a null product or class name shows up as the text "null".
        baseViewHolder.setText(R.id.tv_lesson_name, item.getProductName() + " " + item.getActiveClassName());
        Calendar startDate = item.getLessonTimeB();
        Calendar endDate = item.getLessonTimeE();
        // The formatted range comes first; the sign-in count is appended at the end.
        StringBuilder signTimeText = new StringBuilder(TeacherTimeUtils.formatDateTimeRange(startDate, endDate));
        // Ranges from 0 to 2: one for a start sign-in and one for an end sign-in.
        int signCount = 0;
        if (signInItem != null) {
            // Both address rows show the record's single position value; each row's visibility is
            // set below.
            baseViewHolder.setText(R.id.tv_sign_city_name1, signInItem.getPosition());
            baseViewHolder.setText(R.id.tv_sign_city_name2, signInItem.getPosition());
            // A start time counts as one sign-in and shows its time and address; otherwise the
            // slot reads "未打卡" and the address is hidden.
            if (signInItem.getSignInDateB() != null) {
                signCount += 1;
                baseViewHolder.setText(R.id.tv_sign_time1, TeacherTimeUtils.formatTime(signInItem.getSignInDateB()));
                baseViewHolder.setVisible(R.id.ll_address_container1, true);
            } else {
                baseViewHolder.setText(R.id.tv_sign_time1, "未打卡");
                baseViewHolder.setVisible(R.id.ll_address_container1, false);
            }
            // The end slot follows the same rule as the start slot and adds to the same count.
            if (signInItem.getSignInDateE() != null) {
                signCount += 1;
                baseViewHolder.setText(R.id.tv_sign_time2, TeacherTimeUtils.formatTime(signInItem.getSignInDateE()));
                baseViewHolder.setVisible(R.id.ll_address_container2, true);
            } else {
                baseViewHolder.setText(R.id.tv_sign_time2, "未打卡");
                baseViewHolder.setVisible(R.id.ll_address_container2, false);
            }
            // The changed marker shows only when the recorded state differs from the changed
            // state, checked separately for start and end.
            baseViewHolder.setVisible(R.id.tv_is_change1,
                    signInItem.getHistoryBeginClassState() != signInItem.getChangeBeginClassState());
            baseViewHolder.setVisible(R.id.tv_is_change2,
                    signInItem.getHistoryOverClassState() != signInItem.getChangeOverClassState());

        } else {
            // With no record, every slot is reset, since recycled holders may still show an
            // earlier item's values.
            baseViewHolder.setText(R.id.tv_sign_time1, "未打卡");
            baseViewHolder.setText(R.id.tv_sign_time2, "未打卡");
            baseViewHolder.setVisible(R.id.ll_address_container1, false);
            baseViewHolder.setVisible(R.id.ll_address_container2, false);
            baseViewHolder.setVisible(R.id.tv_is_change1, false);
            baseViewHolder.setVisible(R.id.tv_is_change2, false);
        }
        // With only a start sign-in this appends " 共打卡1次", for example "<range> 共打卡1次"; the CHINA
        // locale fixes how the number is formatted.
        signTimeText.append(String.format(Locale.CHINA, " 共打卡%d次", signCount));
        baseViewHolder.setText(R.id.tv_lesson_time, signTimeText.toString());
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Builds a fresh empty view on every attach and replaces any previous one.
        View mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView imageView = mEmptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.icon_empty2);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The empty image gets a fixed size derived from 171 and 160 through DensityUtils.
        layoutParams.width = DensityUtils.a(171);
        layoutParams.height = DensityUtils.a(160);
        imageView.setLayoutParams(layoutParams);
        TextView tipsTextView = mEmptyView.findViewById(R.id.tv_empty);
        tipsTextView.setText("还没有打卡记录");
        // The library shows this view in place of rows whenever the data list is empty.
        setEmptyView(mEmptyView);
    }
}
