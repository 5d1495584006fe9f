/*
 * Binds the activity_finger_print_setting layout, rooted in a LinearLayout, to typed fields for a
 * SwitchButton and a TextView. The inflate overloads read the layout and pass its root to bind.
 * bind finds each child by ID in a fixed order, and the shared id variable remembers the last ID
 * tried so that a failure can name it.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import online.pelviro.qxt.module_main.R;

public final class ActivityFingerPrintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbFingerPrint;

  @NonNull
  public final TextView tvFingerprintTip;

  private ActivityFingerPrintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbFingerPrint, @NonNull TextView tvFingerprintTip) {
    this.rootView = rootView;
    this.sbFingerPrint = sbFingerPrint;
    this.tvFingerprintTip = tvFingerprintTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finger_print_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerPrintSettingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call, and id still holds the ID
    // whose lookup returned null. For example, if the switch exists but the tip does not, id is
    // R.id.tv_fingerprint_tip.
    missingId: {
      id = R.id.sb_finger_print;
      SwitchButton sbFingerPrint = (SwitchButton) rootView.findViewById(id);
      if (sbFingerPrint == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_tip;
      TextView tvFingerprintTip = (TextView) rootView.findViewById(id);
      if (tvFingerprintTip == null) {
        break missingId;
      }

      return new ActivityFingerPrintSettingBinding((LinearLayout) rootView, sbFingerPrint,
          tvFingerprintTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
