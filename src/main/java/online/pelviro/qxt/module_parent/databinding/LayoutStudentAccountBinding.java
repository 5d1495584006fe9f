/*
 * Builds a typed holder for the views of R.layout.layout_student_account, one image and nine text
 * views under a RelativeLayout root. inflate creates the tree and passes its root to bind, and
 * callers may also call bind on a root they already have. bind resolves each required view in a
 * fixed order and stops at the first one it cannot find. rlStudentMessageContainer is taken from
 * the root cast, not from an id lookup, so it is the same object that getRoot returns. Callers
 * then read or fill the public fields directly.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt.module_parent.R;

public final class LayoutStudentAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivRight;

  /**
   * Holds the same RelativeLayout as rootView, since bind assigns it from the cast root.
   */
  @NonNull
  public final RelativeLayout rlStudentMessageContainer;

  @NonNull
  public final TextView tvLabelStudentAccount;

  @NonNull
  public final TextView tvLabelStudentGrade;

  @NonNull
  public final TextView tvLabelStudentName;

  @NonNull
  public final TextView tvLabelStudentNumber;

  @NonNull
  public final TextView tvLabelStudentSchool;

  @NonNull
  public final TextView tvStudentGrade;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvStudentSchool;

  private LayoutStudentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivRight, @NonNull RelativeLayout rlStudentMessageContainer,
      @NonNull TextView tvLabelStudentAccount, @NonNull TextView tvLabelStudentGrade,
      @NonNull TextView tvLabelStudentName, @NonNull TextView tvLabelStudentNumber,
      @NonNull TextView tvLabelStudentSchool, @NonNull TextView tvStudentGrade,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentNumber,
      @NonNull TextView tvStudentSchool) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlStudentMessageContainer = rlStudentMessageContainer;
    this.tvLabelStudentAccount = tvLabelStudentAccount;
    this.tvLabelStudentGrade = tvLabelStudentGrade;
    this.tvLabelStudentName = tvLabelStudentName;
    this.tvLabelStudentNumber = tvLabelStudentNumber;
    this.tvLabelStudentSchool = tvLabelStudentSchool;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvStudentSchool = tvStudentSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation, and attaching is done
    // separately. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_student_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing iv_right gives the missing-view
      // exception even if the root is not a RelativeLayout. Past this step, a root of another type
      // raises ClassCastException.
      id = R.id.iv_right;
      RadiusImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      RelativeLayout rlStudentMessageContainer = (RelativeLayout) rootView;

      // findViewById searches the root and all its descendants. The nine TextView lookups run in
      // this order, and the first null skips the rest, so only one missing id is reported per
      // call.
      id = R.id.tv_label_student_account;
      TextView tvLabelStudentAccount = rootView.findViewById(id);
      if (tvLabelStudentAccount == null) {
        break missingId;
      }

      id = R.id.tv_label_student_grade;
      TextView tvLabelStudentGrade = rootView.findViewById(id);
      if (tvLabelStudentGrade == null) {
        break missingId;
      }

      id = R.id.tv_label_student_name;
      TextView tvLabelStudentName = rootView.findViewById(id);
      if (tvLabelStudentName == null) {
        break missingId;
      }

      id = R.id.tv_label_student_number;
      TextView tvLabelStudentNumber = rootView.findViewById(id);
      if (tvLabelStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_student_school;
      TextView tvLabelStudentSchool = rootView.findViewById(id);
      if (tvLabelStudentSchool == null) {
        break missingId;
      }

      id = R.id.tv_student_grade;
      TextView tvStudentGrade = rootView.findViewById(id);
      if (tvStudentGrade == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_school;
      TextView tvStudentSchool = rootView.findViewById(id);
      if (tvStudentSchool == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as rlStudentMessageContainer.
      return new LayoutStudentAccountBinding((RelativeLayout) rootView, ivRight,
          rlStudentMessageContainer, tvLabelStudentAccount, tvLabelStudentGrade, tvLabelStudentName,
          tvLabelStudentNumber, tvLabelStudentSchool, tvStudentGrade, tvStudentName, tvStudentNumber,
          tvStudentSchool);
    }
    // Example: if tv_student_name is the first id not found, the block exits with id equal to
    // R.id.tv_student_name. The message then carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
