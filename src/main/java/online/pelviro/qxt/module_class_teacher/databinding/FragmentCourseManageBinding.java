/*
 * Wraps the course-management screen's view tree, rooted in a LinearLayout, in one object. Its
 * nineteen public final fields point at the calendar widgets, the no-data and content containers,
 * a RecyclerView, four RelativeLayout containers, and the date and name labels. Both inflate
 * overloads delegate to bind. bind performs the nineteen findViewById lookups in declaration
 * order, then either builds the binding with all of them or throws naming the first absent id.
 * Fields are assigned once in the private constructor, so a held binding keeps pointing at the
 * same views.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.custom.RoundTextView;

public final class FragmentCourseManageBinding implements ViewBinding {
  /**
   * The root is held apart from the nineteen child fields and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CalendarLayout and CalendarView come from the com.haibin.calendarview library. bind checks
   * that both exist but not how they are nested.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClassContainer;

  @NonNull
  public final RelativeLayout rlOpenclassContainer;

  @NonNull
  public final RelativeLayout rlStudentContainer;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final RoundTextView tvClassNum;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvOpenclassName;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that bind is the only way to build an instance; it stores the references it is
   * given.
   */
  private FragmentCourseManageBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clNoData, @NonNull FrameLayout flCurrent,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlClassContainer, @NonNull RelativeLayout rlOpenclassContainer,
      @NonNull RelativeLayout rlStudentContainer, @NonNull RelativeLayout rlTool,
      @NonNull AppCompatTextView tvClassName, @NonNull RoundTextView tvClassNum,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvError, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvOpenclassName,
      @NonNull AppCompatTextView tvStudentName, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clNoData = clNoData;
    this.flCurrent = flCurrent;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlClassContainer = rlClassContainer;
    this.rlOpenclassContainer = rlOpenclassContainer;
    this.rlStudentContainer = rlStudentContainer;
    this.rlTool = rlTool;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
    this.tvCurrentDay = tvCurrentDay;
    this.tvError = tvError;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvOpenclassName = tvOpenclassName;
    this.tvStudentName = tvStudentName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation instead of by the inflater. This way
    // the View handed to bind is always the layout's own LinearLayout root, not parent.
    View root = inflater.inflate(R.layout.fragment_course_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // calendarLayout is the first id checked. If the layout lacked both it and tv_year, the
      // exception would name calendarLayout.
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

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // findViewById searches only this rootView and its descendants. The recyclerView id
      // therefore resolves within this layout even where another layout uses the same id name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_class_container;
      RelativeLayout rlClassContainer = rootView.findViewById(id);
      if (rlClassContainer == null) {
        break missingId;
      }

      id = R.id.rl_openclass_container;
      RelativeLayout rlOpenclassContainer = rootView.findViewById(id);
      if (rlOpenclassContainer == null) {
        break missingId;
      }

      id = R.id.rl_student_container;
      RelativeLayout rlStudentContainer = rootView.findViewById(id);
      if (rlStudentContainer == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      AppCompatTextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      // If the view under tv_class_num is not a RoundTextView, the implicit cast on this
      // assignment throws ClassCastException rather than taking the missing-id path.
      RoundTextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_openclass_name;
      TextView tvOpenclassName = rootView.findViewById(id);
      if (tvOpenclassName == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all nineteen locals are non-null.
      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. So a wrong root type shows up as
      // ClassCastException, not as the missing-view exception.
      return new FragmentCourseManageBinding((LinearLayout) rootView, calendarLayout, calendarView,
          clNoData, flCurrent, llContent, recyclerView, rlClassContainer, rlOpenclassContainer,
          rlStudentContainer, rlTool, tvClassName, tvClassNum, tvCurrentDay, tvError, tvLunar,
          tvMonthDay, tvOpenclassName, tvStudentName, tvYear);
    }
    // Only reached through a break, with id holding the constant of the lookup that failed. That
    // constant is turned into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
