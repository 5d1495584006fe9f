/*
 * Opens a popup for choosing a school term on the course and lesson list screen. When the
 * activity's schoolYears list is null or empty it only shows a toast asking the user to exit and
 * retry. Otherwise it builds a SelectSchoolTermPopupWindow from the year list, the current school
 * year and the selected position, and wires in a SchoolTermSelectListener so the choice flows back
 * to the same activity.
 */
package app.tour.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import online.pelviro.qxt.common_base.entity.SchoolYearEntity;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.activity.TourTeacherCourseAndLessonListActivity;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherCourseAndLessonListBinding;
import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolTermPopupWindow;

public final class SchoolTermClickListener implements View.OnClickListener {
    public final TourTeacherCourseAndLessonListActivity activity;

    public SchoolTermClickListener(TourTeacherCourseAndLessonListActivity tourTeacherCourseAndLessonListActivity) {
        this.activity = tourTeacherCourseAndLessonListActivity;
    }

    @Override
    public final void onClick(View view) {
        List<SchoolYearEntity> schoolYears = this.activity.schoolYears;
        if (schoolYears == null || schoolYears.size() == 0) {
            XToastUtils.show2("未找到学年数据，请退出重试");
            return;
        }
        SelectSchoolTermPopupWindow selectSchoolTermPopupWindow = new SelectSchoolTermPopupWindow(this.activity, this.activity, this.activity.schoolYears, this.activity.currentSchoolYear, this.activity.selectedPosition, new SchoolTermSelectListener(this.activity));
        FrameLayout frameLayout = ((ActivityTourTeacherCourseAndLessonListBinding) this.activity.binding).content;
        // setBackgroundAlpha receives 0.7, and flag 2 is WindowManager's FLAG_DIM_BEHIND, set on
        // the popup's activity window before it is shown.
        selectSchoolTermPopupWindow.setBackgroundAlpha(0.7f);
        selectSchoolTermPopupWindow.activity.getWindow().addFlags(2);
        // Gravity.END with zero offsets places the popup at the end edge of the window that holds
        // the content FrameLayout.
        selectSchoolTermPopupWindow.showAtLocation(frameLayout, Gravity.END, 0, 0);
    }
}
