/*
 * Binds R.layout.activity_student_ask_for_leave_course_list, whose root is a SmartRefreshLayout
 * holding a RecyclerView with id recyclerView. Inflate builds the tree and passes the root to
 * bind. Bind checks only that one child by id and throws its resource name if the child is absent.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.pelviro.qxt.module_parent.R;

public final class ActivityStudentAskForLeaveCourseListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityStudentAskForLeaveCourseListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityStudentAskForLeaveCourseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters during inflation. The root is added to it afterwards
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityStudentAskForLeaveCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAskForLeaveCourseListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The single id lookup. If it breaks, id still holds R.id.recyclerView for the message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No search is needed here because the root is the refresh layout. The cast throws
      // ClassCastException if the layout's root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityStudentAskForLeaveCourseListBinding((SmartRefreshLayout) rootView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
