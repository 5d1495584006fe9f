/*
 * Gives typed access to the eighteen views of R.layout.activity_student_ask_for_leave_detail,
 * rooted in a NestedScrollView: sixteen TextView fields and two RecyclerView fields, recycler and
 * recyclerCourse. Either inflate overload creates the tree and passes its root to bind. Bind
 * searches for every child by id in field order and constructs the instance only when all are
 * found. A single missing child makes bind throw a NullPointerException whose message carries that
 * child's resource name. So a layout change that drops or renames one of these ids fails as soon
 * as the layout is bound.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class ActivityStudentAskForLeaveDetailBinding implements ViewBinding {
  /**
   * The NestedScrollView root that getRoot returns. It is the view handed to bind, after a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public view fields are final and non-null. Each comes from a lookup in bind that has passed
   * its null check before the constructor runs.
   */
  @NonNull
  public final TextView labelApplyTime;

  @NonNull
  public final TextView labelAskForLeaveExplain;

  @NonNull
  public final TextView labelCourseList;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelImage;

  @NonNull
  public final TextView labelReviewProgress;

  @NonNull
  public final TextView labelReviewTime;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView labelStudentName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReviewProgress;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Most parameters are TextView, so Java type checks cannot catch two swapped arguments. The
   * parameter order here must match the argument order of the call in bind.
   */
  private ActivityStudentAskForLeaveDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView labelApplyTime, @NonNull TextView labelAskForLeaveExplain,
      @NonNull TextView labelCourseList, @NonNull TextView labelEndTime,
      @NonNull TextView labelImage, @NonNull TextView labelReviewProgress,
      @NonNull TextView labelReviewTime, @NonNull TextView labelStartTime,
      @NonNull TextView labelStudentName, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerCourse, @NonNull TextView tvApplyTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvReason, @NonNull TextView tvReviewProgress,
      @NonNull TextView tvReviewTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.labelApplyTime = labelApplyTime;
    this.labelAskForLeaveExplain = labelAskForLeaveExplain;
    this.labelCourseList = labelCourseList;
    this.labelEndTime = labelEndTime;
    this.labelImage = labelImage;
    this.labelReviewProgress = labelReviewProgress;
    this.labelReviewTime = labelReviewTime;
    this.labelStartTime = labelStartTime;
    this.labelStudentName = labelStudentName;
    this.recycler = recycler;
    this.recyclerCourse = recyclerCourse;
    this.tvApplyTime = tvApplyTime;
    this.tvEndTime = tvEndTime;
    this.tvReason = tvReason;
    this.tvReviewProgress = tvReviewProgress;
    this.tvReviewTime = tvReviewTime;
    this.tvStartTime = tvStartTime;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no parent-made layout parameters.
   */
  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; the later addView does, and only when attachToParent
   * is true. That path needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    // Worked case: if the nine label_ views are present but recycler is absent, the tenth check
    // breaks with id equal to R.id.recycler and the remaining eight lookups never run.
    missingId: {
      id = R.id.label_apply_time;
      TextView labelApplyTime = rootView.findViewById(id);
      if (labelApplyTime == null) {
        break missingId;
      }

      id = R.id.label_ask_for_leave_explain;
      TextView labelAskForLeaveExplain = rootView.findViewById(id);
      if (labelAskForLeaveExplain == null) {
        break missingId;
      }

      id = R.id.label_course_list;
      TextView labelCourseList = rootView.findViewById(id);
      if (labelCourseList == null) {
        break missingId;
      }

      id = R.id.label_end_time;
      TextView labelEndTime = rootView.findViewById(id);
      if (labelEndTime == null) {
        break missingId;
      }

      id = R.id.label_image;
      TextView labelImage = rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_review_progress;
      TextView labelReviewProgress = rootView.findViewById(id);
      if (labelReviewProgress == null) {
        break missingId;
      }

      id = R.id.label_review_time;
      TextView labelReviewTime = rootView.findViewById(id);
      if (labelReviewTime == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = rootView.findViewById(id);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.label_student_name;
      TextView labelStudentName = rootView.findViewById(id);
      if (labelStudentName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A second, separate RecyclerView is required under its own id. A missing recycler_course is
      // reported even when recycler was found.
      id = R.id.recycler_course;
      RecyclerView recyclerCourse = rootView.findViewById(id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_review_progress;
      TextView tvReviewProgress = rootView.findViewById(id);
      if (tvReviewProgress == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = rootView.findViewById(id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView. Each
      // found view is passed in constructor order.
      return new ActivityStudentAskForLeaveDetailBinding((NestedScrollView) rootView,
          labelApplyTime, labelAskForLeaveExplain, labelCourseList, labelEndTime, labelImage,
          labelReviewProgress, labelReviewTime, labelStartTime, labelStudentName, recycler,
          recyclerCourse, tvApplyTime, tvEndTime, tvReason, tvReviewProgress, tvReviewTime,
          tvStartTime, tvStudentName);
    }
    // getResourceName renders id as package:id/entry for the message. An id with no resource makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
