/*
 * Wraps the activity_notification_setting layout: a LinearLayout root containing a LinearLayout, a
 * RelativeLayout, an XUI SwitchButton and a TextView, each exposed as a final field. inflate
 * creates the tree from the layout and delegates to bind. bind checks the four IDs in field order
 * and builds the holder only when all of them are present.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import online.pelviro.qxt.module_main.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoSetting;

  @NonNull
  public final RelativeLayout rlGoSetting;

  @NonNull
  public final SwitchButton sbNotificationPush;

  @NonNull
  public final TextView tvLeft;

  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoSetting, @NonNull RelativeLayout rlGoSetting,
      @NonNull SwitchButton sbNotificationPush, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.llGoSetting = llGoSetting;
    this.rlGoSetting = rlGoSetting;
    this.sbNotificationPush = sbNotificationPush;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root to it is a separate step, so
    // the view is never attached twice.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Lookups search the subtree of rootView, including rootView itself. The first ID found
    // missing ends the block and is the only one reported, even if later IDs are also missing.
    missingId: {
      id = R.id.ll_go_setting;
      LinearLayout llGoSetting = rootView.findViewById(id);
      if (llGoSetting == null) {
        break missingId;
      }

      id = R.id.rl_go_setting;
      RelativeLayout rlGoSetting = rootView.findViewById(id);
      if (rlGoSetting == null) {
        break missingId;
      }

      id = R.id.sb_notification_push;
      SwitchButton sbNotificationPush = rootView.findViewById(id);
      if (sbNotificationPush == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all four lookups, so a root of the wrong type throws
      // ClassCastException, not the missing-view exception.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, llGoSetting,
          rlGoSetting, sbNotificationPush, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
