/*
 * Binds the activity_register layout: a RelativeLayout root with thirty children exposed as final
 * fields. The children are five edit fields, five image views, ten LinearLayouts, five TextViews,
 * two XUIAlphaTextViews, a RoundButton, a SuperButton and a SmoothCheckBox. inflate builds the
 * tree from the layout resource and hands the root to bind. bind fetches each child ID in the same
 * order as the fields and stops at the first absent one. It then passes all thirty references to
 * the private constructor in that order. The holder keeps only these references and the root.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_main.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final SmoothCheckBox btnScb;

  @NonNull
  public final AppCompatEditText etLoginIdcard;

  /**
   * Typed as a plain EditText, unlike the four AppCompatEditText fields. The view under
   * et_login_phone must be an EditText or a subclass, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final AppCompatEditText etPasswordLogin;

  @NonNull
  public final AppCompatEditText etPasswordLogin1;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivCloseIdcard;

  @NonNull
  public final AppCompatImageView ivClosePhone;

  @NonNull
  public final AppCompatImageView ivClosePwd;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final AppCompatImageView ivShowPassword1;

  /**
   * The five numbered LinearLayouts and the five numbered TextViews below come from ten distinct
   * IDs, and nothing in this class links one to another.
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
  public final LinearLayout llErrorTip5;

  @NonNull
  public final LinearLayout llLoginIdcard;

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

  @NonNull
  public final TextView tvErrorTip5;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Many neighbouring parameters share a type, so a swapped argument order at
   * the call in bind would still compile but bind the wrong views.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull SuperButton btnLogin,
      @NonNull SmoothCheckBox btnScb, @NonNull AppCompatEditText etLoginIdcard,
      @NonNull EditText etLoginPhone, @NonNull AppCompatEditText etPasswordLogin,
      @NonNull AppCompatEditText etPasswordLogin1, @NonNull AppCompatEditText etVerifyCode,
      @NonNull AppCompatImageView ivCloseIdcard, @NonNull AppCompatImageView ivClosePhone,
      @NonNull AppCompatImageView ivClosePwd, @NonNull AppCompatImageView ivShowPassword,
      @NonNull AppCompatImageView ivShowPassword1, @NonNull LinearLayout llErrorTip1,
      @NonNull LinearLayout llErrorTip2, @NonNull LinearLayout llErrorTip3,
      @NonNull LinearLayout llErrorTip4, @NonNull LinearLayout llErrorTip5,
      @NonNull LinearLayout llLoginIdcard, @NonNull LinearLayout llLoginPhone,
      @NonNull LinearLayout llPasswordLogin, @NonNull LinearLayout llPasswordLogin1,
      @NonNull LinearLayout llVerifyLogin, @NonNull TextView tvErrorTip1,
      @NonNull TextView tvErrorTip2, @NonNull TextView tvErrorTip3, @NonNull TextView tvErrorTip4,
      @NonNull TextView tvErrorTip5, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.btnScb = btnScb;
    this.etLoginIdcard = etLoginIdcard;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordLogin = etPasswordLogin;
    this.etPasswordLogin1 = etPasswordLogin1;
    this.etVerifyCode = etVerifyCode;
    this.ivCloseIdcard = ivCloseIdcard;
    this.ivClosePhone = ivClosePhone;
    this.ivClosePwd = ivClosePwd;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPassword1 = ivShowPassword1;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.llErrorTip3 = llErrorTip3;
    this.llErrorTip4 = llErrorTip4;
    this.llErrorTip5 = llErrorTip5;
    this.llLoginIdcard = llLoginIdcard;
    this.llLoginPhone = llLoginPhone;
    this.llPasswordLogin = llPasswordLogin;
    this.llPasswordLogin1 = llPasswordLogin1;
    this.llVerifyLogin = llVerifyLogin;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTip3 = tvErrorTip3;
    this.tvErrorTip4 = tvErrorTip4;
    this.tvErrorTip5 = tvErrorTip5;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view a caller installs as content or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps none of its XML layout
    // params until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself. The attachToParent branch
    // below does that, and it needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Each failed check breaks out with id set to the ID just tried, so the code after the block
    // reports exactly that view. The return inside the block is reached only when all thirty
    // checks pass.
    missingId: {
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_scb;
      SmoothCheckBox btnScb = rootView.findViewById(id);
      if (btnScb == null) {
        break missingId;
      }

      id = R.id.et_login_idcard;
      AppCompatEditText etLoginIdcard = rootView.findViewById(id);
      if (etLoginIdcard == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      // findViewById is generic, so the declared local type drives an unchecked cast. A different
      // class under et_login_phone would throw ClassCastException at this line instead of taking
      // the missing-view path.
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      AppCompatEditText etPasswordLogin = rootView.findViewById(id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.et_password_login1;
      AppCompatEditText etPasswordLogin1 = rootView.findViewById(id);
      if (etPasswordLogin1 == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close_idcard;
      AppCompatImageView ivCloseIdcard = rootView.findViewById(id);
      if (ivCloseIdcard == null) {
        break missingId;
      }

      id = R.id.iv_close_phone;
      AppCompatImageView ivClosePhone = rootView.findViewById(id);
      if (ivClosePhone == null) {
        break missingId;
      }

      id = R.id.iv_close_pwd;
      AppCompatImageView ivClosePwd = rootView.findViewById(id);
      if (ivClosePwd == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      AppCompatImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password1;
      AppCompatImageView ivShowPassword1 = rootView.findViewById(id);
      if (ivShowPassword1 == null) {
        break missingId;
      }

      // The five error-tip lookups run in numeric order. If tips 3 and 5 were both absent, the
      // exception would name only ll_error_tip3.
      id = R.id.ll_error_tip1;
      LinearLayout llErrorTip1 = rootView.findViewById(id);
      if (llErrorTip1 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip2;
      LinearLayout llErrorTip2 = rootView.findViewById(id);
      if (llErrorTip2 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip3;
      LinearLayout llErrorTip3 = rootView.findViewById(id);
      if (llErrorTip3 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip4;
      LinearLayout llErrorTip4 = rootView.findViewById(id);
      if (llErrorTip4 == null) {
        break missingId;
      }

      id = R.id.ll_error_tip5;
      LinearLayout llErrorTip5 = rootView.findViewById(id);
      if (llErrorTip5 == null) {
        break missingId;
      }

      id = R.id.ll_login_idcard;
      LinearLayout llLoginIdcard = rootView.findViewById(id);
      if (llLoginIdcard == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = rootView.findViewById(id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_password_login;
      LinearLayout llPasswordLogin = rootView.findViewById(id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ll_password_login1;
      LinearLayout llPasswordLogin1 = rootView.findViewById(id);
      if (llPasswordLogin1 == null) {
        break missingId;
      }

      id = R.id.ll_verify_login;
      LinearLayout llVerifyLogin = rootView.findViewById(id);
      if (llVerifyLogin == null) {
        break missingId;
      }

      id = R.id.tv_error_tip1;
      TextView tvErrorTip1 = rootView.findViewById(id);
      if (tvErrorTip1 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip2;
      TextView tvErrorTip2 = rootView.findViewById(id);
      if (tvErrorTip2 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip3;
      TextView tvErrorTip3 = rootView.findViewById(id);
      if (tvErrorTip3 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip4;
      TextView tvErrorTip4 = rootView.findViewById(id);
      if (tvErrorTip4 == null) {
        break missingId;
      }

      id = R.id.tv_error_tip5;
      TextView tvErrorTip5 = rootView.findViewById(id);
      if (tvErrorTip5 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every lookup has passed. A root of any other type
      // therefore gets through all thirty checks and then fails with ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnGetVerifyCode, btnLogin,
          btnScb, etLoginIdcard, etLoginPhone, etPasswordLogin, etPasswordLogin1, etVerifyCode,
          ivCloseIdcard, ivClosePhone, ivClosePwd, ivShowPassword, ivShowPassword1, llErrorTip1,
          llErrorTip2, llErrorTip3, llErrorTip4, llErrorTip5, llLoginIdcard, llLoginPhone,
          llPasswordLogin, llPasswordLogin1, llVerifyLogin, tvErrorTip1, tvErrorTip2, tvErrorTip3,
          tvErrorTip4, tvErrorTip5, tvPrivacyProtocol, tvUserProtocol);
    }
    // The ID left in id is mapped back to its package:type/entry name for the message. An ID
    // unknown to these resources would instead raise Resources.NotFoundException from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
