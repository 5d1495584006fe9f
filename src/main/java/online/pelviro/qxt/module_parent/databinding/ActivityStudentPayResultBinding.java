/*
 * Exposes the pay-result layout's image, finish button and result text as typed fields over one
 * inflated root. Inflating goes through inflate, which builds the view tree and passes its root to
 * bind. bind looks up the three ids in field order and stops at the first one not found, turning
 * that id into the exception message.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.module_parent.R;

/**
 * Binds activity_student_pay_result.xml (the pay-result waiting page).
 */
public final class ActivityStudentPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final RoundButton rbFinish;

  @NonNull
  public final TextView tvResult;

  private ActivityStudentPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayResult,
      @NonNull RoundButton rbFinish, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivPayResult = ivPayResult;
    this.rbFinish = rbFinish;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if rb_finish is absent, id still equals R.id.rb_finish at the break, so the
    // message is "Missing required view with ID: " followed by its resource name in
    // package:id/rb_finish form.
    missingId: {
      id = R.id.iv_pay_result;
      ImageView ivPayResult = rootView.findViewById(id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.rb_finish;
      RoundButton rbFinish = rootView.findViewById(id);
      if (rbFinish == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityStudentPayResultBinding((LinearLayout) rootView, ivPayResult, rbFinish, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
