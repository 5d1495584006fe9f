/*
 * Binds sign-in records in four list styles, picked by a record type given at construction. Type 1
 * shows a day's school, date and both punch times. Type 2 shows a plain lesson-time string. Type 3
 * shows the sign-in time and school, and type 4 the sign-out time and school. The caller supplies
 * a layout whose view ids fit the chosen type and items of the matching class.
 */
package online.pelviro.qxt.module_tour_teacher.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

public class TourTeacherDaySignInRecordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Any value other than 1 to 4 binds nothing, leaving each row as inflated.
     */
    public final int mRecordType;

    public TourTeacherDaySignInRecordAdapter(int layoutResId, List<T> data, int recordType) {
        super(layoutResId, data);
        mRecordType = recordType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, T item) {
        switch (mRecordType) {
            case 1: {
                InspectionSignEntity entity = (InspectionSignEntity) item;
                helper.setText(R.id.tv_school_name, entity.getSchoolName());
                helper.setText(R.id.tv_punch_day, getDateDesc(entity.getSignDate()));
                // 签到
                if (entity.getSignInTime() == null) {
                    helper.setText(R.id.tv_punch_time1, "未打卡");
                } else {
                    helper.setText(R.id.tv_punch_time1, TourTeacherTimeUtils.formatTimeWithSeconds(entity.getSignInTime()));
                }
                // 签退
                if (entity.getSignOutTime() == null) {
                    helper.setText(R.id.tv_punch_time2, "未打卡");
                } else {
                    helper.setText(R.id.tv_punch_time2, TourTeacherTimeUtils.formatTimeWithSeconds(entity.getSignOutTime()));
                }
                break;
            }
            case 2: {
                // In type 2 every item must be a String; any other class throws ClassCastException
                // here.
                String lessonTime = (String) item;
                helper.setText(R.id.tv_lesson_time, lessonTime);
                break;
            }
            case 3: {
                InspectionSignEntity entity = (InspectionSignEntity) item;
                helper.setText(R.id.tv_punch_day, TourTeacherTimeUtils.formatDateTime(entity.getSignInTime()));
                helper.setText(R.id.tv_school_name, entity.getSchoolName());
                break;
            }
            case 4: {
                InspectionSignEntity entity = (InspectionSignEntity) item;
                helper.setText(R.id.tv_punch_day, TourTeacherTimeUtils.formatDateTime(entity.getSignOutTime()));
                helper.setText(R.id.tv_school_name, entity.getSchoolName());
                break;
            }
        }
    }

    /**
     * Turns a date-time string into year-month-day followed by the weekday in full-width brackets.
     * It returns "" when the string is null or empty, or when DateUtils.parseDateTime returns
     * null.
     */
    private String getDateDesc(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        Date dateTime1 = DateUtils.parseDateTime(dateTime);
        if (dateTime1 == null) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateTime1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so WEEKDAYS needs seven entries with
        // index 0 for Sunday. Example: MONTH 2, DAY_OF_MONTH 5, DAY_OF_WEEK 3 gives the year + "-"
        // + formatTwoDigits(3) + "-" + formatTwoDigits(5) + "（" + WEEKDAYS[2] + "）".
        return cal.get(Calendar.YEAR) + "-"
                + TourTeacherTimeUtils.formatTwoDigits(cal.get(Calendar.MONTH) + 1) + "-"
                + TourTeacherTimeUtils.formatTwoDigits(cal.get(Calendar.DAY_OF_MONTH)) + "（"
                + TourTeacherTimeUtils.WEEKDAYS[cal.get(Calendar.DAY_OF_WEEK) - 1]
                + "）";
    }
}
