/*
 * Wraps a layout whose root is a LinearLayout and exposes its two TextViews as final fields. Both
 * inflate overloads end in bind, which looks up each required id in order and builds the instance
 * only when every view is found; otherwise it throws. A returned binding therefore never holds a
 * null view.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.activity_evaluation_after_class that have an id.
 */
public final class ActivityEvaluationAfterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvaluateLesson;

  @NonNull
  public final TextView tvEvaluateStudent;

  private ActivityEvaluationAfterClassBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEvaluateLesson, @NonNull TextView tvEvaluateStudent) {
    this.rootView = rootView;
    this.tvEvaluateLesson = tvEvaluateLesson;
    this.tvEvaluateStudent = tvEvaluateStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationAfterClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root. A true attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_evaluation_after_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationAfterClassBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break leaves it naming the missing view. For
    // example, if only tv_evaluate_lesson was found, id names tv_evaluate_student.
    missingId: {
      id = R.id.tv_evaluate_lesson;
      TextView tvEvaluateLesson = rootView.findViewById(id);
      if (tvEvaluateLesson == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_student;
      TextView tvEvaluateStudent = rootView.findViewById(id);
      if (tvEvaluateStudent == null) {
        break missingId;
      }

      return new ActivityEvaluationAfterClassBinding((LinearLayout) rootView, tvEvaluateLesson, tvEvaluateStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName rather than the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
