/* ViewBinding for dialog_change_guardian_phone (the generated class is not in the first commit): its views by id. */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

/**
 * Holds the twelve required views of the change-phone dialog and its LinearLayout root; the
 * private constructor means bind is the only way to get one.
 */
public final class DialogChangeGuardianPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A TextView rather than a Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnVerificationCode;

  @NonNull
  public final EditText etGuardianVerificationCode;

  /**
   * Two separate phone inputs, new and old, each bound to its own id; bind checks the new one
   * before the old one.
   */
  @NonNull
  public final EditText etPhoneNew;

  @NonNull
  public final EditText etPhoneOld;

  /**
   * Three error-tip containers followed by three error-tip texts; each is found independently, so
   * dropping any of the six ids from the layout breaks bind.
   */
  @NonNull
  public final LinearLayout llErrorTip1;

  @NonNull
  public final LinearLayout llErrorTip2;

  @NonNull
  public final LinearLayout llErrorTip3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorTip1;

  @NonNull
  public final TextView tvErrorTip2;

  @NonNull
  public final TextView tvErrorTip3;

  /**
   * Stores references found by bind; every argument has already been checked against null, and
   * nothing is copied.
   */
  private DialogChangeGuardianPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull TextView btnVerificationCode, @NonNull EditText etGuardianVerificationCode, @NonNull EditText etPhoneNew, @NonNull EditText etPhoneOld, @NonNull LinearLayout llErrorTip1, @NonNull LinearLayout llErrorTip2, @NonNull LinearLayout llErrorTip3, @NonNull TextView tvCancel, @NonNull TextView tvErrorTip1, @NonNull TextView tvErrorTip2, @NonNull TextView tvErrorTip3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVerificationCode = btnVerificationCode;
    this.etGuardianVerificationCode = etGuardianVerificationCode;
    this.etPhoneNew = etPhoneNew;
    this.etPhoneOld = etPhoneOld;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.llErrorTip3 = llErrorTip3;
    this.tvCancel = tvCancel;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTip3 = tvErrorTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the returned view is the dialog root itself. addView on the
   * parent is done only when the flag asks for it, and then bind runs on that root.
   */
  @NonNull
  public static DialogChangeGuardianPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_guardian_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeGuardianPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block reports the first
    // missing view rather than the last one tried.
    int id;
    missingId: {
      // Order matters only for which missing id gets reported: if both btn_confirm and tv_cancel
      // are absent, the message names btn_confirm.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      TextView btnVerificationCode = rootView.findViewById(id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_guardian_verification_code;
      EditText etGuardianVerificationCode = rootView.findViewById(id);
      if (etGuardianVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_phone_new;
      EditText etPhoneNew = rootView.findViewById(id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.et_phone_old;
      EditText etPhoneOld = rootView.findViewById(id);
      if (etPhoneOld == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      // Runs only after all twelve lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogChangeGuardianPhoneBinding((LinearLayout) rootView, btnConfirm, btnVerificationCode, etGuardianVerificationCode, etPhoneNew, etPhoneOld, llErrorTip1, llErrorTip2, llErrorTip3, tvCancel, tvErrorTip1, tvErrorTip2, tvErrorTip3);
    }
    // Resolves the failing id to its resource name, so a missing et_phone_old yields a message
    // ending in id/et_phone_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
