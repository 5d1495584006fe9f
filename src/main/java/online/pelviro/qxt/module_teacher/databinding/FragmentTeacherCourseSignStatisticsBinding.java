/*
 * Gives typed access to a LinearLayout-rooted statistics layout: a CalendarView from
 * com.haibin.calendarview, month TextViews, four count TextViews for attended, late, leave-early
 * and absent lessons, a LinearLayout and a RecyclerView. Unlike the two daily layouts, it has no
 * CalendarLayout. inflate ends in bind, which looks up nine ids in order and either returns a full
 * holder or throws on the first missing one.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.haibin.calendarview.CalendarView;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.fragment_teacher_course_sign_statistics that have an id.
 */
public final class FragmentTeacherCourseSignStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvMonthSta;

  @NonNull
  public final TextView tvMonthDaySta;

  @NonNull
  public final TextView tvLessonAttendCount;

  @NonNull
  public final TextView tvLessonLateCount;

  @NonNull
  public final TextView tvLessonLeaveEarlyCount;

  @NonNull
  public final TextView tvLessonAbsenteeismCount;

  @NonNull
  public final LinearLayout llMySignStatistics;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private constructor; bind is the only caller, and it passes only non-null views.
   */
  private FragmentTeacherCourseSignStatisticsBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView, @NonNull TextView tvMonthSta, @NonNull TextView tvMonthDaySta, @NonNull TextView tvLessonAttendCount, @NonNull TextView tvLessonLateCount, @NonNull TextView tvLessonLeaveEarlyCount, @NonNull TextView tvLessonAbsenteeismCount, @NonNull LinearLayout llMySignStatistics, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvMonthSta = tvMonthSta;
    this.tvMonthDaySta = tvMonthDaySta;
    this.tvLessonAttendCount = tvLessonAttendCount;
    this.tvLessonLateCount = tvLessonLateCount;
    this.tvLessonLeaveEarlyCount = tvLessonLeaveEarlyCount;
    this.tvLessonAbsenteeismCount = tvLessonAbsenteeismCount;
    this.llMySignStatistics = llMySignStatistics;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCourseSignStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCourseSignStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root; with true it would return
    // the parent. The manual addView then honours attachToParent, and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_teacher_course_sign_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCourseSignStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one exit: break skips the constructor call
    // and leaves id at the view that was not found.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_month_sta;
      TextView tvMonthSta = rootView.findViewById(id);
      if (tvMonthSta == null) {
        break missingId;
      }

      id = R.id.tv_month_day_sta;
      TextView tvMonthDaySta = rootView.findViewById(id);
      if (tvMonthDaySta == null) {
        break missingId;
      }

      // The four count TextViews are looked up in the order attend, late, leave-early,
      // absenteeism. If late and absenteeism are both missing, id stops at
      // R.id.tv_lesson_late_count, and that is the name reported.
      id = R.id.tv_lesson_attend_count;
      TextView tvLessonAttendCount = rootView.findViewById(id);
      if (tvLessonAttendCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_late_count;
      TextView tvLessonLateCount = rootView.findViewById(id);
      if (tvLessonLateCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_leave_early_count;
      TextView tvLessonLeaveEarlyCount = rootView.findViewById(id);
      if (tvLessonLeaveEarlyCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_absenteeism_count;
      TextView tvLessonAbsenteeismCount = rootView.findViewById(id);
      if (tvLessonAbsenteeismCount == null) {
        break missingId;
      }

      id = R.id.ll_my_sign_statistics;
      LinearLayout llMySignStatistics = rootView.findViewById(id);
      if (llMySignStatistics == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so the RecyclerView is found however
      // deeply it sits.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type passes every lookup and
      // then throws ClassCastException here.
      return new FragmentTeacherCourseSignStatisticsBinding((LinearLayout) rootView, calendarView, tvMonthSta, tvMonthDaySta, tvLessonAttendCount, tvLessonLateCount, tvLessonLeaveEarlyCount, tvLessonAbsenteeismCount, llMySignStatistics, recyclerView);
    }
    // Converts the failed int id into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
