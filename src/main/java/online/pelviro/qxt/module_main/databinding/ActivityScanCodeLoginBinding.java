/*
 * Gives typed access to the scan code login layout's login button and logo image. Either inflate
 * overload inflates the layout and passes the root to bind. bind requires both child ids and
 * throws a NullPointerException naming the first id it cannot find.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_main.R;

public final class ActivityScanCodeLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final AppCompatImageView ivLogo;

  private ActivityScanCodeLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull AppCompatImageView ivLogo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so bind gets the layout's top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_scan_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order. If both views are missing, only btn_login is reported, because
    // the first break skips the second lookup.
    missingId: {
      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Casting assumes the layout's top view is a RelativeLayout; another type throws
      // ClassCastException.
      return new ActivityScanCodeLoginBinding((RelativeLayout) rootView, btnLogin, ivLogo);
    }
    // getResourceName turns the saved int id into its full resource name so the error text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
