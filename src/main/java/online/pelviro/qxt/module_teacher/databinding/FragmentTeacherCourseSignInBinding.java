/*
 * Gives typed access to a ScrollView-rooted sign-in layout: a com.amap.api.maps2d MapView, time
 * TextViews, check icons and texts for two clock-in rows, a punch-card container with its
 * TextView, and a distance TextView. inflate routes through bind, which resolves thirteen ids in
 * field order and throws NullPointerException naming the first absent one. The binding only stores
 * the views; nothing in it calls any method of the MapView or the other views.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.amap.api.maps2d.MapView;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.fragment_teacher_course_sign_in that have an id.
 */
public final class FragmentTeacherCourseSignInBinding implements ViewBinding {
  /**
   * Kept private; getRoot() returns it typed as ScrollView, matching the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSchoolTime;

  @NonNull
  public final TextView tvFinishClass;

  @NonNull
  public final ImageView ivSchoolTimeCheck;

  @NonNull
  public final TextView tvSchoolTimeCheck;

  @NonNull
  public final TextView tvSchoolTimeCheckTime;

  @NonNull
  public final ImageView ivFinishClassCheck;

  @NonNull
  public final TextView tvFinishClassCheck;

  @NonNull
  public final TextView tvFinishClassCheckTime;

  @NonNull
  public final LinearLayout llPunchCardContainer;

  @NonNull
  public final TextView tvPunchCard;

  @NonNull
  public final TextView tvDistant;

  /**
   * Private, so a binding exists only after bind has found all thirteen views.
   */
  private FragmentTeacherCourseSignInBinding(@NonNull ScrollView rootView, @NonNull MapView mapView, @NonNull TextView tvTime, @NonNull TextView tvSchoolTime, @NonNull TextView tvFinishClass, @NonNull ImageView ivSchoolTimeCheck, @NonNull TextView tvSchoolTimeCheck, @NonNull TextView tvSchoolTimeCheckTime, @NonNull ImageView ivFinishClassCheck, @NonNull TextView tvFinishClassCheck, @NonNull TextView tvFinishClassCheckTime, @NonNull LinearLayout llPunchCardContainer, @NonNull TextView tvPunchCard, @NonNull TextView tvDistant) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvTime = tvTime;
    this.tvSchoolTime = tvSchoolTime;
    this.tvFinishClass = tvFinishClass;
    this.ivSchoolTimeCheck = ivSchoolTimeCheck;
    this.tvSchoolTimeCheck = tvSchoolTimeCheck;
    this.tvSchoolTimeCheckTime = tvSchoolTimeCheckTime;
    this.ivFinishClassCheck = ivFinishClassCheck;
    this.tvFinishClassCheck = tvFinishClassCheck;
    this.tvFinishClassCheckTime = tvFinishClassCheckTime;
    this.llPunchCardContainer = llPunchCardContainer;
    this.tvPunchCard = tvPunchCard;
    this.tvDistant = tvDistant;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCourseSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCourseSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches: with attach set to true it would return the parent, while bind
    // needs the inflated ScrollView. addView below does the attaching instead, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_teacher_course_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCourseSignInBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries the failed id out of the block. For example,
    // if both tv_school_time and tv_distant are absent, the exception names tv_school_time, since
    // it is checked third and the block stops there.
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_school_time;
      TextView tvSchoolTime = rootView.findViewById(id);
      if (tvSchoolTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_class;
      TextView tvFinishClass = rootView.findViewById(id);
      if (tvFinishClass == null) {
        break missingId;
      }

      id = R.id.iv_school_time_check;
      // The field type drives findViewById's generic cast; if the view with this id is not an
      // ImageView, the assignment throws ClassCastException instead of reaching the null check.
      ImageView ivSchoolTimeCheck = rootView.findViewById(id);
      if (ivSchoolTimeCheck == null) {
        break missingId;
      }

      id = R.id.tv_school_time_check;
      TextView tvSchoolTimeCheck = rootView.findViewById(id);
      if (tvSchoolTimeCheck == null) {
        break missingId;
      }

      id = R.id.tv_school_time_check_time;
      TextView tvSchoolTimeCheckTime = rootView.findViewById(id);
      if (tvSchoolTimeCheckTime == null) {
        break missingId;
      }

      id = R.id.iv_finish_class_check;
      ImageView ivFinishClassCheck = rootView.findViewById(id);
      if (ivFinishClassCheck == null) {
        break missingId;
      }

      id = R.id.tv_finish_class_check;
      TextView tvFinishClassCheck = rootView.findViewById(id);
      if (tvFinishClassCheck == null) {
        break missingId;
      }

      id = R.id.tv_finish_class_check_time;
      TextView tvFinishClassCheckTime = rootView.findViewById(id);
      if (tvFinishClassCheckTime == null) {
        break missingId;
      }

      // Like every id here, this one is required; a layout without it makes bind throw rather than
      // leave the field null.
      id = R.id.ll_punch_card_container;
      LinearLayout llPunchCardContainer = rootView.findViewById(id);
      if (llPunchCardContainer == null) {
        break missingId;
      }

      id = R.id.tv_punch_card;
      TextView tvPunchCard = rootView.findViewById(id);
      if (tvPunchCard == null) {
        break missingId;
      }

      id = R.id.tv_distant;
      TextView tvDistant = rootView.findViewById(id);
      if (tvDistant == null) {
        break missingId;
      }

      // Casting the root to ScrollView means a layout whose root is another class fails here,
      // after all thirteen lookups have succeeded.
      return new FragmentTeacherCourseSignInBinding((ScrollView) rootView, mapView, tvTime, tvSchoolTime, tvFinishClass, ivSchoolTimeCheck, tvSchoolTimeCheck, tvSchoolTimeCheckTime, ivFinishClassCheck, tvFinishClassCheck, tvFinishClassCheckTime, llPunchCardContainer, tvPunchCard, tvDistant);
    }
    // The resource name, in package:type/name form, makes the message readable where the integer
    // id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
