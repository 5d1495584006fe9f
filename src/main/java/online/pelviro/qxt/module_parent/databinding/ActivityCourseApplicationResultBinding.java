/*
 * Holds typed references to the image view and two text views of the
 * activity_course_application_result layout, under a RelativeLayout root. The static inflate
 * methods inflate the layout and pass its root to bind. bind looks the three views up by id and
 * returns a new object only if all exist; otherwise it throws a NullPointerException with the
 * missing id's resource name.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class ActivityCourseApplicationResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseResult;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCourseResult;

  private ActivityCourseApplicationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCourseResult, @NonNull TextView tvCountDown,
      @NonNull TextView tvCourseResult) {
    this.rootView = rootView;
    this.ivCourseResult = ivCourseResult;
    this.tvCountDown = tvCountDown;
    this.tvCourseResult = tvCourseResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseApplicationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseApplicationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the addView below
    // does it, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_course_application_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseApplicationResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, count-down text, result text; a null result breaks out with
    // id still holding that view's id.
    missingId: {
      id = R.id.iv_course_result;
      AppCompatImageView ivCourseResult = rootView.findViewById(id);
      if (ivCourseResult == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_course_result;
      TextView tvCourseResult = rootView.findViewById(id);
      if (tvCourseResult == null) {
        break missingId;
      }

      return new ActivityCourseApplicationResultBinding((RelativeLayout) rootView, ivCourseResult,
          tvCountDown, tvCourseResult);
    }
    // For example, a layout lacking tv_count_down yields a message ending in :id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
