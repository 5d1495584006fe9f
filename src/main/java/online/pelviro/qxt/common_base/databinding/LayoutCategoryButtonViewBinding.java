/*
 * Gives typed access to a layout whose root is a RelativeLayout holding a single ButtonView. Both
 * inflate overloads funnel into bind, which looks the button up by id. The caller either gets a
 * fully populated binding or a NullPointerException naming the missing resource.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.ButtonView;

import online.pelviro.qxt.common_base.R;

public final class LayoutCategoryButtonViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonView labelCategoryBtn;

  private LayoutCategoryButtonViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonView labelCategoryBtn) {
    this.rootView = rootView;
    this.labelCategoryBtn = labelCategoryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The parent only supplies
    // layout params here, and attaching is done once, explicitly, below.
    View root = inflater.inflate(R.layout.layout_category_button_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.label_category_btn;
      ButtonView labelCategoryBtn = rootView.findViewById(id);
      if (labelCategoryBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type would
      // throw ClassCastException here.
      return new LayoutCategoryButtonViewBinding((RelativeLayout) rootView, labelCategoryBtn);
    }
    // Reached only when the lookup above returned null, so id still holds the button's resource id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
