/*
 * Binds the audit dialog's layout. It takes a LinearLayout root and looks up two buttons, a
 * multi-line reason field and a close icon by id, then keeps them as final fields. Both inflate
 * overloads end in bind, so every instance comes out of bind's lookups with all four views
 * non-null. A failed lookup throws instead of returning a partial binding.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_class_teacher.R;

public final class DialogTeacherAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final MultiLineEditText etReason;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  private DialogTeacherAuditBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnCancel,
      @NonNull SuperButton btnConfirm, @NonNull MultiLineEditText etReason,
      @NonNull AppCompatImageView ivCloseDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.ivCloseDialog = ivCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params. The
    // view is added by hand afterwards only when the caller asks for it. This keeps the value
    // passed to bind as the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_teacher_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherAuditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      SuperButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reason;
      MultiLineEditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. If bind gets any other view
      // type, it fails here with ClassCastException, and only after all four lookups have
      // succeeded.
      return new DialogTeacherAuditBinding((LinearLayout) rootView, btnCancel, btnConfirm, etReason,
          ivCloseDialog);
    }
    // Reached only by a break. For example, if et_reason is absent, id still holds R.id.et_reason
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
