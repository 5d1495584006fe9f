/*
 * Gives typed access to the system limit settings screen: four SuperButton views and a tip text
 * view inside a ScrollView root. Either inflate overload inflates the layout and calls bind. bind
 * looks up the five ids in a fixed order and builds an instance only when all are found. A missing
 * view ends binding with a NullPointerException that names the first id not found.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_main.R;

public final class ActivitySystemLimitSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SuperButton btnAutoRun;

  @NonNull
  public final SuperButton btnBattery;

  /**
   * btn_battery1 is a separate id from btn_battery; both are required, and each is checked on its
   * own.
   */
  @NonNull
  public final SuperButton btnBattery1;

  @NonNull
  public final SuperButton btnMenu;

  @NonNull
  public final TextView tvTip;

  private ActivitySystemLimitSettingBinding(@NonNull ScrollView rootView,
      @NonNull SuperButton btnAutoRun, @NonNull SuperButton btnBattery,
      @NonNull SuperButton btnBattery1, @NonNull SuperButton btnMenu, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAutoRun = btnAutoRun;
    this.btnBattery = btnBattery;
    this.btnBattery1 = btnBattery1;
    this.btnMenu = btnMenu;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemLimitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned ScrollView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemLimitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; a true value would return
    // parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_system_limit_setting, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemLimitSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so the buttons may be nested at any
      // depth under the ScrollView.
      id = R.id.btn_auto_run;
      SuperButton btnAutoRun = rootView.findViewById(id);
      if (btnAutoRun == null) {
        break missingId;
      }

      id = R.id.btn_battery;
      SuperButton btnBattery = rootView.findViewById(id);
      if (btnBattery == null) {
        break missingId;
      }

      id = R.id.btn_battery1;
      SuperButton btnBattery1 = rootView.findViewById(id);
      if (btnBattery1 == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      SuperButton btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The constructor takes four SuperButton arguments in a row, so their order must match the
      // parameter list. The cast fails with ClassCastException if the root is not a ScrollView.
      return new ActivitySystemLimitSettingBinding((ScrollView) rootView, btnAutoRun, btnBattery,
          btnBattery1, btnMenu, tvTip);
    }
    // Example: if btn_menu is absent, three buttons were found, id holds R.id.btn_menu, tv_tip is
    // never looked up, and the message names btn_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
