/*
 * Holds typed references to the four required child views of the activity_attainment_experience
 * layout, whose root is a RelativeLayout. Inflation always ends in bind, which finds the edit
 * text, the recycler and two text views by id in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt.module_parent.R;

public final class ActivityAttainmentExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiLineEditText etEvaluate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private ActivityAttainmentExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiLineEditText etEvaluate, @NonNull RecyclerView recycler,
      @NonNull TextView tvClassName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.recycler = recycler;
    this.tvClassName = tvClassName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttainmentExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttainmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off gives the root layout params for that parent; the
    // attaching happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attainment_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttainmentExperienceBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and leaves id set to the lookup that failed, for the message
    // after the block.
    missingId: {
      id = R.id.et_evaluate;
      MultiLineEditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws a ClassCastException.
      return new ActivityAttainmentExperienceBinding((RelativeLayout) rootView, etEvaluate,
          recycler, tvClassName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
