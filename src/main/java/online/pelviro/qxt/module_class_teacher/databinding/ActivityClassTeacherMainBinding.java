/*
 * Holds typed references to the three required views of the activity_class_teacher_main layout
 * under its RelativeLayout root: an ImageView, a JPTabBar and a ViewPager. inflate creates the
 * tree and passes its root to bind. bind finds each view by id and either returns a filled binding
 * or throws, naming the first absent id.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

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

import online.pelviro.qxt.module_class_teacher.R;

public final class ActivityClassTeacherMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final JPTabBar mTabBar;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private ActivityClassTeacherMainBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityClassTeacherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the return is the layout's root. It is added to parent only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityClassTeacherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_teacher_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_guidance, mTabBar and mViewPager in that order. rootView must be a RelativeLayout,
   * or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityClassTeacherMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      return new ActivityClassTeacherMainBinding((RelativeLayout) rootView, ivGuidance, mTabBar,
          mViewPager);
    }
    // id is the first of the three lookups that returned null. Its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
