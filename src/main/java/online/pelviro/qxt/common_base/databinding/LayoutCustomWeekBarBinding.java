/*
 * Binds a layout that is inflated straight into a required parent, so the parent itself becomes
 * the binding's root and no child views are exposed.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.R;

public final class LayoutCustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument's name when a caller ignores the @NonNull contract, before the
    // inflater ever sees a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, which is why bind is given parent
    // rather than the return value.
    inflater.inflate(R.layout.layout_custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCustomWeekBarBinding(rootView);
  }
}
