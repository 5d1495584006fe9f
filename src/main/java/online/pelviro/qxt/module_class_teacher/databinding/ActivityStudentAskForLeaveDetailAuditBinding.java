/*
 * Holds typed references to the views of the activity_student_ask_for_leave_detail_audit layout,
 * so calling code reaches each view through a field instead of repeated lookups. Both inflate
 * methods end in bind, which also accepts a view tree that was inflated elsewhere. bind looks up
 * every required id in a fixed order and passes the results to the private constructor. If any id
 * is absent, no binding is built and a NullPointerException naming that id is thrown instead.
 * Every field is final, so the references never change after construction.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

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

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_class_teacher.R;

/**
 * Wraps a FrameLayout root plus 25 child views: two buttons, ten label views, two LinearLayouts,
 * two RecyclerViews and nine tv views.
 */
public final class ActivityStudentAskForLeaveDetailAuditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind refuses to construct one
   * when any lookup returns null. A field's declared type must match the XML element, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final TextView labelApplyTime;

  @NonNull
  public final TextView labelAskForLeaveExplain;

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
  public final TextView labelStudentGrade;

  @NonNull
  public final TextView labelStudentName;

  @NonNull
  public final TextView labelStudentNumber;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This binding sets neither an adapter nor a layout manager on either RecyclerView; whatever
   * uses the binding must supply them before items can show.
   */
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
  public final TextView tvStudentGrade;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNumber;

  /**
   * Only bind calls this. Arguments are positional and most share the TextView type, so swapping
   * two in the call inside bind would still compile but would wire fields to the wrong views.
   */
  private ActivityStudentAskForLeaveDetailAuditBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnCancel, @NonNull SuperButton btnConfirm,
      @NonNull TextView labelApplyTime, @NonNull TextView labelAskForLeaveExplain,
      @NonNull TextView labelEndTime, @NonNull TextView labelImage,
      @NonNull TextView labelReviewProgress, @NonNull TextView labelReviewTime,
      @NonNull TextView labelStartTime, @NonNull TextView labelStudentGrade,
      @NonNull TextView labelStudentName, @NonNull TextView labelStudentNumber,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerCourse,
      @NonNull TextView tvApplyTime, @NonNull TextView tvEndTime, @NonNull TextView tvReason,
      @NonNull TextView tvReviewProgress, @NonNull TextView tvReviewTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvStudentGrade,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.labelApplyTime = labelApplyTime;
    this.labelAskForLeaveExplain = labelAskForLeaveExplain;
    this.labelEndTime = labelEndTime;
    this.labelImage = labelImage;
    this.labelReviewProgress = labelReviewProgress;
    this.labelReviewTime = labelReviewTime;
    this.labelStartTime = labelStartTime;
    this.labelStudentGrade = labelStudentGrade;
    this.labelStudentName = labelStudentName;
    this.labelStudentNumber = labelStudentNumber;
    this.llBottomContainer = llBottomContainer;
    this.llContainer = llContainer;
    this.recycler = recycler;
    this.recyclerCourse = recyclerCourse;
    this.tvApplyTime = tvApplyTime;
    this.tvEndTime = tvEndTime;
    this.tvReason = tvReason;
    this.tvReviewProgress = tvReviewProgress;
    this.tvReviewTime = tvReviewTime;
    this.tvStartTime = tvStartTime;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * Returns the root stored at construction, typed as FrameLayout rather than the View declared by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are generated from the root's layout_ attributes.
   * That is fine for setContentView(View), which gives the view match_parent bounds.
   */
  @NonNull
  public static ActivityStudentAskForLeaveDetailAuditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAskForLeaveDetailAuditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root;
    // attachToRoot stays false. With true, LayoutInflater would return the parent instead of the
    // layout root, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave_detail_audit, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a lookup fails the inflated tree has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Used directly when the layout was inflated by other means. findViewById searches rootView and
   * all its descendants. For example, if the layout lacks tv_reason, the lookups through
   * recycler_course succeed, id is left as R.id.tv_reason, and the message ends in the full
   * resource name of that id.
   */
  @NonNull
  public static ActivityStudentAskForLeaveDetailAuditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step assigns id before calling findViewById, so after a break id still holds the
    // failing lookup. When several views are missing, the order of these steps decides which one
    // is reported: only the first.
    missingId: {
      id = R.id.btn_cancel;
      SuperButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.label_student_grade;
      TextView labelStudentGrade = rootView.findViewById(id);
      if (labelStudentGrade == null) {
        break missingId;
      }

      id = R.id.label_student_name;
      TextView labelStudentName = rootView.findViewById(id);
      if (labelStudentName == null) {
        break missingId;
      }

      id = R.id.label_student_number;
      TextView labelStudentNumber = rootView.findViewById(id);
      if (labelStudentNumber == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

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

      id = R.id.tv_student_grade;
      TextView tvStudentGrade = rootView.findViewById(id);
      if (tvStudentGrade == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other root type throws
      // ClassCastException here, and only after all 25 lookups have succeeded.
      return new ActivityStudentAskForLeaveDetailAuditBinding((FrameLayout) rootView, btnCancel,
          btnConfirm, labelApplyTime, labelAskForLeaveExplain, labelEndTime, labelImage,
          labelReviewProgress, labelReviewTime, labelStartTime, labelStudentGrade,
          labelStudentName, labelStudentNumber, llBottomContainer, llContainer, recycler,
          recyclerCourse, tvApplyTime, tvEndTime, tvReason, tvReviewProgress, tvReviewTime,
          tvStartTime, tvStudentGrade, tvStudentName, tvStudentNumber);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
