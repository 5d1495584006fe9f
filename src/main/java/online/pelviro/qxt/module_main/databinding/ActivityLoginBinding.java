/*
 * Binds the activity_login layout, rooted in a RelativeLayout, to 17 public view fields. bind
 * finds 16 of them by ID, and the 17th, llContainer, is the root itself. Either inflate overload
 * reads the layout and passes its root to bind. bind checks each required ID in a fixed order and
 * calls the private constructor only when all are present; otherwise it throws, naming the first
 * missing ID. viewTop is kept as a plain View with no cast.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_main.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final SmoothCheckBox btnScb;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final ImageView ivClosePhone;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llFingerPrint;

  @NonNull
  public final LinearLayout llLoginArea;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llPasswordLogin;

  /**
   * Four of the text fields are XUIAlphaTextView, while tvStatus is a plain TextView. bind casts
   * each lookup to its declared type, so changing a widget's class in the layout means changing
   * its field here too, or the cast fails.
   */
  @NonNull
  public final XUIAlphaTextView tvForgetPassword;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvRegister;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Typed as View, so any widget class may carry this ID without a cast failing.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to get an instance. Several parameters share a type, so the
   * argument order here must match the call in bind, because a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnLogin,
      @NonNull SmoothCheckBox btnScb, @NonNull EditText etLoginPhone,
      @NonNull EditText etPasswordLogin, @NonNull ImageView ivClosePhone,
      @NonNull ImageView ivShowPassword, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llFingerPrint, @NonNull LinearLayout llLoginArea,
      @NonNull LinearLayout llLoginPhone, @NonNull LinearLayout llPasswordLogin,
      @NonNull XUIAlphaTextView tvForgetPassword, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvRegister, @NonNull TextView tvStatus,
      @NonNull XUIAlphaTextView tvUserProtocol, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnScb = btnScb;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordLogin = etPasswordLogin;
    this.ivClosePhone = ivClosePhone;
    this.ivShowPassword = ivShowPassword;
    this.llContainer = llContainer;
    this.llFingerPrint = llFingerPrint;
    this.llLoginArea = llLoginArea;
    this.llLoginPhone = llLoginPhone;
    this.llPasswordLogin = llPasswordLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegister = tvRegister;
    this.tvStatus = tvStatus;
    this.tvUserProtocol = tvUserProtocol;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting parent supply
    // layout params. parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.btn_login;
      SuperButton btnLogin = (SuperButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_scb;
      SmoothCheckBox btnScb = (SmoothCheckBox) rootView.findViewById(id);
      if (btnScb == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = (EditText) rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      EditText etPasswordLogin = (EditText) rootView.findViewById(id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      ImageView ivClosePhone = (ImageView) rootView.findViewById(id);
      if (ivClosePhone == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = (ImageView) rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never cause a missing-ID failure. It is
      // the first cast of the root, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_finger_print;
      LinearLayout llFingerPrint = (LinearLayout) rootView.findViewById(id);
      if (llFingerPrint == null) {
        break missingId;
      }

      id = R.id.ll_login_area;
      LinearLayout llLoginArea = (LinearLayout) rootView.findViewById(id);
      if (llLoginArea == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = (LinearLayout) rootView.findViewById(id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_password_login;
      LinearLayout llPasswordLogin = (LinearLayout) rootView.findViewById(id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      XUIAlphaTextView tvForgetPassword = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      XUIAlphaTextView tvRegister = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The last lookup in the order. A missing view_top is reported only if all earlier views
      // were found.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned non-null. The root is passed twice, once as
      // rootView and once as llContainer.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnScb, etLoginPhone,
          etPasswordLogin, ivClosePhone, ivShowPassword, llContainer, llFingerPrint, llLoginArea,
          llLoginPhone, llPasswordLogin, tvForgetPassword, tvPrivacyProtocol, tvRegister, tvStatus,
          tvUserProtocol, viewTop);
    }
    // For example, if every view except tv_status is present, the break leaves id at
    // R.id.tv_status, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
