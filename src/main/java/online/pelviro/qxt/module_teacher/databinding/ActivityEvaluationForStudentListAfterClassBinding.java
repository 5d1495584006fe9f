/*
 * Holds the LinearLayout root of activity_evaluation_for_student_list_after_class together with a
 * RecyclerView and three TextViews found inside it. Callers get an instance from inflate, which
 * inflates detached and then delegates, or from bind applied to an existing root. bind checks the
 * four ids in a fixed order and either builds the holder or throws for the first id it cannot
 * find.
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

public final class ActivityEvaluationForStudentListAfterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEvaluationStatus;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvStudentStatus;

  private ActivityEvaluationForStudentListAfterClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEvaluationStatus,
      @NonNull TextView tvSelectAll, @NonNull TextView tvStudentStatus) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEvaluationStatus = tvEvaluationStatus;
    this.tvSelectAll = tvSelectAll;
    this.tvStudentStatus = tvStudentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationForStudentListAfterClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationForStudentListAfterClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passes, because with true the inflater
    // returns the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_evaluation_for_student_list_after_class, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so that combination is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationForStudentListAfterClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookups run in this order. If tv_select_all were the only missing view, id would end
      // as R.id.tv_select_all, and tv_student_status would never be searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_status;
      TextView tvEvaluationStatus = rootView.findViewById(id);
      if (tvEvaluationStatus == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_student_status;
      TextView tvStudentStatus = rootView.findViewById(id);
      if (tvStudentStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEvaluationForStudentListAfterClassBinding((LinearLayout) rootView,
          recyclerView, tvEvaluationStatus, tvSelectAll, tvStudentStatus);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
