/*
 * Binds a LinearLayout root that holds a TextView and a RecyclerView. bind looks up
 * tv_course_name, then recyclerView, and returns a binding holding both only if each is found. The
 * first missing one is named in a NullPointerException. inflate builds the tree and goes through
 * the same bind.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.activity_teacher_sign_student_attendance_modify that have an id.
 */
public final class ActivityTeacherSignStudentAttendanceModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Lookups for this id run only within the tree under the given root, so other layouts that also
   * use recyclerView do not affect the result.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTeacherSignStudentAttendanceModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSignStudentAttendanceModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSignStudentAttendanceModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attachToParent true adds the root through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_teacher_sign_student_attendance_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSignStudentAttendanceModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Reached only if tv_course_name was found; otherwise the block was left before this lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityTeacherSignStudentAttendanceModifyBinding((LinearLayout) rootView, tvCourseName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
