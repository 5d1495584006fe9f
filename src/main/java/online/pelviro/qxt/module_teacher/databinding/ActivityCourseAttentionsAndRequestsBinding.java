/*
 * Holds the views of the course attentions-and-requests layout: a LinearLayout root with an add
 * button, a title text and two included empty-state layouts. inflate inflates the layout and hands
 * the root to bind. bind finds each child by id in a fixed order and wraps the two included views
 * in their own bindings. The first id that cannot be found ends the lookup and is reported in a
 * NullPointerException, so no binding is built with a null field.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.module_teacher.R;

public final class ActivityCourseAttentionsAndRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnAddAttentions;

  @NonNull
  public final LayoutEmptyCourseAttentionBinding layoutEmptyCourseAttention;

  @NonNull
  public final LayoutEmptyCourseRequestBinding layoutEmptyCourseRequest;

  @NonNull
  public final TextView tvCourseAttentionOrRequest;

  private ActivityCourseAttentionsAndRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnAddAttentions,
      @NonNull LayoutEmptyCourseAttentionBinding layoutEmptyCourseAttention,
      @NonNull LayoutEmptyCourseRequestBinding layoutEmptyCourseRequest,
      @NonNull TextView tvCourseAttentionOrRequest) {
    this.rootView = rootView;
    this.btnAddAttentions = btnAddAttentions;
    this.layoutEmptyCourseAttention = layoutEmptyCourseAttention;
    this.layoutEmptyCourseRequest = layoutEmptyCourseRequest;
    this.tvCourseAttentionOrRequest = tvCourseAttentionOrRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAttentionsAndRequestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAttentionsAndRequestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to produce layout params, and attaching happens by hand so that the
    // same path serves both cases.
    View root = inflater.inflate(R.layout.activity_course_attentions_and_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAttentionsAndRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: button, empty attention, empty request, then title text. The
    // first one that is missing stops the rest.
    missingId: {
      id = R.id.btn_add_attentions;
      RoundButton btnAddAttentions = (RoundButton) rootView.findViewById(id);
      if (btnAddAttentions == null) {
        break missingId;
      }

      id = R.id.layout_empty_course_attention;
      View layoutEmptyCourseAttention = rootView.findViewById(id);
      if (layoutEmptyCourseAttention == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class, so callers reach its
      // children through layoutEmptyCourseAttention.
      LayoutEmptyCourseAttentionBinding binding_layoutEmptyCourseAttention = LayoutEmptyCourseAttentionBinding.bind(layoutEmptyCourseAttention);

      id = R.id.layout_empty_course_request;
      View layoutEmptyCourseRequest = rootView.findViewById(id);
      if (layoutEmptyCourseRequest == null) {
        break missingId;
      }
      // The empty-request include is wrapped the same way.
      LayoutEmptyCourseRequestBinding binding_layoutEmptyCourseRequest = LayoutEmptyCourseRequestBinding.bind(layoutEmptyCourseRequest);

      id = R.id.tv_course_attention_or_request;
      TextView tvCourseAttentionOrRequest = (TextView) rootView.findViewById(id);
      if (tvCourseAttentionOrRequest == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the four found views become the
      // binding's final fields.
      return new ActivityCourseAttentionsAndRequestsBinding((LinearLayout) rootView,
          btnAddAttentions, binding_layoutEmptyCourseAttention, binding_layoutEmptyCourseRequest,
          tvCourseAttentionOrRequest);
    }
    // id still holds the id of the lookup that failed, for example tv_course_attention_or_request
    // if only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
