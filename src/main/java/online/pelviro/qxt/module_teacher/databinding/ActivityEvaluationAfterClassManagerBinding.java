/*
 * Same shape as the other evaluation binding: a LinearLayout root with two TextViews, tvEvaluate1
 * and tvEvaluate2, held as final fields once bind has found both. inflate parses the layout and
 * hands the root to bind. bind checks the ids in order and throws a NullPointerException at the
 * first one that is absent.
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
 * Holds the views of R.layout.activity_evaluation_after_class_manager that have an id.
 */
public final class ActivityEvaluationAfterClassManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvaluate1;

  @NonNull
  public final TextView tvEvaluate2;

  private ActivityEvaluationAfterClassManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEvaluate1, @NonNull TextView tvEvaluate2) {
    this.rootView = rootView;
    this.tvEvaluate1 = tvEvaluate1;
    this.tvEvaluate2 = tvEvaluate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, narrowing the return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationAfterClassManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationAfterClassManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_after_class_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationAfterClassManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null ends the block, so tv_evaluate2 is never searched when
      // tv_evaluate1 is missing.
      id = R.id.tv_evaluate1;
      TextView tvEvaluate1 = rootView.findViewById(id);
      if (tvEvaluate1 == null) {
        break missingId;
      }

      id = R.id.tv_evaluate2;
      TextView tvEvaluate2 = rootView.findViewById(id);
      if (tvEvaluate2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new ActivityEvaluationAfterClassManagerBinding((LinearLayout) rootView, tvEvaluate1, tvEvaluate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
