/*
 * Binds teacher attendance records into list rows, with one of six layouts fixed by the mode given
 * at construction. The item type expected depends on the mode. Mode 1 takes a plain String. Modes
 * 2 and 6 take an Attendance_FestivalItem. Modes 3 to 5 take a TeacherSignInItem. convert
 * dispatches every row to the matching display method, and each method fills text views from the
 * item's lesson or sign-in Calendars through TeacherTimeUtils.
 */
package online.pelviro.qxt.module_teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.Locale;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.entity.Attendance_FestivalItem;
import online.pelviro.qxt.module_teacher.utils.TeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

public class TeacherDaySignRecordDetailsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Chosen once in the constructor and read on every bind, so all rows of one adapter share the
     * same layout and item type.
     */
    public int displayMode;

    public TeacherDaySignRecordDetailsAdapter(int layoutResId, int mode) {
        super(layoutResId, null);
        displayMode = mode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, T item) {
        // The item is cast to the type its mode expects, so a list whose items do not match the
        // mode throws ClassCastException here; a mode outside 1 to 6 leaves the row as inflated.
        if (displayMode == 1){
            lessonListDataDisplay(helper, (String) item);
        } else if (displayMode == 2){
            courseListDataDisplay(helper, (Attendance_FestivalItem) item);
        } else if(displayMode == 3) {
            missCardDataDisplay(helper, (TeacherSignInItem) item);
        } else if (displayMode == 4) {
            arriveLateDataDisplay(helper, (TeacherSignInItem) item);
        } else if (displayMode == 5){
            leaveEarlyDataDisplay(helper, (TeacherSignInItem) item);
        } else if (displayMode == 6){
            missSignInDataDisplay(helper, (Attendance_FestivalItem) item);
        }
    }

    /**
     * 教师日考勤列表课程数据展示
     */
    private void lessonListDataDisplay(BaseViewHolder helper, String item){
        // A null string leaves the recycled view showing whatever text it held before.
        if (item == null){
            return;
        }
        helper.setText(R.id.tv_lesson_time, item);
    }

    /**
     * 教师课程考勤列表课程数据展示
     */
    private void courseListDataDisplay(BaseViewHolder helper, Attendance_FestivalItem item){
        // count is the number of non-null sign-in times, from 0 to 2; with only the start sign-in
        // set the row reads 共打卡1次.
        int count = 0;
        StringBuilder builder = new StringBuilder();
        if (item.getSignInDateB() != null)
            count++;
        if (item.getSignInDateE() != null)
            count++;
        // The date part and the lesson range both come from getLessonTimeB, with getLessonTimeE
        // only closing the range.
        builder.append(TeacherTimeUtils.formatDate(item.getLessonTimeB()))
                .append(TeacherTimeUtils.formatTimeRange(item.getLessonTimeB(), item.getLessonTimeE()));
        helper.setText(R.id.tv_time, builder.toString());
        helper.setText(R.id.tv_punch_count,  String.format(Locale.CHINA, "共打卡%d次", count));
        helper.setText(R.id.tv_punch_place, item.getPosition());
        helper.setText(R.id.tv_course_name, item.getProductName() + " " + item.getActiveClassName());
    }

    /**
     * 教师日考勤列表数据展示
     */
    private void missCardDataDisplay(BaseViewHolder helper, TeacherSignInItem item){
        // Traced over both sign-in times: both set shows the end time and no label; only the start
        // set shows the start time with 下课缺卡; only the end set shows the end time with 上课缺卡; both
        // null gives a null time and 下课缺卡, since the later check overwrites the first label.
        String late_minute = "上课缺卡";
        Calendar time = null;
        if (item.getSignInDateB() != null){
            late_minute = "";
            time = item.getSignInDateB();
        }
        if (item.getSignInDateE() != null){
            time = item.getSignInDateE();
        } else {
            late_minute = "下课缺卡";
        }

        helper.setText(R.id.tv_lesson_time, TeacherTimeUtils.formatDate(time));
        // Missing-punch rows have no punch time to show, so that view is hidden rather than
        // filled.
        helper.setGone(R.id.tv_lesson_punch_time, true);
        helper.setText(R.id.tv_late_minute, late_minute);
    }

    /**
     * 教师日考勤列表数据展示
     */
    private void arriveLateDataDisplay(BaseViewHolder helper, TeacherSignInItem item){
        // Late rows read only the start sign-in, for both the date and the punch time, and report
        // getLateTime as whole minutes.
        helper.setText(R.id.tv_lesson_time, TeacherTimeUtils.formatDate(item.getSignInDateB()));
        helper.setText(R.id.tv_lesson_punch_time, String.format("%s 打卡", TeacherTimeUtils.formatTime(item.getSignInDateB())));
        helper.setText(R.id.tv_late_minute, String.format(Locale.CHINA,"迟到%d分钟", item.getLateTime()));
    }

    /**
     * 教师日考勤列表数据展示
     */
    private void leaveEarlyDataDisplay(BaseViewHolder helper, TeacherSignInItem item){
        // Early-leave rows mirror the late rows but use the end sign-in and getEarlyLeaveTime.
        helper.setText(R.id.tv_lesson_time, TeacherTimeUtils.formatDate(item.getSignInDateE()));
        helper.setText(R.id.tv_lesson_punch_time, String.format("%s 打卡", TeacherTimeUtils.formatTime(item.getSignInDateE())));
        helper.setText(R.id.tv_late_minute, String.format(Locale.CHINA,"早退%d分钟", item.getEarlyLeaveTime()));
    }

    /**
     * 教师考勤列表数据展示
     */
    private void missSignInDataDisplay(BaseViewHolder helper, Attendance_FestivalItem item){
        // The punch place and count views are hidden because a missed sign-in has neither.
        helper.setGone(R.id.tv_label_punch_place, true);
        helper.setGone(R.id.tv_punch_place, true);
        helper.setGone(R.id.tv_punch_count, true);
        Calendar time = null;
        StringBuilder builder = new StringBuilder();
        if (item.getLessonTimeB() != null)
            time = item.getLessonTimeB();
        // When both lesson times are set the end time wins, because it is assigned last; when both
        // are null, formatDate receives null.
        if (item.getLessonTimeE() != null)
            time = item.getLessonTimeE();
        builder.append(TeacherTimeUtils.formatDate(time));
        helper.setText(R.id.tv_time, builder.toString());
        helper.setText(R.id.tv_course_name, item.getProductName() + " " + item.getActiveClassName());
    }

}
