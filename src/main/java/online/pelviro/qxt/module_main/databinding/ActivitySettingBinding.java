/*
 * Gives typed access to the settings screen: a logout SuperButton and nine MyTextView rows. The
 * inflate overloads load the layout and pass the root to bind. bind resolves the ten child ids one
 * by one and passes them, in declaration order, to the private constructor. Instances exist only
 * when every lookup succeeds. Otherwise bind throws a NullPointerException naming the first id it
 * could not find, and the later lookups are skipped.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_main.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type bind casts the given view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnLogout;

  /**
   * The nine rows share the MyTextView type. The constructor takes them positionally, so swapping
   * two arguments of the same type would compile and silently bind the wrong views.
   */
  @NonNull
  public final MyTextView tvAboutUs;

  @NonNull
  public final MyTextView tvChangeRole;

  @NonNull
  public final MyTextView tvCheckUpdate;

  @NonNull
  public final MyTextView tvFingerPrint;

  @NonNull
  public final MyTextView tvLimitSetting;

  @NonNull
  public final MyTextView tvSetFontSize;

  @NonNull
  public final MyTextView tvSetInvoice;

  @NonNull
  public final MyTextView tvSetLogin;

  @NonNull
  public final MyTextView tvSetNotification;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnLogout, @NonNull MyTextView tvAboutUs,
      @NonNull MyTextView tvChangeRole, @NonNull MyTextView tvCheckUpdate,
      @NonNull MyTextView tvFingerPrint, @NonNull MyTextView tvLimitSetting,
      @NonNull MyTextView tvSetFontSize, @NonNull MyTextView tvSetInvoice,
      @NonNull MyTextView tvSetLogin, @NonNull MyTextView tvSetNotification) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.tvAboutUs = tvAboutUs;
    this.tvChangeRole = tvChangeRole;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvFingerPrint = tvFingerPrint;
    this.tvLimitSetting = tvLimitSetting;
    this.tvSetFontSize = tvSetFontSize;
    this.tvSetInvoice = tvSetInvoice;
    this.tvSetLogin = tvSetLogin;
    this.tvSetNotification = tvSetNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add the returned root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so it returns the layout's top view, which
    // bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById looks through rootView and all its descendants. A layout holding two views
      // with the same id yields the first match it finds.
      id = R.id.btn_logout;
      SuperButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      MyTextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_change_role;
      MyTextView tvChangeRole = rootView.findViewById(id);
      if (tvChangeRole == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      MyTextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_finger_print;
      MyTextView tvFingerPrint = rootView.findViewById(id);
      if (tvFingerPrint == null) {
        break missingId;
      }

      id = R.id.tv_limit_setting;
      MyTextView tvLimitSetting = rootView.findViewById(id);
      if (tvLimitSetting == null) {
        break missingId;
      }

      id = R.id.tv_set_font_size;
      MyTextView tvSetFontSize = rootView.findViewById(id);
      if (tvSetFontSize == null) {
        break missingId;
      }

      id = R.id.tv_set_invoice;
      MyTextView tvSetInvoice = rootView.findViewById(id);
      if (tvSetInvoice == null) {
        break missingId;
      }

      id = R.id.tv_set_login;
      MyTextView tvSetLogin = rootView.findViewById(id);
      if (tvSetLogin == null) {
        break missingId;
      }

      id = R.id.tv_set_notification;
      MyTextView tvSetNotification = rootView.findViewById(id);
      if (tvSetNotification == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnLogout, tvAboutUs,
          tvChangeRole, tvCheckUpdate, tvFingerPrint, tvLimitSetting, tvSetFontSize, tvSetInvoice,
          tvSetLogin, tvSetNotification);
    }
    // Example: if tv_check_update is missing, btn_logout, tv_about_us and tv_change_role were
    // found, id holds R.id.tv_check_update at the break, and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
