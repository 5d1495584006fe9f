/*
 * Holds typed references to the views of the activity_lesson_information layout, whose root is a
 * ScrollView. inflate builds the view tree from that layout and passes it to bind. bind looks up
 * each child by ID in a fixed order and hands them all to the private constructor, so an instance
 * exists only after every lookup succeeded. A caller that already has an inflated tree can call
 * bind directly. getRoot returns the ScrollView so it can be shown or added to a container, while
 * the child views are read straight from the public final fields.
 */
package online.pelviro.qxt.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt.module_tour_teacher.R;

/**
 * Every field is final and set once; the only constructor is private and is reached only from bind
 * after all 28 child lookups returned non-null, so no field is ever null on a built instance.
 */
public final class ActivityLessonInformationBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which the ViewBinding interface
   * requires; its type is ScrollView because bind casts the passed view to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A tag flow widget from the XUI library. It is the first view bind looks up, so a layout
   * without it fails before any other check.
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  @NonNull
  public final LinearLayout llTourClassRecord;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvAttendSchool;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvClassroomPlace;

  @NonNull
  public final TextView tvCourseClassroom;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseStudentCount;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseToolsPlace;

  /**
   * The tvLabel fields are bound exactly like the value fields; bind checks them after the
   * tv_course_ views because the lookups follow the alphabetical order of the IDs.
   */
  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelClassroomPlace;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCount;

  @NonNull
  public final TextView tvLabelCourseStudentCount;

  @NonNull
  public final TextView tvLabelCourseTeacher;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLabelCourseToolsPlace;

  @NonNull
  public final TextView tvLabelSchoolAddress;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvStatusTourClassRecord;

  @NonNull
  public final TextView tvYear;

  /**
   * Arguments arrive in the same order as the fields. Most of them share the TextView type, so
   * swapping two in the call from bind would still compile and would silently wire the wrong
   * views.
   */
  private ActivityLessonInformationBinding(@NonNull ScrollView rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull AppCompatImageView ivCourseStatus,
      @NonNull LinearLayout llTourClassRecord, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvAttendSchool, @NonNull TextView tvClassName, @NonNull TextView tvClassType,
      @NonNull TextView tvClassroomPlace, @NonNull TextView tvCourseClassroom,
      @NonNull TextView tvCourseCount, @NonNull TextView tvCourseStudentCount,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseToolsPlace, @NonNull TextView tvLabelAttendSchool,
      @NonNull TextView tvLabelClassroomPlace, @NonNull TextView tvLabelCourseClassroom,
      @NonNull TextView tvLabelCourseCount, @NonNull TextView tvLabelCourseStudentCount,
      @NonNull TextView tvLabelCourseTeacher, @NonNull TextView tvLabelCourseTime,
      @NonNull TextView tvLabelCourseToolsPlace, @NonNull TextView tvLabelSchoolAddress,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvStatusTourClassRecord, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivCourseStatus = ivCourseStatus;
    this.llTourClassRecord = llTourClassRecord;
    this.rlTool = rlTool;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvClassroomPlace = tvClassroomPlace;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseStudentCount = tvCourseStudentCount;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseToolsPlace = tvCourseToolsPlace;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelClassroomPlace = tvLabelClassroomPlace;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCount = tvLabelCourseCount;
    this.tvLabelCourseStudentCount = tvLabelCourseStudentCount;
    this.tvLabelCourseTeacher = tvLabelCourseTeacher;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLabelCourseToolsPlace = tvLabelCourseToolsPlace;
    this.tvLabelSchoolAddress = tvLabelSchoolAddress;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvStatusTourClassRecord = tvStatusTourClassRecord;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is attached to no container and its layout params are not
    // resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so bind runs on a finished
    // tree either way. If attachToParent is true and parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lesson_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root, or the cast in the return throws
   * ClassCastException. findViewById searches the root and all its descendants, so bind also works
   * on a tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivityLessonInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the ID whose lookup
    // failed. Example: if tv_lunar is absent, the first 23 lookups succeed, id equals
    // R.id.tv_lunar, and the exception names that entry.
    missingId: {
      id = R.id.flow_tag_layout;
      // findViewById is generic, so there is no explicit cast here. A view with this ID but of
      // another type throws ClassCastException at this assignment instead of yielding null.
      FlowTagLayout flowTagLayout = rootView.findViewById(id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      AppCompatImageView ivCourseStatus = rootView.findViewById(id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.ll_tour_class_record;
      LinearLayout llTourClassRecord = rootView.findViewById(id);
      if (llTourClassRecord == null) {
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

      id = R.id.tv_classroom_place;
      TextView tvClassroomPlace = rootView.findViewById(id);
      if (tvClassroomPlace == null) {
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

      id = R.id.tv_course_student_count;
      TextView tvCourseStudentCount = rootView.findViewById(id);
      if (tvCourseStudentCount == null) {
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

      id = R.id.tv_course_tools_place;
      TextView tvCourseToolsPlace = rootView.findViewById(id);
      if (tvCourseToolsPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_attend_school;
      TextView tvLabelAttendSchool = rootView.findViewById(id);
      if (tvLabelAttendSchool == null) {
        break missingId;
      }

      id = R.id.tv_label_classroom_place;
      TextView tvLabelClassroomPlace = rootView.findViewById(id);
      if (tvLabelClassroomPlace == null) {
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

      id = R.id.tv_label_course_student_count;
      TextView tvLabelCourseStudentCount = rootView.findViewById(id);
      if (tvLabelCourseStudentCount == null) {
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

      id = R.id.tv_label_course_tools_place;
      TextView tvLabelCourseToolsPlace = rootView.findViewById(id);
      if (tvLabelCourseToolsPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_school_address;
      TextView tvLabelSchoolAddress = rootView.findViewById(id);
      if (tvLabelSchoolAddress == null) {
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

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_status_tour_class_record;
      TextView tvStatusTourClassRecord = rootView.findViewById(id);
      if (tvStatusTourClassRecord == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null.
      return new ActivityLessonInformationBinding((ScrollView) rootView, flowTagLayout,
          ivCourseStatus, llTourClassRecord, rlTool, tvAttendSchool, tvClassName, tvClassType,
          tvClassroomPlace, tvCourseClassroom, tvCourseCount, tvCourseStudentCount, tvCourseTeacher,
          tvCourseTime, tvCourseToolsPlace, tvLabelAttendSchool, tvLabelClassroomPlace,
          tvLabelCourseClassroom, tvLabelCourseCount, tvLabelCourseStudentCount, tvLabelCourseTeacher,
          tvLabelCourseTime, tvLabelCourseToolsPlace, tvLabelSchoolAddress, tvLunar, tvMonthDay,
          tvSchoolAddress, tvStatusTourClassRecord, tvYear);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
