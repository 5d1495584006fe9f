/*
 * Gives typed access to the views of the fragment_tour_class_record layout: a calendar with date
 * labels, a list, and a school header. The inflate overloads create the layout and pass its root
 * to bind. bind looks up twelve required children by ID, in field order, and either constructs the
 * binding or throws for the first one missing. getRoot returns the top LinearLayout that bind
 * casts the root to.
 */
package online.pelviro.qxt.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import online.pelviro.qxt.module_tour_teacher.R;

public final class FragmentTourClassRecordBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to LinearLayout, so this layout's top element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSchoolContainer;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  /**
   * A plain TextView in this layout, while the class binding expects AppCompatTextView for the
   * same ID.
   */
  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, after confirming that each argument was found.
   */
  private FragmentTourClassRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flCurrent, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSchoolContainer,
      @NonNull RelativeLayout rlTool, @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvSchoolName, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlSchoolContainer = rlSchoolContainer;
    this.rlTool = rlTool;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvSchoolName = tvSchoolName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourClassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the inflated root. Attaching, when requested,
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_tour_class_record, parent, false);
    // A true flag with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourClassRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the code after this block, where id still names the view
    // that was not found.
    missingId: {
      id = R.id.calendarLayout;
      // A view found under this ID but of another class makes the cast throw ClassCastException,
      // not the missing-view error.
      CalendarLayout calendarLayout = (CalendarLayout) rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = (FrameLayout) rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_school_container;
      RelativeLayout rlSchoolContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlSchoolContainer == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = (RelativeLayout) rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = (TextView) rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = (TextView) rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = (TextView) rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = (TextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentTourClassRecordBinding((LinearLayout) rootView, calendarLayout,
          calendarView, flCurrent, llContent, recyclerView, rlSchoolContainer, rlTool, tvCurrentDay,
          tvLunar, tvMonthDay, tvSchoolName, tvYear);
    }
    // For example, a layout lacking tv_lunar leaves id at R.id.tv_lunar, and getResourceName
    // yields its package-qualified name such as "<package>:id/tv_lunar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
