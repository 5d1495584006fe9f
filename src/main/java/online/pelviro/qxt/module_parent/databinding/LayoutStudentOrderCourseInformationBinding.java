/*
 * Builds a typed holder for the views of R.layout.layout_student_order_course_information: a tag
 * flow, an image, a container and three text views. inflate creates the tree and passes its root
 * to bind. bind finds each child by id in declaration order and uses the root itself as
 * rlCourseDetailsContainer. It returns an instance only when every lookup succeeds, and otherwise
 * throws with the name of the first id not found.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt.module_parent.R;

public final class LayoutStudentOrderCourseInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final RadiusImageView ivClassPic;

  @NonNull
  public final LinearLayout llCourseContainer;

  /**
   * Holds the same object as rootView, because bind takes it from the cast root.
   */
  @NonNull
  public final RelativeLayout rlCourseDetailsContainer;

  @NonNull
  public final TextView tvClassAttendTime;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  private LayoutStudentOrderCourseInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull RadiusImageView ivClassPic,
      @NonNull LinearLayout llCourseContainer, @NonNull RelativeLayout rlCourseDetailsContainer,
      @NonNull TextView tvClassAttendTime, @NonNull TextView tvClassName,
      @NonNull TextView tvClassType) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivClassPic = ivClassPic;
    this.llCourseContainer = llCourseContainer;
    this.rlCourseDetailsContainer = rlCourseDetailsContainer;
    this.tvClassAttendTime = tvClassAttendTime;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentOrderCourseInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentOrderCourseInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout params. When attachToParent is
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.layout_student_order_course_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentOrderCourseInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // These first three lookups come before the root cast, so a missing flow_tag_layout,
      // iv_class_pic or ll_course_container is reported even when the root is of another type.
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = rootView.findViewById(id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_class_pic;
      RadiusImageView ivClassPic = rootView.findViewById(id);
      if (ivClassPic == null) {
        break missingId;
      }

      id = R.id.ll_course_container;
      LinearLayout llCourseContainer = rootView.findViewById(id);
      if (llCourseContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the first
      // three views have been found.
      RelativeLayout rlCourseDetailsContainer = (RelativeLayout) rootView;

      id = R.id.tv_class_attend_time;
      TextView tvClassAttendTime = rootView.findViewById(id);
      if (tvClassAttendTime == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      return new LayoutStudentOrderCourseInformationBinding((RelativeLayout) rootView, flowTagLayout,
          ivClassPic, llCourseContainer, rlCourseDetailsContainer, tvClassAttendTime, tvClassName,
          tvClassType);
    }
    // id holds whichever id failed last, for example R.id.tv_class_type when only that view is
    // absent. getResourceName then expands it into the full resource name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
