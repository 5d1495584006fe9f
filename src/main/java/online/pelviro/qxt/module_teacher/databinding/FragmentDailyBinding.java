/*
 * Gives typed access to a LinearLayout-rooted layout with two tab rows, each a LinearLayout plus a
 * TextView, and a ViewPager; DailyFragment fills the pager and toggles the TextViews. inflate
 * always passes through bind, which resolves the five ids in a fixed order, so a returned binding
 * has no null field.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.fragment_daily that have an id.
 */
public final class FragmentDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDailyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelect1, @NonNull TextView tvSelect1, @NonNull LinearLayout llSelect2, @NonNull TextView tvSelect2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llSelect1 = llSelect1;
    this.tvSelect1 = tvSelect1;
    this.llSelect2 = llSelect2;
    this.tvSelect2 = tvSelect2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the inflated view,
    // because inflate with attach set to true would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; when several ids are absent, only the first one checked is
      // reported.
      id = R.id.ll_select1;
      LinearLayout llSelect1 = rootView.findViewById(id);
      if (llSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select1;
      TextView tvSelect1 = rootView.findViewById(id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.ll_select2;
      LinearLayout llSelect2 = rootView.findViewById(id);
      if (llSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      TextView tvSelect2 = rootView.findViewById(id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the root to be a
      // LinearLayout.
      return new FragmentDailyBinding((LinearLayout) rootView, llSelect1, tvSelect1, llSelect2, tvSelect2, viewPager);
    }
    // getResourceName gives the failed id in package:type/name form, which is clearer in a crash
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
