package online.pelviro.qxt.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_tour_teacher.R;

/** View binding for layout activity_tour_teacher_day_sign_in_detail_statistics. */
public final class ActivityTourTeacherDaySignInDetailStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvMonthSta;

  @NonNull
  public final TextView tvMonthDaySta;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvSchoolCount;

  @NonNull
  public final TextView tvArriveSchoolCount;

  @NonNull
  public final TextView tvLeaveSchoolCount;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTourTeacherDaySignInDetailStatisticsBinding(@NonNull LinearLayout rootView, CalendarView calendarView, TextView tvMonthSta, TextView tvMonthDaySta, TextView tvDayCount, TextView tvSchoolCount, TextView tvArriveSchoolCount, TextView tvLeaveSchoolCount, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvMonthSta = tvMonthSta;
    this.tvMonthDaySta = tvMonthDaySta;
    this.tvDayCount = tvDayCount;
    this.tvSchoolCount = tvSchoolCount;
    this.tvArriveSchoolCount = tvArriveSchoolCount;
    this.tvLeaveSchoolCount = tvLeaveSchoolCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourTeacherDaySignInDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTeacherDaySignInDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_teacher_day_sign_in_detail_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourTeacherDaySignInDetailStatisticsBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.calendarView;
    CalendarView calendarView = rootView.findViewById(id);
    if (calendarView == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_month_sta;
    TextView tvMonthSta = rootView.findViewById(id);
    if (tvMonthSta == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_month_day_sta;
    TextView tvMonthDaySta = rootView.findViewById(id);
    if (tvMonthDaySta == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_day_count;
    TextView tvDayCount = rootView.findViewById(id);
    if (tvDayCount == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_school_count;
    TextView tvSchoolCount = rootView.findViewById(id);
    if (tvSchoolCount == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_arrive_school_count;
    TextView tvArriveSchoolCount = rootView.findViewById(id);
    if (tvArriveSchoolCount == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_leave_school_count;
    TextView tvLeaveSchoolCount = rootView.findViewById(id);
    if (tvLeaveSchoolCount == null) {
      return missing(rootView, id);
    }
    id = R.id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      return missing(rootView, id);
    }
    return new ActivityTourTeacherDaySignInDetailStatisticsBinding((LinearLayout) rootView, calendarView, tvMonthSta, tvMonthDaySta, tvDayCount, tvSchoolCount, tvArriveSchoolCount, tvLeaveSchoolCount, recyclerView);
  }

  private static ActivityTourTeacherDaySignInDetailStatisticsBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
