/*
 * Holds typed references to the views of R.layout.activity_refund_schedule_reject_reason. Either
 * inflate overload builds the view tree and passes its root to bind. Bind finds each required
 * child by id, then either returns an instance holding them or throws, naming the first id it
 * could not find. The constructor is private, so an instance only comes from bind, and every
 * public view field has passed bind's null check.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class ActivityRefundScheduleRejectReasonBinding implements ViewBinding {
  /**
   * The layout root. It is the view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvLabelRefundReason;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final View viewLine;

  private ActivityRefundScheduleRejectReasonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDealTime, @NonNull TextView tvLabelRefundReason,
      @NonNull TextView tvRefundReason, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDealTime = tvDealTime;
    this.tvLabelRefundReason = tvLabelRefundReason;
    this.tvRefundReason = tvRefundReason;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundScheduleRejectReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout parameters, and the root is
   * added afterwards only on request. Passing true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static ActivityRefundScheduleRejectReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_schedule_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundScheduleRejectReasonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    // Lookups run in field order. For example, if tv_deal_time is found but tv_label_refund_reason
    // is not, id still equals R.id.tv_label_refund_reason when the break runs, so the message
    // names that entry.
    missingId: {
      id = R.id.tv_deal_time;
      TextView tvDealTime = rootView.findViewById(id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_reason;
      TextView tvLabelRefundReason = rootView.findViewById(id);
      if (tvLabelRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityRefundScheduleRejectReasonBinding((FrameLayout) rootView, tvDealTime,
          tvLabelRefundReason, tvRefundReason, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
