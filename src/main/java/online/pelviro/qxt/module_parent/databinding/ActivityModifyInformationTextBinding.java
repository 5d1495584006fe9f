/*
 * Wraps the activity_modify_information_text layout, rooted at a LinearLayout, and exposes an edit
 * text and an image view as typed fields. inflate inflates the layout and hands the root to bind.
 * bind finds both views by id and throws, naming the first absent one; the private constructor
 * runs only after both are found.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class ActivityModifyInformationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNewInformation;

  @NonNull
  public final AppCompatImageView ivClosePhone;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ActivityModifyInformationTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNewInformation, @NonNull AppCompatImageView ivClosePhone) {
    this.rootView = rootView;
    this.etNewInformation = etNewInformation;
    this.ivClosePhone = ivClosePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInformationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInformationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_modify_information_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInformationTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If et_new_information is absent, the block exits before iv_close_phone is tried, so only
    // that first missing id is named.
    missingId: {
      id = R.id.et_new_information;
      AppCompatEditText etNewInformation = rootView.findViewById(id);
      if (etNewInformation == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      AppCompatImageView ivClosePhone = rootView.findViewById(id);
      if (ivClosePhone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityModifyInformationTextBinding((LinearLayout) rootView, etNewInformation,
          ivClosePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
