/*
 * Gives typed access to a LinearLayout-rooted layout with date texts (year, month-day, lunar), a
 * FrameLayout holding a current-day TextView, a CalendarLayout and CalendarView from the
 * com.haibin.calendarview library, and a RecyclerView. It has the same fields and lookup order as
 * FragmentSchoolTeachingBinding. inflate routes through bind, which either returns a holder with
 * all eight views or throws NullPointerException naming the first id it did not find.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.fragment_daily_prepared_and_after_class that have an id.
 */
public final class FragmentDailyPreparedAndAfterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentDailyPreparedAndAfterClassBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear, @NonNull TextView tvMonthDay, @NonNull TextView tvLunar, @NonNull FrameLayout flCurrent, @NonNull TextView tvCurrentDay, @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvYear = tvYear;
    this.tvMonthDay = tvMonthDay;
    this.tvLunar = tvLunar;
    this.flCurrent = flCurrent;
    this.tvCurrentDay = tvCurrentDay;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPreparedAndAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPreparedAndAfterClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attachToParent is true so that the inflater returns the new root
    // itself; addView then attaches it. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_prepared_and_after_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPreparedAndAfterClassBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a chain of nested ifs: any null lookup breaks out with id
    // still set to the id just tried.
    missingId: {
      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      // findViewById searches the whole tree below rootView, so these lookups work however the
      // calendar views are nested.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDailyPreparedAndAfterClassBinding((LinearLayout) rootView, tvYear, tvMonthDay, tvLunar, flCurrent, tvCurrentDay, calendarLayout, calendarView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
