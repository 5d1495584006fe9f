/*
 * Holds references to the thirteen views of an order-details layout with a FrameLayout root: a
 * LinearLayout, nine TextViews, a plain View and two RoundButtons. inflate builds the tree and
 * passes its root to bind, which looks up every child by ID in declaration order. It builds the
 * binding only when all are found; the first missing ID ends the search with a
 * NullPointerException that names it.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.module_parent.R;

/**
 * Binds layout_order_obligation_details.xml (an order details block included in the order details screen).
 */
public final class LayoutOrderObligationDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrderObligationDetails;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvAlreadyUseSubsidy;

  /**
   * Declared as plain View; bind looks it up without a cast, so any view class with the ID
   * R.id.line3 is accepted.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  @NonNull
  public final TextView labelTvCourseBalancePrice;

  @NonNull
  public final TextView tvCourseBalancePrice;

  @NonNull
  public final TextView tvCourseActualPrice;

  /**
   * Two separate RoundButtons, each required by bind; a layout that has only one of rb_cancel and
   * rb_pay fails with the missing one's ID.
   */
  @NonNull
  public final RoundButton rbCancel;

  @NonNull
  public final RoundButton rbPay;

  /**
   * Private; bind is the only caller, after every argument has passed its null check.
   */
  private LayoutOrderObligationDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llOrderObligationDetails, @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime, @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvAlreadyUseSubsidy, @NonNull View line3, @NonNull TextView tvCourseSubsidyPrice, @NonNull TextView labelTvCourseBalancePrice, @NonNull TextView tvCourseBalancePrice, @NonNull TextView tvCourseActualPrice, @NonNull RoundButton rbCancel, @NonNull RoundButton rbPay) {
    this.rootView = rootView;
    this.llOrderObligationDetails = llOrderObligationDetails;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvAlreadyUseSubsidy = tvAlreadyUseSubsidy;
    this.line3 = line3;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.labelTvCourseBalancePrice = labelTvCourseBalancePrice;
    this.tvCourseBalancePrice = tvCourseBalancePrice;
    this.tvCourseActualPrice = tvCourseActualPrice;
    this.rbCancel = rbCancel;
    this.rbPay = rbPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderObligationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the tree is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderObligationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_obligation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderObligationDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup; a break leaves it at the ID that was not found, and the code
    // after the block reports it. For example, with rb_cancel absent, eleven lookups pass, the
    // error names R.id.rb_cancel, and rb_pay is never looked up.
    int id;
    missingId: {
      id = R.id.ll_order_obligation_details;
      // findViewById searches rootView and all its descendants; if a view under this ID has
      // another class, the cast throws ClassCastException instead of the missing-view error.
      LinearLayout llOrderObligationDetails = (LinearLayout) rootView.findViewById(id);
      if (llOrderObligationDetails == null) {
        break missingId;
      }
      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }
      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }
      id = R.id.tv_course_original_price;
      TextView tvCourseOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvCourseOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tv_course_teaching_material_price;
      TextView tvCourseTeachingMaterialPrice = (TextView) rootView.findViewById(id);
      if (tvCourseTeachingMaterialPrice == null) {
        break missingId;
      }
      id = R.id.tv_already_use_subsidy;
      TextView tvAlreadyUseSubsidy = (TextView) rootView.findViewById(id);
      if (tvAlreadyUseSubsidy == null) {
        break missingId;
      }
      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }
      id = R.id.tv_course_subsidy_price;
      TextView tvCourseSubsidyPrice = (TextView) rootView.findViewById(id);
      if (tvCourseSubsidyPrice == null) {
        break missingId;
      }
      id = R.id.label_tv_course_balance_price;
      TextView labelTvCourseBalancePrice = (TextView) rootView.findViewById(id);
      if (labelTvCourseBalancePrice == null) {
        break missingId;
      }
      id = R.id.tv_course_balance_price;
      TextView tvCourseBalancePrice = (TextView) rootView.findViewById(id);
      if (tvCourseBalancePrice == null) {
        break missingId;
      }
      id = R.id.tv_course_actual_price;
      TextView tvCourseActualPrice = (TextView) rootView.findViewById(id);
      if (tvCourseActualPrice == null) {
        break missingId;
      }
      id = R.id.rb_cancel;
      RoundButton rbCancel = (RoundButton) rootView.findViewById(id);
      if (rbCancel == null) {
        break missingId;
      }
      id = R.id.rb_pay;
      RoundButton rbPay = (RoundButton) rootView.findViewById(id);
      if (rbPay == null) {
        break missingId;
      }
      // Throws ClassCastException if the bound view is not a FrameLayout, even when all children
      // were found.
      return new LayoutOrderObligationDetailsBinding((FrameLayout) rootView, llOrderObligationDetails, tvOrderId, tvOrderTime, tvCourseOriginalPrice, tvCourseTeachingMaterialPrice, tvAlreadyUseSubsidy, line3, tvCourseSubsidyPrice, labelTvCourseBalancePrice, tvCourseBalancePrice, tvCourseActualPrice, rbCancel, rbPay);
    }
    // getResourceName gives the ID's package:type/name form for the message, and throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
