/*
 * Binds the student leave-list layout, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView. bind performs a single lookup, so it needs no labelled block: it throws at once if
 * recyclerView is absent, and otherwise builds the binding.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.pelviro.qxt.module_class_teacher.R;

public final class FragmentStudentAsForLeaveListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView. It is exposed publicly under this name, while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentStudentAsForLeaveListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAsForLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAsForLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when requested, so bind always gets the
    // SmartRefreshLayout root.
    View root = inflater.inflate(R.layout.fragment_student_as_for_leave_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAsForLeaveListBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view itself is the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
    // One reference fills both the root slot and the refreshLayout slot. A root that is not a
    // SmartRefreshLayout fails the cast above with ClassCastException.
    return new FragmentStudentAsForLeaveListBinding(refreshLayout, recyclerView, refreshLayout);
  }
}
