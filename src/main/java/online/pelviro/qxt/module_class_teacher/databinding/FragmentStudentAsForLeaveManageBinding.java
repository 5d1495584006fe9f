/*
 * Binds the leave-management layout: a LinearLayout root holding two selectable rows and a
 * ViewPager. Each row has a LinearLayout container and a TextView label. inflate delegates to
 * bind, which finds the five views in order and throws naming the first absent id, so every
 * binding it builds has all five set.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import online.pelviro.qxt.module_class_teacher.R;

public final class FragmentStudentAsForLeaveManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llSelect1 and llSelect2 pair with tvSelect1 and tvSelect2 by number. bind looks up both
   * containers before either label.
   */
  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  /**
   * Looked up last, under the id view_pager. A layout missing only this view still fails the whole
   * bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentStudentAsForLeaveManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelect1, @NonNull LinearLayout llSelect2,
      @NonNull TextView tvSelect1, @NonNull TextView tvSelect2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAsForLeaveManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAsForLeaveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so bind always receives the inflated
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_student_as_for_leave_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAsForLeaveManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ll_select1;
      LinearLayout llSelect1 = rootView.findViewById(id);
      if (llSelect1 == null) {
        break missingId;
      }

      id = R.id.ll_select2;
      LinearLayout llSelect2 = rootView.findViewById(id);
      if (llSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select1;
      TextView tvSelect1 = rootView.findViewById(id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      TextView tvSelect2 = rootView.findViewById(id);
      if (tvSelect2 == null) {
        break missingId;
      }

      // Reaching this lookup means all four select views were found. A failure here names
      // view_pager in the exception.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentStudentAsForLeaveManageBinding((LinearLayout) rootView, llSelect1,
          llSelect2, tvSelect1, tvSelect2, viewPager);
    }
    // id still holds the constant of the lookup that broke out. For example, a missing tv_select2
    // gives a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
