/*
 * Gives typed access to the views of the course-information layout, whose root must be a
 * ScrollView. The inflate methods inflate that layout and pass the root to bind. bind looks up
 * each id in a fixed order and, only if every lookup finds a view, hands them all to the private
 * constructor. The first missing id ends the lookups and is named in a NullPointerException. Since
 * construction follows only a full set of lookups, each public field refers to a view present when
 * bind ran.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.activity_course_information that have an id.
 */
public final class ActivityCourseInformationBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; typed as ScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each view field is final and set once in the constructor from a lookup by id under the root.
   */
  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final ImageView ivCourseStatus;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  /**
   * FlowTagLayout and, further down, RoundButton come from the XUI widget library, so the layout
   * must use those classes for the typed lookups in bind to succeed.
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final TextView tvAttendSchool;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvCourseClassroom;

  @NonNull
  public final TextView tvClassroomPlace;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseStudentCount;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseAttention;

  @NonNull
  public final LinearLayout llPreparedClassContainer;

  @NonNull
  public final LinearLayout llUploadTeachingPlan;

  @NonNull
  public final TextView tvStatusUploadTeachingPlan;

  @NonNull
  public final LinearLayout llCourseRequest;

  @NonNull
  public final TextView tvStatusCourseRequest;

  @NonNull
  public final LinearLayout llCourseAttention;

  @NonNull
  public final TextView tvStatusCourseAttention;

  @NonNull
  public final RelativeLayout rlCourseEvaluate;

  /**
   * tvEvaluation and tvEvaluation1 are distinct views with ids tv_evaluation and tv_evaluation1;
   * both are looked up and both are required.
   */
  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvEvaluation1;

  @NonNull
  public final LinearLayout llCourseTools;

  @NonNull
  public final TextView tvCourseToolsPlace;

  @NonNull
  public final LinearLayout llCoursePhoto;

  @NonNull
  public final RoundButton btnPhotoRequirement;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout llPhoto5;

  @NonNull
  public final LinearLayout llPhoto6;

  @NonNull
  public final LinearLayout llPhoto7;

  @NonNull
  public final TextView tvPhoto7;

  @NonNull
  public final LinearLayout llEmpty1;

  /**
   * Private: only bind calls it, after every view was found, passing the views in the order the
   * fields are declared.
   */
  private ActivityCourseInformationBinding(@NonNull ScrollView rootView, @NonNull TextView tvYear, @NonNull TextView tvMonthDay, @NonNull TextView tvLunar, @NonNull ImageView ivCourseStatus, @NonNull TextView tvClassName, @NonNull TextView tvClassType, @NonNull FlowTagLayout flowTagLayout, @NonNull TextView tvAttendSchool, @NonNull TextView tvSchoolAddress, @NonNull TextView tvCourseClassroom, @NonNull TextView tvClassroomPlace, @NonNull TextView tvCourseTime, @NonNull TextView tvCourseStudentCount, @NonNull TextView tvCourseCount, @NonNull TextView tvCourseAttention, @NonNull LinearLayout llPreparedClassContainer, @NonNull LinearLayout llUploadTeachingPlan, @NonNull TextView tvStatusUploadTeachingPlan, @NonNull LinearLayout llCourseRequest, @NonNull TextView tvStatusCourseRequest, @NonNull LinearLayout llCourseAttention, @NonNull TextView tvStatusCourseAttention, @NonNull RelativeLayout rlCourseEvaluate, @NonNull TextView tvEvaluation, @NonNull TextView tvEvaluation1, @NonNull LinearLayout llCourseTools, @NonNull TextView tvCourseToolsPlace, @NonNull LinearLayout llCoursePhoto, @NonNull RoundButton btnPhotoRequirement, @NonNull GridView gridView, @NonNull LinearLayout llPhoto5, @NonNull LinearLayout llPhoto6, @NonNull LinearLayout llPhoto7, @NonNull TextView tvPhoto7, @NonNull LinearLayout llEmpty1) {
    this.rootView = rootView;
    this.tvYear = tvYear;
    this.tvMonthDay = tvMonthDay;
    this.tvLunar = tvLunar;
    this.ivCourseStatus = ivCourseStatus;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.flowTagLayout = flowTagLayout;
    this.tvAttendSchool = tvAttendSchool;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvClassroomPlace = tvClassroomPlace;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseStudentCount = tvCourseStudentCount;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseAttention = tvCourseAttention;
    this.llPreparedClassContainer = llPreparedClassContainer;
    this.llUploadTeachingPlan = llUploadTeachingPlan;
    this.tvStatusUploadTeachingPlan = tvStatusUploadTeachingPlan;
    this.llCourseRequest = llCourseRequest;
    this.tvStatusCourseRequest = tvStatusCourseRequest;
    this.llCourseAttention = llCourseAttention;
    this.tvStatusCourseAttention = tvStatusCourseAttention;
    this.rlCourseEvaluate = rlCourseEvaluate;
    this.tvEvaluation = tvEvaluation;
    this.tvEvaluation1 = tvEvaluation1;
    this.llCourseTools = llCourseTools;
    this.tvCourseToolsPlace = tvCourseToolsPlace;
    this.llCoursePhoto = llCoursePhoto;
    this.btnPhotoRequirement = btnPhotoRequirement;
    this.gridView = gridView;
    this.llPhoto5 = llPhoto5;
    this.llPhoto6 = llPhoto6;
    this.llPhoto7 = llPhoto7;
    this.tvPhoto7 = tvPhoto7;
    this.llEmpty1 = llEmpty1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root handed to the constructor, i.e. the view that inflate produced or that the
    // caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCourseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root element gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so parent can supply layout parameters, then
    // attaches by hand only when asked; with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_course_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing id fails the same way as for a view inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseInformationBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; reaching
    // the return inside means every view was found.
    missingId: {
      // Lookups run in field order and the first missing one stops the rest; e.g. a layout without
      // tv_lunar finds tv_year and tv_month_day, then breaks with id set to R.id.tv_lunar, and the
      // two views already found are discarded.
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

      id = R.id.iv_course_status;
      ImageView ivCourseStatus = rootView.findViewById(id);
      if (ivCourseStatus == null) {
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

      id = R.id.flow_tag_layout;
      // findViewById is generic, so the declared type acts as a cast: a view with this id but of
      // another class throws ClassCastException instead of reaching the missing-id path.
      FlowTagLayout flowTagLayout = rootView.findViewById(id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_attend_school;
      TextView tvAttendSchool = rootView.findViewById(id);
      if (tvAttendSchool == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_course_classroom;
      TextView tvCourseClassroom = rootView.findViewById(id);
      if (tvCourseClassroom == null) {
        break missingId;
      }

      id = R.id.tv_classroom_place;
      TextView tvClassroomPlace = rootView.findViewById(id);
      if (tvClassroomPlace == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_student_count;
      TextView tvCourseStudentCount = rootView.findViewById(id);
      if (tvCourseStudentCount == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_attention;
      TextView tvCourseAttention = rootView.findViewById(id);
      if (tvCourseAttention == null) {
        break missingId;
      }

      id = R.id.ll_prepared_class_container;
      LinearLayout llPreparedClassContainer = rootView.findViewById(id);
      if (llPreparedClassContainer == null) {
        break missingId;
      }

      id = R.id.ll_upload_teaching_plan;
      LinearLayout llUploadTeachingPlan = rootView.findViewById(id);
      if (llUploadTeachingPlan == null) {
        break missingId;
      }

      id = R.id.tv_status_upload_teaching_plan;
      TextView tvStatusUploadTeachingPlan = rootView.findViewById(id);
      if (tvStatusUploadTeachingPlan == null) {
        break missingId;
      }

      id = R.id.ll_course_request;
      LinearLayout llCourseRequest = rootView.findViewById(id);
      if (llCourseRequest == null) {
        break missingId;
      }

      id = R.id.tv_status_course_request;
      TextView tvStatusCourseRequest = rootView.findViewById(id);
      if (tvStatusCourseRequest == null) {
        break missingId;
      }

      id = R.id.ll_course_attention;
      LinearLayout llCourseAttention = rootView.findViewById(id);
      if (llCourseAttention == null) {
        break missingId;
      }

      id = R.id.tv_status_course_attention;
      TextView tvStatusCourseAttention = rootView.findViewById(id);
      if (tvStatusCourseAttention == null) {
        break missingId;
      }

      id = R.id.rl_course_evaluate;
      RelativeLayout rlCourseEvaluate = rootView.findViewById(id);
      if (rlCourseEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_evaluation1;
      TextView tvEvaluation1 = rootView.findViewById(id);
      if (tvEvaluation1 == null) {
        break missingId;
      }

      id = R.id.ll_course_tools;
      LinearLayout llCourseTools = rootView.findViewById(id);
      if (llCourseTools == null) {
        break missingId;
      }

      id = R.id.tv_course_tools_place;
      TextView tvCourseToolsPlace = rootView.findViewById(id);
      if (tvCourseToolsPlace == null) {
        break missingId;
      }

      id = R.id.ll_course_photo;
      LinearLayout llCoursePhoto = rootView.findViewById(id);
      if (llCoursePhoto == null) {
        break missingId;
      }

      id = R.id.btn_photo_requirement;
      RoundButton btnPhotoRequirement = rootView.findViewById(id);
      if (btnPhotoRequirement == null) {
        break missingId;
      }

      // This id is spelled gridView rather than in the snake_case form the other ids use, so it
      // must match the layout exactly as written.
      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The three photo rows and tv_photo7 are each required like every other view; a layout
      // variant lacking any one of them cannot be bound.
      id = R.id.ll_photo5;
      LinearLayout llPhoto5 = rootView.findViewById(id);
      if (llPhoto5 == null) {
        break missingId;
      }

      id = R.id.ll_photo6;
      LinearLayout llPhoto6 = rootView.findViewById(id);
      if (llPhoto6 == null) {
        break missingId;
      }

      id = R.id.ll_photo7;
      LinearLayout llPhoto7 = rootView.findViewById(id);
      if (llPhoto7 == null) {
        break missingId;
      }

      id = R.id.tv_photo7;
      TextView tvPhoto7 = rootView.findViewById(id);
      if (tvPhoto7 == null) {
        break missingId;
      }

      // llEmpty1 is the last lookup, so passing this check is the only way to reach the return
      // below.
      id = R.id.ll_empty1;
      LinearLayout llEmpty1 = rootView.findViewById(id);
      if (llEmpty1 == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a root of another type
      // throws ClassCastException even when every id is present.
      return new ActivityCourseInformationBinding((ScrollView) rootView, tvYear, tvMonthDay, tvLunar, ivCourseStatus, tvClassName, tvClassType, flowTagLayout, tvAttendSchool, tvSchoolAddress, tvCourseClassroom, tvClassroomPlace, tvCourseTime, tvCourseStudentCount, tvCourseCount, tvCourseAttention, llPreparedClassContainer, llUploadTeachingPlan, tvStatusUploadTeachingPlan, llCourseRequest, tvStatusCourseRequest, llCourseAttention, tvStatusCourseAttention, rlCourseEvaluate, tvEvaluation, tvEvaluation1, llCourseTools, tvCourseToolsPlace, llCoursePhoto, btnPhotoRequirement, gridView, llPhoto5, llPhoto6, llPhoto7, tvPhoto7, llEmpty1);
    }
    // getResourceName gives the full name in package:type/entry form, e.g. ending in id/tv_lunar
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always names the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
