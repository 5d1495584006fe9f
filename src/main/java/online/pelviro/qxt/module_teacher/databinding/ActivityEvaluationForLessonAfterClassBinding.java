/*
 * Wraps one inflated copy of the activity_evaluation_for_lesson_after_class layout and exposes its
 * root and four child views as final fields. Both inflate overloads end in bind, and bind can also
 * be given a root view that already exists. bind looks up every child by id and builds the object
 * only when all four are found, so no field of a returned instance is null.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

import online.pelviro.qxt.module_teacher.R;

public final class ActivityEvaluationForLessonAfterClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final MultiLineEditText etEvaluate;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvTip;

  private ActivityEvaluationForLessonAfterClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnSubmit, @NonNull MultiLineEditText etEvaluate,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEvaluate = etEvaluate;
    this.ratingBar = ratingBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationForLessonAfterClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationForLessonAfterClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root, which bind needs,
    // instead of the parent. A given parent still supplies layout params, and the attach step is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_evaluation_for_lesson_after_class, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationForLessonAfterClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches the root and its descendants, and the views are checked in this
      // order, so the first missing one is the one named in the exception.
      RoundButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      MultiLineEditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the root element of the layout to be a RelativeLayout.
      return new ActivityEvaluationForLessonAfterClassBinding((RelativeLayout) rootView, btnSubmit,
          etEvaluate, ratingBar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
