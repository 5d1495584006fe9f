/*
 * Holds the views of the item_attend_class layout: a FrameLayout root whose subtree has a
 * FlowTagLayout, an AppCompatImageView and six TextViews. inflate builds the tree and hands the
 * root to bind, which checks the eight IDs in a fixed order and throws a NullPointerException
 * naming the first missing one. Only when every lookup succeeds does bind call the private
 * constructor, so each public field of a returned binding is non-null.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt.module_parent.R;

public final class ItemAttendClassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes it from the view it was given instead of looking it up by ID,
   * and the cast fails if that view is not a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  @NonNull
  public final TextView tvClassAttendTime;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTeacher;

  @NonNull
  public final TextView tvCourseStats;

  @NonNull
  public final TextView tvCourseType;

  private ItemAttendClassBinding(@NonNull FrameLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull AppCompatImageView ivCourseStatus,
      @NonNull TextView tvClassAttendTime, @NonNull TextView tvClassCount,
      @NonNull TextView tvClassName, @NonNull TextView tvClassTeacher,
      @NonNull TextView tvCourseStats, @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivCourseStatus = ivCourseStatus;
    this.tvClassAttendTime = tvClassAttendTime;
    this.tvClassCount = tvClassCount;
    this.tvClassName = tvClassName;
    this.tvClassTeacher = tvClassTeacher;
    this.tvCourseStats = tvCourseStats;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so when the item
    // goes into a list, the overload that takes the parent keeps the width and height set in the
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters; attaching waits for the flag, and
    // parent must not be null when the flag is true.
    View root = inflater.inflate(R.layout.item_attend_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendClassBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once a lookup breaks out, it names the failing ID for the
    // message below.
    int id;
    missingId: {
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = (FlowTagLayout) rootView.findViewById(id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      // If a view of another class carries this ID, the cast throws ClassCastException instead of
      // the missing-view NullPointerException.
      AppCompatImageView ivCourseStatus = (AppCompatImageView) rootView.findViewById(id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_class_attend_time;
      TextView tvClassAttendTime = (TextView) rootView.findViewById(id);
      if (tvClassAttendTime == null) {
        break missingId;
      }

      id = R.id.tv_class_count;
      TextView tvClassCount = (TextView) rootView.findViewById(id);
      if (tvClassCount == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_teacher;
      TextView tvClassTeacher = (TextView) rootView.findViewById(id);
      if (tvClassTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_stats;
      TextView tvCourseStats = (TextView) rootView.findViewById(id);
      if (tvCourseStats == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = (TextView) rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to FrameLayout here, after
      // the child lookups.
      return new ItemAttendClassBinding((FrameLayout) rootView, flowTagLayout, ivCourseStatus,
          tvClassAttendTime, tvClassCount, tvClassName, tvClassTeacher, tvCourseStats,
          tvCourseType);
    }
    // Turns the numeric ID into its package:type/entry name; for example, a layout without
    // tv_class_count yields a name ending in id/tv_class_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
