/*
 * Holds typed references to the views of the activity_lesson_details layout, so callers can reach
 * them without their own lookups. Callers either call inflate, which inflates the layout and
 * passes the new root to bind, or call bind on a view tree they already have. bind finds each of
 * the 29 child views by resource id in a fixed order and throws at the first one that is absent.
 * Only when every lookup succeeds does it build an instance through the private constructor. All
 * fields are final, so an instance keeps referring to the views it was built with.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt.module_parent.R;

/**
 * Implements ViewBinding, so generic code that takes any binding can still reach the root through
 * getRoot.
 */
public final class ActivityLessonDetailsBinding implements ViewBinding {
  /**
   * Private; returned by getRoot. It is the same view passed to bind, cast to ScrollView, so the
   * layout's top-level element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is non-null once constructed, because bind reaches the constructor only
   * after every lookup succeeded. Callers may use the fields without null checks.
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  @NonNull
  public final RelativeLayout rlCourseEvaluation;

  @NonNull
  public final RelativeLayout rlCourseFeelings;

  @NonNull
  public final RelativeLayout rlLearningOutcome;

  @NonNull
  public final RelativeLayout rlTool;

  /**
   * The tvLabel fields and their unlabeled counterparts are separate views with their own ids.
   * bind looks up each one independently.
   */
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
  public final TextView tvCourseEvaluate;

  @NonNull
  public final TextView tvCourseLearned;

  @NonNull
  public final TextView tvCourseRequest;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCount;

  @NonNull
  public final TextView tvLabelCourseEvaluation;

  @NonNull
  public final TextView tvLabelCourseFeelings;

  @NonNull
  public final TextView tvLabelCourseRequest;

  @NonNull
  public final TextView tvLabelCourseTeacher;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLabelLearningOutcome;

  @NonNull
  public final TextView tvLearningOutcome;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, where every argument comes from a successful
   * lookup. Parameter order must match the call in bind exactly. Most parameters are TextView, so
   * a swapped pair would still compile and bind the wrong view to a field.
   */
  private ActivityLessonDetailsBinding(@NonNull ScrollView rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull AppCompatImageView ivCourseStatus,
      @NonNull RelativeLayout rlCourseEvaluation, @NonNull RelativeLayout rlCourseFeelings,
      @NonNull RelativeLayout rlLearningOutcome, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvAttendSchool, @NonNull TextView tvClassName,
      @NonNull TextView tvClassType, @NonNull TextView tvCourseClassroom,
      @NonNull TextView tvCourseCount, @NonNull TextView tvCourseEvaluate,
      @NonNull TextView tvCourseLearned, @NonNull TextView tvCourseRequest,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvCourseTime,
      @NonNull TextView tvLabelAttendSchool, @NonNull TextView tvLabelCourseClassroom,
      @NonNull TextView tvLabelCourseCount, @NonNull TextView tvLabelCourseEvaluation,
      @NonNull TextView tvLabelCourseFeelings, @NonNull TextView tvLabelCourseRequest,
      @NonNull TextView tvLabelCourseTeacher, @NonNull TextView tvLabelCourseTime,
      @NonNull TextView tvLabelLearningOutcome, @NonNull TextView tvLearningOutcome,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivCourseStatus = ivCourseStatus;
    this.rlCourseEvaluation = rlCourseEvaluation;
    this.rlCourseFeelings = rlCourseFeelings;
    this.rlLearningOutcome = rlLearningOutcome;
    this.rlTool = rlTool;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseEvaluate = tvCourseEvaluate;
    this.tvCourseLearned = tvCourseLearned;
    this.tvCourseRequest = tvCourseRequest;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTime = tvCourseTime;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCount = tvLabelCourseCount;
    this.tvLabelCourseEvaluation = tvLabelCourseEvaluation;
    this.tvLabelCourseFeelings = tvLabelCourseFeelings;
    this.tvLabelCourseRequest = tvLabelCourseRequest;
    this.tvLabelCourseTeacher = tvLabelCourseTeacher;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLabelLearningOutcome = tvLabelLearningOutcome;
    this.tvLearningOutcome = tvLearningOutcome;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  /**
   * Returns the top-level view to pass to setContentView or add to a container. It is the very
   * view bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityLessonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false. The root then receives layout params
   * suited to parent but is not added to it; adding happens here only when attachToParent is true.
   * In that case parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityLessonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, but bind searches only within root's own subtree, so
      // this order does not change which views are found.
      parent.addView(root);
    }
    // bind throws if any required child is missing, so a layout lacking one of these ids fails
    // here at inflate time.
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids, including one inflated elsewhere. findViewById
   * searches rootView and its descendants, so the views may sit at any depth. rootView itself must
   * be a ScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityLessonDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. The return inside is the only successful exit. For example, if only
    // tv_class_name were absent, the first seven lookups succeed, id is set to R.id.tv_class_name,
    // the eighth lookup returns null, and the error names that id.
    missingId: {
      id = R.id.flow_tag_layout;
      // findViewById is generic, so its result is cast to the variable's type. A view with this id
      // but a different class throws ClassCastException instead of reaching the null check.
      FlowTagLayout flowTagLayout = rootView.findViewById(id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      AppCompatImageView ivCourseStatus = rootView.findViewById(id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.rl_course_evaluation;
      RelativeLayout rlCourseEvaluation = rootView.findViewById(id);
      if (rlCourseEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_course_feelings;
      RelativeLayout rlCourseFeelings = rootView.findViewById(id);
      if (rlCourseFeelings == null) {
        break missingId;
      }

      id = R.id.rl_learning_outcome;
      RelativeLayout rlLearningOutcome = rootView.findViewById(id);
      if (rlLearningOutcome == null) {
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

      // Lookups run in the same order as the fields, so the reported id is always the earliest
      // missing one in this sequence.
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

      id = R.id.tv_course_evaluate;
      TextView tvCourseEvaluate = rootView.findViewById(id);
      if (tvCourseEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_course_learned;
      TextView tvCourseLearned = rootView.findViewById(id);
      if (tvCourseLearned == null) {
        break missingId;
      }

      id = R.id.tv_course_request;
      TextView tvCourseRequest = rootView.findViewById(id);
      if (tvCourseRequest == null) {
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

      id = R.id.tv_label_course_evaluation;
      TextView tvLabelCourseEvaluation = rootView.findViewById(id);
      if (tvLabelCourseEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_label_course_feelings;
      TextView tvLabelCourseFeelings = rootView.findViewById(id);
      if (tvLabelCourseFeelings == null) {
        break missingId;
      }

      id = R.id.tv_label_course_request;
      TextView tvLabelCourseRequest = rootView.findViewById(id);
      if (tvLabelCourseRequest == null) {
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

      id = R.id.tv_label_learning_outcome;
      TextView tvLabelLearningOutcome = rootView.findViewById(id);
      if (tvLabelLearningOutcome == null) {
        break missingId;
      }

      id = R.id.tv_learning_outcome;
      TextView tvLearningOutcome = rootView.findViewById(id);
      if (tvLearningOutcome == null) {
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

      // Reached only when all 29 lookups returned non-null. The cast gives getRoot its ScrollView
      // type.
      return new ActivityLessonDetailsBinding((ScrollView) rootView, flowTagLayout, ivCourseStatus,
          rlCourseEvaluation, rlCourseFeelings, rlLearningOutcome, rlTool, tvAttendSchool,
          tvClassName, tvClassType, tvCourseClassroom, tvCourseCount, tvCourseEvaluate,
          tvCourseLearned, tvCourseRequest, tvCourseTeacher, tvCourseTime, tvLabelAttendSchool,
          tvLabelCourseClassroom, tvLabelCourseCount, tvLabelCourseEvaluation,
          tvLabelCourseFeelings, tvLabelCourseRequest, tvLabelCourseTeacher, tvLabelCourseTime,
          tvLabelLearningOutcome, tvLearningOutcome, tvLunar, tvMonthDay, tvYear);
    }
    // Turns the failing integer id into its resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Any other absent views surface one at a time, on
    // later runs, once this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
