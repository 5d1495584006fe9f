/*
 * Binds the views of layout activity_teacher_sign_student_attendance under a LinearLayout root: an
 * XUI FlowTagLayout, a RecyclerView, a RelativeLayout and thirteen TextViews, four of them with
 * label ids. Inflation through either overload hands the root to bind, which finds all 16 views by
 * id in declaration order and constructs the binding only if none is missing. A missing view ends
 * binding with a NullPointerException naming its resource id, so a created binding always has
 * every field set.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt.module_teacher.R;

public final class ActivityTeacherSignStudentAttendanceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as XUI's FlowTagLayout; the layout's flow_tag_layout must be that class or one derived
   * from it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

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
  public final TextView tvCourseCurrentCount;

  @NonNull
  public final TextView tvCourseTime;

  /**
   * The four tvLabel fields are bound by their own ids, separately from the value TextViews of
   * similar names; nothing in the binding pairs them.
   */
  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCurrentCount;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, reached only from bind once all 16 lookups have succeeded.
   */
  private ActivityTeacherSignStudentAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTool, @NonNull TextView tvAttendSchool,
      @NonNull TextView tvClassName, @NonNull TextView tvClassType,
      @NonNull TextView tvCourseClassroom, @NonNull TextView tvCourseCurrentCount,
      @NonNull TextView tvCourseTime, @NonNull TextView tvLabelAttendSchool,
      @NonNull TextView tvLabelCourseClassroom, @NonNull TextView tvLabelCourseCurrentCount,
      @NonNull TextView tvLabelCourseTime, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCurrentCount = tvCourseCurrentCount;
    this.tvCourseTime = tvCourseTime;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCurrentCount = tvLabelCourseCurrentCount;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSignStudentAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes produce no layout
    // params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSignStudentAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; it is attached afterwards on request, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher_sign_student_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSignStudentAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block to the error path, leaving id set to the
    // view that was not found.
    missingId: {
      // Searched first, so if both flow_tag_layout and tv_year were absent, only flow_tag_layout
      // would appear in the message.
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = rootView.findViewById(id);
      if (flowTagLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_course_current_count;
      TextView tvCourseCurrentCount = rootView.findViewById(id);
      if (tvCourseCurrentCount == null) {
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

      id = R.id.tv_label_course_current_count;
      TextView tvLabelCourseCurrentCount = rootView.findViewById(id);
      if (tvLabelCourseCurrentCount == null) {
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

      // Only reached when all lookups found a view; the LinearLayout cast fails with
      // ClassCastException if bind is given a view other than this layout's root type.
      return new ActivityTeacherSignStudentAttendanceBinding((LinearLayout) rootView, flowTagLayout,
          recyclerView, rlTool, tvAttendSchool, tvClassName, tvClassType, tvCourseClassroom,
          tvCourseCurrentCount, tvCourseTime, tvLabelAttendSchool, tvLabelCourseClassroom,
          tvLabelCourseCurrentCount, tvLabelCourseTime, tvLunar, tvMonthDay, tvYear);
    }
    // Converts the failed id to its package:type/entry name, e.g. a missing tv_lunar ends the
    // message in id/tv_lunar; an id absent from these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
