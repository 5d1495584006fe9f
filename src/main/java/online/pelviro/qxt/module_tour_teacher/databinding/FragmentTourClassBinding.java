/*
 * Gives typed access to the views of the fragment_tour_class layout: a calendar with date labels,
 * two check rows with icons and times, a list, and school and class headers. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up each required child by ID
 * and stops at the first absent one, or else passes all of them to the private constructor. An
 * instance only holds final references to those views, and getRoot returns the top LinearLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.custom.RoundTextView;

public final class FragmentTourClassBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the passed root to LinearLayout, so a layout whose root
   * is another type fails with ClassCastException before the constructor runs.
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
  public final AppCompatImageView ivFinishClassCheck;

  @NonNull
  public final AppCompatImageView ivSchoolTimeCheck;

  @NonNull
  public final LinearLayout llContainerSignIn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOpenclassContainer;

  @NonNull
  public final RelativeLayout rlSchoolContainer;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvClassName;

  /**
   * Typed as the module's own RoundTextView, so the view with this ID in the layout must be that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final RoundTextView tvClassNum;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvFinishClassCheck;

  @NonNull
  public final TextView tvFinishClassCheckTime;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  /**
   * Unlike the other text fields here, this one is typed AppCompatTextView. The same ID is a plain
   * TextView in the class-record binding, so the two layouts cannot share a cast.
   */
  @NonNull
  public final AppCompatTextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolTimeCheck;

  @NonNull
  public final TextView tvSchoolTimeCheckTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check by the time it gets here.
   */
  private FragmentTourClassBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flCurrent, @NonNull AppCompatImageView ivFinishClassCheck,
      @NonNull AppCompatImageView ivSchoolTimeCheck, @NonNull LinearLayout llContainerSignIn,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlOpenclassContainer, @NonNull RelativeLayout rlSchoolContainer,
      @NonNull RelativeLayout rlTool, @NonNull TextView tvClassName,
      @NonNull RoundTextView tvClassNum, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvFinishClassCheck, @NonNull TextView tvFinishClassCheckTime,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull AppCompatTextView tvSchoolName, @NonNull TextView tvSchoolTimeCheck,
      @NonNull TextView tvSchoolTimeCheckTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ivFinishClassCheck = ivFinishClassCheck;
    this.ivSchoolTimeCheck = ivSchoolTimeCheck;
    this.llContainerSignIn = llContainerSignIn;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlOpenclassContainer = rlOpenclassContainer;
    this.rlSchoolContainer = rlSchoolContainer;
    this.rlTool = rlTool;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
    this.tvCurrentDay = tvCurrentDay;
    this.tvFinishClassCheck = tvFinishClassCheck;
    this.tvFinishClassCheckTime = tvFinishClassCheckTime;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolTimeCheck = tvSchoolTimeCheck;
    this.tvSchoolTimeCheckTime = tvSchoolTimeCheckTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no ViewGroup to build LayoutParams from, and the layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static FragmentTourClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that inflate returns the layout's own root
    // rather than the parent. The parent, when given, still supplies matching LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.fragment_tour_class, parent, false);
    // Here parent is dereferenced, so callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a missing view throws after the parent
    // already contains the new root.
    return bind(root);
  }

  @NonNull
  public static FragmentTourClassBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID whose view was not
    // found, and the error message names it.
    int id;
    // Every null check breaks out of this labeled block to the throw below, so the return inside
    // it is reached only when all 22 lookups succeed.
    missingId: {
      id = R.id.calendarLayout;
      // findViewById searches the root and all of its descendants. If a view with this ID exists
      // but has an incompatible type, the cast throws ClassCastException instead of the
      // missing-view error.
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

      id = R.id.iv_finish_class_check;
      AppCompatImageView ivFinishClassCheck = (AppCompatImageView) rootView.findViewById(id);
      if (ivFinishClassCheck == null) {
        break missingId;
      }

      id = R.id.iv_school_time_check;
      AppCompatImageView ivSchoolTimeCheck = (AppCompatImageView) rootView.findViewById(id);
      if (ivSchoolTimeCheck == null) {
        break missingId;
      }

      id = R.id.ll_container_sign_in;
      LinearLayout llContainerSignIn = (LinearLayout) rootView.findViewById(id);
      if (llContainerSignIn == null) {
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

      id = R.id.rl_openclass_container;
      RelativeLayout rlOpenclassContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlOpenclassContainer == null) {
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

      id = R.id.tv_class_name;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      RoundTextView tvClassNum = (RoundTextView) rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = (TextView) rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_finish_class_check;
      TextView tvFinishClassCheck = (TextView) rootView.findViewById(id);
      if (tvFinishClassCheck == null) {
        break missingId;
      }

      id = R.id.tv_finish_class_check_time;
      TextView tvFinishClassCheckTime = (TextView) rootView.findViewById(id);
      if (tvFinishClassCheckTime == null) {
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
      AppCompatTextView tvSchoolName = (AppCompatTextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_school_time_check;
      TextView tvSchoolTimeCheck = (TextView) rootView.findViewById(id);
      if (tvSchoolTimeCheck == null) {
        break missingId;
      }

      id = R.id.tv_school_time_check_time;
      TextView tvSchoolTimeCheckTime = (TextView) rootView.findViewById(id);
      if (tvSchoolTimeCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields are declared, and the arguments follow that
      // order, matching the constructor's parameter list one to one.
      return new FragmentTourClassBinding((LinearLayout) rootView, calendarLayout, calendarView,
          flCurrent, ivFinishClassCheck, ivSchoolTimeCheck, llContainerSignIn, llContent,
          recyclerView, rlOpenclassContainer, rlSchoolContainer, rlTool, tvClassName, tvClassNum,
          tvCurrentDay, tvFinishClassCheck, tvFinishClassCheckTime, tvLunar, tvMonthDay,
          tvSchoolName, tvSchoolTimeCheck, tvSchoolTimeCheckTime, tvYear);
    }
    // Turns the numeric ID into its full resource name. For example, if calendarView is absent, id
    // still equals R.id.calendarView and the message ends with the package name followed by
    // ":id/calendarView".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, rather than
    // as a null field left in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
