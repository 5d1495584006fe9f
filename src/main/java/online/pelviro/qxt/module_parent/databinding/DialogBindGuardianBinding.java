/* ViewBinding for dialog_bind_guardian (the generated class is not in the first commit): its views by id. */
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
 * Holds the fifteen views of the bind-guardian dialog, all required, plus its LinearLayout root;
 * instances only come from bind.
 */
public final class DialogBindGuardianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as a TextView, so callers get TextView methods only, whatever the view's role in the
   * dialog.
   */
  @NonNull
  public final TextView btnVerificationCode;

  /**
   * The four EditText fields are each looked up by their own id, so the layout must define every
   * one of them or bind throws.
   */
  @NonNull
  public final EditText etGuardianIdNumber;

  @NonNull
  public final EditText etGuardianName;

  @NonNull
  public final EditText etGuardianPhone;

  @NonNull
  public final EditText etGuardianVerificationCode;

  /**
   * Four error-tip containers and, further down, four error-tip texts, all kept as separate
   * fields; nothing in this class links a container to its text.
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorTip1;

  @NonNull
  public final TextView tvErrorTip2;

  @NonNull
  public final TextView tvErrorTip3;

  @NonNull
  public final TextView tvErrorTip4;

  /**
   * Private and called only from bind once every lookup is non-null, so none of these fields is
   * ever null.
   */
  private DialogBindGuardianBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull TextView btnVerificationCode, @NonNull EditText etGuardianIdNumber, @NonNull EditText etGuardianName, @NonNull EditText etGuardianPhone, @NonNull EditText etGuardianVerificationCode, @NonNull LinearLayout llErrorTip1, @NonNull LinearLayout llErrorTip2, @NonNull LinearLayout llErrorTip3, @NonNull LinearLayout llErrorTip4, @NonNull TextView tvCancel, @NonNull TextView tvErrorTip1, @NonNull TextView tvErrorTip2, @NonNull TextView tvErrorTip3, @NonNull TextView tvErrorTip4) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVerificationCode = btnVerificationCode;
    this.etGuardianIdNumber = etGuardianIdNumber;
    this.etGuardianName = etGuardianName;
    this.etGuardianPhone = etGuardianPhone;
    this.etGuardianVerificationCode = etGuardianVerificationCode;
    this.llErrorTip1 = llErrorTip1;
    this.llErrorTip2 = llErrorTip2;
    this.llErrorTip3 = llErrorTip3;
    this.llErrorTip4 = llErrorTip4;
    this.tvCancel = tvCancel;
    this.tvErrorTip1 = tvErrorTip1;
    this.tvErrorTip2 = tvErrorTip2;
    this.tvErrorTip3 = tvErrorTip3;
    this.tvErrorTip4 = tvErrorTip4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate entry point here, so callers must pass a parent (or null) and the
   * attach flag. Inflating with attachToRoot false keeps the return value equal to the new root,
   * which bind then casts.
   */
  @NonNull
  public static DialogBindGuardianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindGuardianBinding bind(@NonNull View rootView) {
    // Always set to the id of the current lookup, so when a break leaves the block, the error
    // names exactly the first view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. findViewById searches the root and its descendants and returns
      // null when no view carries the id.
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

      id = R.id.et_guardian_id_number;
      EditText etGuardianIdNumber = rootView.findViewById(id);
      if (etGuardianIdNumber == null) {
        break missingId;
      }

      id = R.id.et_guardian_name;
      EditText etGuardianName = rootView.findViewById(id);
      if (etGuardianName == null) {
        break missingId;
      }

      id = R.id.et_guardian_phone;
      EditText etGuardianPhone = rootView.findViewById(id);
      if (etGuardianPhone == null) {
        break missingId;
      }

      id = R.id.et_guardian_verification_code;
      EditText etGuardianVerificationCode = rootView.findViewById(id);
      if (etGuardianVerificationCode == null) {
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

      id = R.id.ll_error_tip4;
      LinearLayout llErrorTip4 = rootView.findViewById(id);
      if (llErrorTip4 == null) {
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

      id = R.id.tv_error_tip4;
      TextView tvErrorTip4 = rootView.findViewById(id);
      if (tvErrorTip4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast to LinearLayout fails if
      // the layout's root is another type.
      return new DialogBindGuardianBinding((LinearLayout) rootView, btnConfirm, btnVerificationCode, etGuardianIdNumber, etGuardianName, etGuardianPhone, etGuardianVerificationCode, llErrorTip1, llErrorTip2, llErrorTip3, llErrorTip4, tvCancel, tvErrorTip1, tvErrorTip2, tvErrorTip3, tvErrorTip4);
    }
    // Turns the numeric id into its package:id/name form. For example, a layout without
    // tv_error_tip3 ends with an exception whose message ends in id/tv_error_tip3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
