/*
 * Holds the views of the add-or-modify layout, whose root is a RelativeLayout with one multi-line
 * text field. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * the field up by id and builds the binding, or throws an exception that names the missing id.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt.module_teacher.R;

public final class ActivityAddAndModifyAttentionsAndRequestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiLineEditText tvCourseRequest;

  private ActivityAddAndModifyAttentionsAndRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiLineEditText tvCourseRequest) {
    this.rootView = rootView;
    this.tvCourseRequest = tvCourseRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAndModifyAttentionsAndRequestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAndModifyAttentionsAndRequestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_add_and_modify_attentions_and_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAndModifyAttentionsAndRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id still holding its value, so the code below
    // can report that id's resource name.
    missingId: {
      id = R.id.tv_course_request;
      MultiLineEditText tvCourseRequest = (MultiLineEditText) rootView.findViewById(id);
      if (tvCourseRequest == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only suits views whose root has that type.
      return new ActivityAddAndModifyAttentionsAndRequestsBinding((RelativeLayout) rootView,
          tvCourseRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
