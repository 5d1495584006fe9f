/*
 * Handles a tap on an attendance row in the month statistics list. The row's item is cast to
 * Attendance_FestivalItem, and its lesson time is passed to the activity's
 * navigateToDaySignDetail.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Objects;

import online.pelviro.qxt.module_teacher.activity.TeacherMonthSignDetailStatisticsActivity;
import online.pelviro.qxt.module_teacher.entity.Attendance_FestivalItem;

public final class MonthSignItemClick implements OnItemClickListener {
    public final TeacherMonthSignDetailStatisticsActivity activity;

    public MonthSignItemClick(TeacherMonthSignDetailStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TeacherMonthSignDetailStatisticsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The cast requires every item in this adapter to be an Attendance_FestivalItem; any other
        // type throws ClassCastException.
        activity.navigateToDaySignDetail(((Attendance_FestivalItem) baseQuickAdapter.getData().get(position)).getLessonTimeB());
    }
}
