/*
 * Binds a LinearLayout root holding a ViewPager and a JPTabBar, exposed as mViewPager and mTabBar.
 * inflate creates the tree and calls bind. bind finds mViewPager, then mTabBar, and throws a
 * NullPointerException naming the first missing id. The binding only holds references and does not
 * connect the pager to the tab bar.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.jpeng.jptabbar.JPTabBar;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.activity_teacher_course_sign_in that have an id.
 */
public final class ActivityTeacherCourseSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final JPTabBar mTabBar;

  private ActivityTeacherCourseSignInBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mViewPager, @NonNull JPTabBar mTabBar) {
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
  public static ActivityTeacherCourseSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCourseSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is fixed to false so that attaching happens through addView below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_teacher_course_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCourseSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are spelled R.id.mViewPager and R.id.mTabBar, the same as the fields.
      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mTabBar;
      JPTabBar mTabBar = rootView.findViewById(id);
      if (mTabBar == null) {
        break missingId;
      }

      return new ActivityTeacherCourseSignInBinding((LinearLayout) rootView, mViewPager, mTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only the pager was found, id still holds R.id.mTabBar, so the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
