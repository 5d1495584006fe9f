/*
 * Builds a typed holder for the views of R.layout.layout_order_obligation_time. Either inflate
 * creates the tree and passes its root to bind, or a caller passes an existing root to bind
 * directly. bind uses the root itself as llOrderObligationTime and finds three children by id, so
 * rootView and llOrderObligationTime are one object. The private constructor is reached only after
 * every required view is found.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class LayoutOrderObligationTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llOrderObligationTime;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final TextView tvLabelRemainTile;

  @NonNull
  public final TextView tvLabelWaitPay;

  private LayoutOrderObligationTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llOrderObligationTime, @NonNull LinearLayout llWaitPay,
      @NonNull TextView tvLabelRemainTile, @NonNull TextView tvLabelWaitPay) {
    this.rootView = rootView;
    this.llOrderObligationTime = llOrderObligationTime;
    this.llWaitPay = llWaitPay;
    this.tvLabelRemainTile = tvLabelRemainTile;
    this.tvLabelWaitPay = tvLabelWaitPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderObligationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderObligationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so a given parent only supplies layout params
    // and the view is then added by hand. With attachToParent true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_order_obligation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderObligationTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout llOrderObligationTime = (ConstraintLayout) rootView;

      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = rootView.findViewById(id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_label_remain_tile;
      TextView tvLabelRemainTile = rootView.findViewById(id);
      if (tvLabelRemainTile == null) {
        break missingId;
      }

      id = R.id.tv_label_wait_pay;
      TextView tvLabelWaitPay = rootView.findViewById(id);
      if (tvLabelWaitPay == null) {
        break missingId;
      }

      return new LayoutOrderObligationTimeBinding((ConstraintLayout) rootView,
          llOrderObligationTime, llWaitPay, tvLabelRemainTile, tvLabelWaitPay);
    }
    // id still holds the last looked-up id, and getResourceName turns it into a full
    // package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
