/*
 * Holds the views of a student-evaluation screen: a class-name text, a confirm button, and three
 * numbered sets each made of a container, a label, a rating bar and a multi-line text field.
 * inflate builds the layout and passes its root to bind. bind looks up all fourteen child views by
 * id and throws, naming the first absent id, before any binding object is created. The root must
 * be a RelativeLayout, since bind casts it to that type and getRoot returns it as that type.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

import online.pelviro.qxt.module_parent.R;

/**
 * All fields are final and set once by the private constructor. bind is the only caller of that
 * constructor, so a binding always has all fourteen children plus the root.
 */
public final class ActivityCourseStudentEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final ConstraintLayout clEvaluate1;

  @NonNull
  public final ConstraintLayout clEvaluate2;

  @NonNull
  public final ConstraintLayout clEvaluate3;

  /**
   * The numeric suffix links each text field to the rating bar, container and label of the same
   * number only by name. Nothing in this class ties them together, so the screen code must keep
   * the numbers matched.
   */
  @NonNull
  public final MultiLineEditText etEvaluate1;

  @NonNull
  public final MultiLineEditText etEvaluate2;

  @NonNull
  public final MultiLineEditText etEvaluate3;

  @NonNull
  public final ScaleRatingBar ratingBar1;

  @NonNull
  public final ScaleRatingBar ratingBar2;

  @NonNull
  public final ScaleRatingBar ratingBar3;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvLabelEvaluate1;

  @NonNull
  public final TextView tvLabelEvaluate2;

  @NonNull
  public final TextView tvLabelEvaluate3;

  /**
   * Stores the views exactly as bind passes them and performs no checks. Arguments of the same
   * type are told apart only by their position, so the order here must match the call in bind.
   */
  private ActivityCourseStudentEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull ConstraintLayout clEvaluate1,
      @NonNull ConstraintLayout clEvaluate2, @NonNull ConstraintLayout clEvaluate3,
      @NonNull MultiLineEditText etEvaluate1, @NonNull MultiLineEditText etEvaluate2,
      @NonNull MultiLineEditText etEvaluate3, @NonNull ScaleRatingBar ratingBar1,
      @NonNull ScaleRatingBar ratingBar2, @NonNull ScaleRatingBar ratingBar3,
      @NonNull TextView tvClassName, @NonNull TextView tvLabelEvaluate1,
      @NonNull TextView tvLabelEvaluate2, @NonNull TextView tvLabelEvaluate3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clEvaluate1 = clEvaluate1;
    this.clEvaluate2 = clEvaluate2;
    this.clEvaluate3 = clEvaluate3;
    this.etEvaluate1 = etEvaluate1;
    this.etEvaluate2 = etEvaluate2;
    this.etEvaluate3 = etEvaluate3;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.tvClassName = tvClassName;
    this.tvLabelEvaluate1 = tvLabelEvaluate1;
    this.tvLabelEvaluate2 = tvLabelEvaluate2;
    this.tvLabelEvaluate3 = tvLabelEvaluate3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root get layout params suited to that container. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCourseStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_student_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first failure, so only one missing id is ever
   * reported even if several are absent. Example: if cl_evaluate1 and rating_bar2 are both absent,
   * the exception names cl_evaluate1, and rating_bar2 is never looked up.
   */
  @NonNull
  public static ActivityCourseStudentEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The generic findViewById result is cast to RoundButton here, so a different widget class
      // under this id fails with ClassCastException rather than the missing-view error.
      RoundButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_evaluate1;
      ConstraintLayout clEvaluate1 = rootView.findViewById(id);
      if (clEvaluate1 == null) {
        break missingId;
      }

      id = R.id.cl_evaluate2;
      ConstraintLayout clEvaluate2 = rootView.findViewById(id);
      if (clEvaluate2 == null) {
        break missingId;
      }

      id = R.id.cl_evaluate3;
      ConstraintLayout clEvaluate3 = rootView.findViewById(id);
      if (clEvaluate3 == null) {
        break missingId;
      }

      id = R.id.et_evaluate1;
      MultiLineEditText etEvaluate1 = rootView.findViewById(id);
      if (etEvaluate1 == null) {
        break missingId;
      }

      id = R.id.et_evaluate2;
      MultiLineEditText etEvaluate2 = rootView.findViewById(id);
      if (etEvaluate2 == null) {
        break missingId;
      }

      id = R.id.et_evaluate3;
      MultiLineEditText etEvaluate3 = rootView.findViewById(id);
      if (etEvaluate3 == null) {
        break missingId;
      }

      id = R.id.rating_bar1;
      ScaleRatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rating_bar2;
      ScaleRatingBar ratingBar2 = rootView.findViewById(id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.rating_bar3;
      ScaleRatingBar ratingBar3 = rootView.findViewById(id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_label_evaluate1;
      TextView tvLabelEvaluate1 = rootView.findViewById(id);
      if (tvLabelEvaluate1 == null) {
        break missingId;
      }

      id = R.id.tv_label_evaluate2;
      TextView tvLabelEvaluate2 = rootView.findViewById(id);
      if (tvLabelEvaluate2 == null) {
        break missingId;
      }

      id = R.id.tv_label_evaluate3;
      TextView tvLabelEvaluate3 = rootView.findViewById(id);
      if (tvLabelEvaluate3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // even after every child lookup has succeeded.
      return new ActivityCourseStudentEvaluateBinding((RelativeLayout) rootView, btnConfirm,
          clEvaluate1, clEvaluate2, clEvaluate3, etEvaluate1, etEvaluate2, etEvaluate3, ratingBar1,
          ratingBar2, ratingBar3, tvClassName, tvLabelEvaluate1, tvLabelEvaluate2, tvLabelEvaluate3);
    }
    // Runs only after a break, so id is the failed lookup. The resource name comes from the root's
    // own Resources, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
