/*
 * Gives typed access to the activity_my_message layout, a LinearLayout root holding a
 * TabControlView and a ViewPager. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves the two child IDs in order, then either returns a holder with final
 * references or throws, naming the first ID it could not find.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.tabbar.TabControlView;

import online.pelviro.qxt.module_main.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabControlView tcvSelect;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TabControlView tcvSelect, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tcvSelect = tcvSelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the root.
    // Attaching is done just below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.tcv_select;
      TabControlView tcvSelect = rootView.findViewById(id);
      if (tcvSelect == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMyMessageBinding((LinearLayout) rootView, tcvSelect, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
