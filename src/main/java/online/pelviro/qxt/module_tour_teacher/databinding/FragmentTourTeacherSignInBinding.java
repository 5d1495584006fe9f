/*
 * Holds typed references to the views of the sign-in layout, whose root is a ScrollView, so
 * callers read fields instead of searching the tree each time. Either inflate creates the layout
 * and passes its root to bind. bind looks up each required view by ID and either builds the object
 * or throws. The private constructor only stores what bind found, and no field changes afterwards,
 * so one instance stays tied to the one view tree it was bound to.
 */
package online.pelviro.qxt.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.amap.api.maps2d.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_tour_teacher.R;

/** View binding for layout fragment_tour_teacher_sign_in. */
public final class FragmentTourTeacherSignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTime;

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

  private FragmentTourTeacherSignInBinding(@NonNull ScrollView rootView, MapView mapView, TextView tvTime, ImageView ivSchoolTimeCheck, TextView tvSchoolTimeCheck, TextView tvSchoolTimeCheckTime, ImageView ivFinishClassCheck, TextView tvFinishClassCheck, TextView tvFinishClassCheckTime, LinearLayout llPunchCardContainer, TextView tvPunchCard, TextView tvDistant) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvTime = tvTime;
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
  public static FragmentTourTeacherSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourTeacherSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape the root's
    // LayoutParams while the add is left to the branch below, so both cases return the binding of
    // the root itself.
    View root = inflater.inflate(R.layout.fragment_tour_teacher_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourTeacherSignInBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.mapView;
    MapView mapView = rootView.findViewById(id);
    if (mapView == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_time;
    TextView tvTime = rootView.findViewById(id);
    if (tvTime == null) {
      return missing(rootView, id);
    }
    id = R.id.iv_school_time_check;
    ImageView ivSchoolTimeCheck = rootView.findViewById(id);
    if (ivSchoolTimeCheck == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_school_time_check;
    TextView tvSchoolTimeCheck = rootView.findViewById(id);
    if (tvSchoolTimeCheck == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_school_time_check_time;
    TextView tvSchoolTimeCheckTime = rootView.findViewById(id);
    if (tvSchoolTimeCheckTime == null) {
      return missing(rootView, id);
    }
    id = R.id.iv_finish_class_check;
    ImageView ivFinishClassCheck = rootView.findViewById(id);
    if (ivFinishClassCheck == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_finish_class_check;
    TextView tvFinishClassCheck = rootView.findViewById(id);
    if (tvFinishClassCheck == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_finish_class_check_time;
    TextView tvFinishClassCheckTime = rootView.findViewById(id);
    if (tvFinishClassCheckTime == null) {
      return missing(rootView, id);
    }
    id = R.id.ll_punch_card_container;
    LinearLayout llPunchCardContainer = rootView.findViewById(id);
    if (llPunchCardContainer == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_punch_card;
    TextView tvPunchCard = rootView.findViewById(id);
    if (tvPunchCard == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_distant;
    TextView tvDistant = rootView.findViewById(id);
    if (tvDistant == null) {
      return missing(rootView, id);
    }
    return new FragmentTourTeacherSignInBinding((ScrollView) rootView, mapView, tvTime, ivSchoolTimeCheck, tvSchoolTimeCheck, tvSchoolTimeCheckTime, ivFinishClassCheck, tvFinishClassCheck, tvFinishClassCheckTime, llPunchCardContainer, tvPunchCard, tvDistant);
  }

  /**
   * The return type exists only so bind can write return missing(...). It always throws, and it
   * names the absent view by its full resource name, such as the package-qualified id/tv_time.
   */
  private static FragmentTourTeacherSignInBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
