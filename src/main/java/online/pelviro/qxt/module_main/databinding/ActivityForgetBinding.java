/*
 * Binds the activity_forget layout, rooted in a ScrollView, to 22 typed child fields: two buttons,
 * four EditTexts, four ImageViews, eight LinearLayouts and four TextViews. Either inflate overload
 * reads the layout and passes its root to bind. bind resolves every child by ID before it calls
 * the private constructor, so a returned instance has no null field. All fields are public and
 * final, so callers read views directly from the instance and never rebind them.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_main.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etPasswordLogin;

  /**
   * Fields ending in 1 are separate views with their own IDs. bind looks them up independently of
   * their unsuffixed counterparts.
   */
  @NonNull
  public final EditText etPasswordLogin1;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClosePhone;

  @NonNull
  public final ImageView ivClosePwd;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPassword1;

  /**
   * The llErrorTip and tvErrorTip groups are bound to distinct numbered IDs. Their numbers match
   * only by name, because bind checks no parent-child relation between them.
   */
  @NonNull
  public final LinearLayout llErrorTip1;

  @NonNull
  public final LinearLayout llErrorTip2;

  @NonNull
  public final LinearLayout llErrorTip3;

  @NonNull
  public final LinearLayout llErrorTip4;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final LinearLayout llPasswordLogin1;

  @NonNull
  public final LinearLayout llVerifyLogin;

  @NonNull
  public final TextView tvErrorTip1;

  @NonNull
  public final TextView tvErrorTip2;

  @NonNull
  public final TextView tvErrorTip3;

  @NonNull
  public final TextView tvErrorTip4;

  /**
   * Private, so bind is the only way to get an instance, and bind has found every argument first.
   * Many parameters share a type, so the argument order here must match the call in bind, because
   * a swapped pair would still compile.
   */
  private ActivityForgetBinding(@NonNull ScrollView rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnLogin,
      @NonNull EditText etLoginPhone, @NonNull EditText etPasswordLogin,
      @NonNull EditText etPasswordLogin1, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivClosePhone, @NonNull ImageView ivClosePwd,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivShowPassword1,
      @NonNull LinearLayout llErrorTip1, @NonNull LinearLayout llErrorTip2,
      @NonNull LinearLayout llErrorTip3, @NonNull LinearLayout llErrorTip4,
      @NonNull LinearLayout llLoginPhone, @NonNull LinearLayout llPasswordLogin,
      @NonNull LinearLayout llPasswordLogin1, @NonNull LinearLayout llVerifyLogin,
      @NonNull TextView tvErrorTip1, @NonNull TextView tvErrorTip2, @NonNull TextView tvErrorTip3,
      @NonNull TextView tvErrorTip4) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordLogin = etPasswordLogin;
    this.etPasswordLogin1 = etPasswordLogin1;
    this.etVerifyCode = etVerifyCode;
    this.ivClosePhone = ivClosePhone;
    this.ivClosePwd = ivClosePwd;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPassword1 = ivShowPassword1;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.llErrorTip3 = llErrorTip3;
    this.llErrorTip4 = llErrorTip4;
    this.llLoginPhone = llLoginPhone;
    this.llPasswordLogin = llPasswordLogin;
    this.llPasswordLogin1 = llPasswordLogin1;
    this.llVerifyLogin = llVerifyLogin;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTip3 = tvErrorTip3;
    this.tvErrorTip4 = tvErrorTip4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting parent supply
    // layout params. parent must be non-null whenever attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from btn_get_verify_code to tv_error_tip4. When several views are
   * absent, only the first in that order is reported.
   */
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that
    // returned null.
    missingId: {
      id = R.id.btn_get_verify_code;
      // findViewById searches rootView and its descendants. If a view with this ID has another
      // type, the cast throws ClassCastException instead of reporting a missing ID.
      RoundButton btnGetVerifyCode = (RoundButton) rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = (SuperButton) rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.et_password_login1;
      EditText etPasswordLogin1 = (EditText) rootView.findViewById(id);
      if (etPasswordLogin1 == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = (EditText) rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      ImageView ivClosePhone = (ImageView) rootView.findViewById(id);
      if (ivClosePhone == null) {
        break missingId;
      }

      id = R.id.iv_close_pwd;
      ImageView ivClosePwd = (ImageView) rootView.findViewById(id);
      if (ivClosePwd == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = (ImageView) rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password1;
      ImageView ivShowPassword1 = (ImageView) rootView.findViewById(id);
      if (ivShowPassword1 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip1;
      LinearLayout llErrorTip1 = (LinearLayout) rootView.findViewById(id);
      if (llErrorTip1 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip2;
      LinearLayout llErrorTip2 = (LinearLayout) rootView.findViewById(id);
      if (llErrorTip2 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip3;
      LinearLayout llErrorTip3 = (LinearLayout) rootView.findViewById(id);
      if (llErrorTip3 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip4;
      LinearLayout llErrorTip4 = (LinearLayout) rootView.findViewById(id);
      if (llErrorTip4 == null) {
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

      id = R.id.ll_password_login1;
      LinearLayout llPasswordLogin1 = (LinearLayout) rootView.findViewById(id);
      if (llPasswordLogin1 == null) {
        break missingId;
      }

      id = R.id.ll_verify_login;
      LinearLayout llVerifyLogin = (LinearLayout) rootView.findViewById(id);
      if (llVerifyLogin == null) {
        break missingId;
      }

      id = R.id.tv_error_tip1;
      TextView tvErrorTip1 = (TextView) rootView.findViewById(id);
      if (tvErrorTip1 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip2;
      TextView tvErrorTip2 = (TextView) rootView.findViewById(id);
      if (tvErrorTip2 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip3;
      TextView tvErrorTip3 = (TextView) rootView.findViewById(id);
      if (tvErrorTip3 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip4;
      TextView tvErrorTip4 = (TextView) rootView.findViewById(id);
      if (tvErrorTip4 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The root cast requires the layout's
      // top element to be a ScrollView.
      return new ActivityForgetBinding((ScrollView) rootView, btnGetVerifyCode, btnLogin,
          etLoginPhone, etPasswordLogin, etPasswordLogin1, etVerifyCode, ivClosePhone, ivClosePwd,
          ivShowPassword, ivShowPassword1, llErrorTip1, llErrorTip2, llErrorTip3, llErrorTip4,
          llLoginPhone, llPasswordLogin, llPasswordLogin1, llVerifyLogin, tvErrorTip1, tvErrorTip2,
          tvErrorTip3, tvErrorTip4);
    }
    // For example, if every view except ll_error_tip3 is present, id is R.id.ll_error_tip3 and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
