/*
 * Binds the activity_evaluation_for_student_after_class layout to a holder with its RelativeLayout
 * root and four typed child views. The path runs from the single-argument inflate through the
 * three-argument inflate to bind, or it goes straight to bind for an inflated root. An instance
 * exists only after all four lookups succeed; otherwise bind throws and no object is built.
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

public final class ActivityEvaluationForStudentAfterClassBinding implements ViewBinding {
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

  private ActivityEvaluationForStudentAfterClassBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEvaluationForStudentAfterClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationForStudentAfterClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root itself. With true, the
    // parent would come back instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_evaluation_for_student_after_class, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as letting the inflater attach, and it
      // keeps the return value as the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationForStudentAfterClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // id is reassigned before each lookup, so when a check breaks out it still holds the id that
      // failed.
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

      // Reached only when all four lookups succeed. The root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityEvaluationForStudentAfterClassBinding((RelativeLayout) rootView, btnSubmit,
          etEvaluate, ratingBar, tvTip);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
