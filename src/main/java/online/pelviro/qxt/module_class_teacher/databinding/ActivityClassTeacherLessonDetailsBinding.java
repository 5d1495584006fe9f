/*
 * Holds typed references to the views of the activity_class_teacher_lesson_details layout. The
 * root is a NestedScrollView, and it has twenty-one required descendants: a FlowTagLayout, an
 * AppCompatImageView, a RecyclerView, a RelativeLayout and seventeen TextViews. inflate builds the
 * tree from the layout resource and hands the root to bind, while bind alone can wrap a tree that
 * already exists. bind finds every view by id once and freezes the results in final fields, so
 * code that fills in the screen reads them directly without repeated searches. The class only
 * stores references; it sets no text, adapter or listener, so populating the views is left to
 * whoever holds the binding.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt.module_class_teacher.R;

public final class ActivityClassTeacherLessonDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot with its NestedScrollView type so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Required views. bind fails with an exception rather than leaving any of them null, which is
   * why each is marked NonNull.
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvAttendSchool;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCourseClassroom;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseSchoolTeacher;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTime;

  /**
   * Each tvLabel field has a matching tv field with the same suffix. Both are looked up and stored
   * separately, and neither depends on the other.
   */
  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCount;

  @NonNull
  public final TextView tvLabelCourseSchoolTeacher;

  @NonNull
  public final TextView tvLabelCourseTeacher;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to construct an instance. Arguments arrive in the same order
   * as the lookups in bind, and swapping two TextView parameters of the same type would still
   * compile but bind the wrong views.
   */
  private ActivityClassTeacherLessonDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull AppCompatImageView ivCourseStatus,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvAttendSchool, @NonNull TextView tvClassName, @NonNull TextView tvClassType,
      @NonNull TextView tvCourseClassroom, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseSchoolTeacher, @NonNull TextView tvCourseTeacher,
      @NonNull TextView tvCourseTime, @NonNull TextView tvLabelAttendSchool,
      @NonNull TextView tvLabelCourseClassroom, @NonNull TextView tvLabelCourseCount,
      @NonNull TextView tvLabelCourseSchoolTeacher, @NonNull TextView tvLabelCourseTeacher,
      @NonNull TextView tvLabelCourseTime, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivCourseStatus = ivCourseStatus;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseSchoolTeacher = tvCourseSchoolTeacher;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTime = tvCourseTime;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCount = tvLabelCourseCount;
    this.tvLabelCourseSchoolTeacher = tvLabelCourseSchoolTeacher;
    this.tvLabelCourseTeacher = tvLabelCourseTeacher;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the root's layout_ attributes unresolved
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityClassTeacherLessonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, so the result is the layout's own root rather than parent. The
   * root is added afterwards only when attachToParent is true, and in that case parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityClassTeacherLessonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_teacher_lesson_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty-one ids one by one with findViewById, which searches rootView and all its
   * descendants. The first id that yields null ends the search. rootView must be a
   * NestedScrollView for the final cast to succeed.
   */
  @NonNull
  public static ActivityClassTeacherLessonDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = rootView.findViewById(id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      AppCompatImageView ivCourseStatus = rootView.findViewById(id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      // The id is written in camel case in the layout, unlike its neighbours, and the field keeps
      // the same name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_attend_school;
      TextView tvAttendSchool = rootView.findViewById(id);
      if (tvAttendSchool == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_course_classroom;
      TextView tvCourseClassroom = rootView.findViewById(id);
      if (tvCourseClassroom == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_school_teacher;
      TextView tvCourseSchoolTeacher = rootView.findViewById(id);
      if (tvCourseSchoolTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = rootView.findViewById(id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_label_attend_school;
      TextView tvLabelAttendSchool = rootView.findViewById(id);
      if (tvLabelAttendSchool == null) {
        break missingId;
      }

      id = R.id.tv_label_course_classroom;
      TextView tvLabelCourseClassroom = rootView.findViewById(id);
      if (tvLabelCourseClassroom == null) {
        break missingId;
      }

      id = R.id.tv_label_course_count;
      TextView tvLabelCourseCount = rootView.findViewById(id);
      if (tvLabelCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_label_course_school_teacher;
      TextView tvLabelCourseSchoolTeacher = rootView.findViewById(id);
      if (tvLabelCourseSchoolTeacher == null) {
        break missingId;
      }

      id = R.id.tv_label_course_teacher;
      TextView tvLabelCourseTeacher = rootView.findViewById(id);
      if (tvLabelCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_label_course_time;
      TextView tvLabelCourseTime = rootView.findViewById(id);
      if (tvLabelCourseTime == null) {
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

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded, so every argument is non-null.
      return new ActivityClassTeacherLessonDetailsBinding((NestedScrollView) rootView, flowTagLayout,
          ivCourseStatus, recyclerView, rlTool, tvAttendSchool, tvClassName, tvClassType,
          tvCourseClassroom, tvCourseCount, tvCourseSchoolTeacher, tvCourseTeacher, tvCourseTime,
          tvLabelAttendSchool, tvLabelCourseClassroom, tvLabelCourseCount,
          tvLabelCourseSchoolTeacher, tvLabelCourseTeacher, tvLabelCourseTime, tvLunar, tvMonthDay,
          tvYear);
    }
    // id holds the first id that failed, because each step assigns id before its lookup and breaks
    // right after a null. getResourceName turns it into a package:type/name string, so the
    // exception names the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
