/*
 * Wraps the activity_student_main layout's RelativeLayout root and three required children (an
 * ImageView, a JPTabBar and a ViewPager) in one object. inflate loads the layout, bind finds each
 * child by id, and either all three are stored as final public fields or bind throws naming the
 * first missing id.
 */
package online.pelviro.qxt.module_parent.databinding;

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

import online.pelviro.qxt.module_parent.R;

public final class ActivityStudentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final JPTabBar mTabBar;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Reached only through bind, so each argument is a view already found under rootView.
   */
  private ActivityStudentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuidance,
      @NonNull JPTabBar mTabBar, @NonNull ViewPager mViewPager) {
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
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind casts; a
    // non-null parent only lends layout parameters, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_student_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order iv_guidance, mTabBar, mViewPager. If both mTabBar and mViewPager
    // are missing, the exception names mTabBar.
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

      // The cast needs the given view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStudentMainBinding((RelativeLayout) rootView, ivGuidance, mTabBar,
          mViewPager);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
