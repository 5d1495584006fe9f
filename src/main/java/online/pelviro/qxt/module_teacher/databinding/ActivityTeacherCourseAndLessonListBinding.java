/*
 * Binds a LinearLayout-rooted screen that pairs a SmartRefreshLayout with a RecyclerView; both
 * views are required. bind looks for smart_refresh first and rv_list second. The instance exists
 * only if both are found; otherwise a NullPointerException names the first missing id. Both
 * inflate overloads end in bind.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.activity_teacher_course_and_lesson_list that have an id.
 */
public final class ActivityTeacherCourseAndLessonListBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the outer LinearLayout, not the refresh layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView rvList;

  private ActivityTeacherCourseAndLessonListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCourseAndLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCourseAndLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, with parent-derived layout params when parent is non-null,
    // and is added to parent only on request.
    View root = inflater.inflate(R.layout.activity_teacher_course_and_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCourseAndLessonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so rv_list is found whether or not it
      // sits inside the refresh layout.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTeacherCourseAndLessonListBinding((LinearLayout) rootView, smartRefresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
