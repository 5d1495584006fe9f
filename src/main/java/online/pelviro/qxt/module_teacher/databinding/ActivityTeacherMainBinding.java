/*
 * Binds the views of layout activity_teacher_main, a RelativeLayout root holding an ImageView, a
 * JPTabBar and a ViewPager. Both inflate overloads end in bind, which looks each view up by id and
 * builds the immutable binding only if all three exist; otherwise it throws with the missing id's
 * resource name.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;

import online.pelviro.qxt.module_teacher.R;

public final class ActivityTeacherMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind fills it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final JPTabBar mTabBar;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityTeacherMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuidance, @NonNull JPTabBar mTabBar, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.ivGuidance = ivGuidance;
    this.mTabBar = mTabBar;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but never attaching lets parent supply layout params while bind still
    // receives the layout's own root; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_teacher_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_guidance;
      ImageView ivGuidance = rootView.findViewById(id);
      if (ivGuidance == null) {
        break missingId;
      }

      id = R.id.mTabBar;
      JPTabBar mTabBar = rootView.findViewById(id);
      if (mTabBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityTeacherMainBinding((RelativeLayout) rootView, ivGuidance, mTabBar,
          mViewPager);
    }
    // Reached only through a break, so id holds the first failed lookup: a missing tab bar leaves
    // R.id.mTabBar, and the message ends in id/mTabBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
