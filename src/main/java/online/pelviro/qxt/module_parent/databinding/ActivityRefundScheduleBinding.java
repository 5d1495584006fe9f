/*
 * Binds the activity_refund_schedule view tree: a ScrollView root holding a LinearLayout container
 * and seven TextViews, all exposed as final fields. inflate builds the tree, optionally attaches
 * it to a parent, and returns bind's result. bind finds each child by id within the root in a
 * fixed order and constructs the binding only when all eight exist; the first absent one produces
 * a NullPointerException with that id's resource name. getRoot returns the ScrollView itself,
 * while the inner LinearLayout is reached through its own field.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class ActivityRefundScheduleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A LinearLayout found inside the ScrollView root. It is a separate view from the root, not the
   * same object under another type.
   */
  @NonNull
  public final LinearLayout llRefundScheduleContainer;

  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvLabelPayType;

  @NonNull
  public final TextView tvLabelRefundDetails;

  @NonNull
  public final TextView tvLabelRefundSchedule;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefundSchedule;

  /**
   * Private, so the non-null guarantees on every field rest on bind performing all eight checks
   * before calling it.
   */
  private ActivityRefundScheduleBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llRefundScheduleContainer, @NonNull TextView tvLabelOrderId,
      @NonNull TextView tvLabelPayType, @NonNull TextView tvLabelRefundDetails,
      @NonNull TextView tvLabelRefundSchedule, @NonNull TextView tvOrderId,
      @NonNull TextView tvPayType, @NonNull TextView tvRefundSchedule) {
    this.rootView = rootView;
    this.llRefundScheduleContainer = llRefundScheduleContainer;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvLabelPayType = tvLabelPayType;
    this.tvLabelRefundDetails = tvLabelRefundDetails;
    this.tvLabelRefundSchedule = tvLabelRefundSchedule;
    this.tvOrderId = tvOrderId;
    this.tvPayType = tvPayType;
    this.tvRefundSchedule = tvRefundSchedule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument defaults are null and false. Passing null with true to the longer overload
    // is not a combination this shorthand ever produces.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is done separately below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_refund_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundScheduleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // Eight lookups run in order from ll_refund_schedule_container to tv_refund_schedule. If the
    // container is absent, the exception names it and none of the seven text views are searched.
    missingId: {
      id = R.id.ll_refund_schedule_container;
      LinearLayout llRefundScheduleContainer = rootView.findViewById(id);
      if (llRefundScheduleContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_order_id;
      TextView tvLabelOrderId = rootView.findViewById(id);
      if (tvLabelOrderId == null) {
        break missingId;
      }

      // R.id.tv_label_pay_type is also bound in activity_pay_money_desk. The lookup is scoped to
      // this rootView, so each binding gets the view from its own tree.
      id = R.id.tv_label_pay_type;
      TextView tvLabelPayType = rootView.findViewById(id);
      if (tvLabelPayType == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_details;
      TextView tvLabelRefundDetails = rootView.findViewById(id);
      if (tvLabelRefundDetails == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_schedule;
      TextView tvLabelRefundSchedule = rootView.findViewById(id);
      if (tvLabelRefundSchedule == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_refund_schedule;
      TextView tvRefundSchedule = rootView.findViewById(id);
      if (tvRefundSchedule == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a tree whose top view is another type throws
      // ClassCastException here after all lookups succeed.
      return new ActivityRefundScheduleBinding((ScrollView) rootView, llRefundScheduleContainer,
          tvLabelOrderId, tvLabelPayType, tvLabelRefundDetails, tvLabelRefundSchedule, tvOrderId,
          tvPayType, tvRefundSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers cannot tell a missing view from other null errors
    // by exception type alone; the message carries the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
