package online.pelviro.qxt.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.jpeng.jptabbar.JPTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_tour_teacher.R;

/** View binding for layout activity_tour_teacher_sign_in. */
public final class ActivityTourTeacherSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final JPTabBar mTabBar;

  private ActivityTourTeacherSignInBinding(@NonNull LinearLayout rootView, ViewPager mViewPager, JPTabBar mTabBar) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.mTabBar = mTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourTeacherSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTeacherSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_teacher_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourTeacherSignInBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.mViewPager;
    ViewPager mViewPager = rootView.findViewById(id);
    if (mViewPager == null) {
      return missing(rootView, id);
    }
    id = R.id.mTabBar;
    JPTabBar mTabBar = rootView.findViewById(id);
    if (mTabBar == null) {
      return missing(rootView, id);
    }
    return new ActivityTourTeacherSignInBinding((LinearLayout) rootView, mViewPager, mTabBar);
  }

  private static ActivityTourTeacherSignInBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
