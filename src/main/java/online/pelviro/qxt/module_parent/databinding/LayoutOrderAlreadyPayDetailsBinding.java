/*
 * Holds references to the twelve views of an order-details layout whose root is a FrameLayout: one
 * LinearLayout, ten TextViews and one RoundButton. inflate builds the tree and passes its root to
 * bind, which finds each child by ID in declaration order. bind constructs the binding only if
 * none is missing; otherwise it throws NullPointerException naming the first absent ID. All
 * references are public final and set once, so they keep pointing into the one tree bind was
 * given.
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
 * Binds layout_order_already_pay_details.xml (an order details block included in the order details screen).
 */
public final class LayoutOrderAlreadyPayDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrderAlreadyPayDetails;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOderPayType;

  @NonNull
  public final TextView tvOderPayTime;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  /**
   * Bound apart from tvCourseBalancePrice under its own ID, so code can change the label view
   * separately from the value view.
   */
  @NonNull
  public final TextView labelTvCourseBalancePrice;

  @NonNull
  public final TextView tvCourseBalancePrice;

  @NonNull
  public final TextView tvCourseActualPrice;

  @NonNull
  public final RoundButton rbRefund;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private LayoutOrderAlreadyPayDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llOrderAlreadyPayDetails, @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime, @NonNull TextView tvOderPayType, @NonNull TextView tvOderPayTime, @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvCourseSubsidyPrice, @NonNull TextView labelTvCourseBalancePrice, @NonNull TextView tvCourseBalancePrice, @NonNull TextView tvCourseActualPrice, @NonNull RoundButton rbRefund) {
    this.rootView = rootView;
    this.llOrderAlreadyPayDetails = llOrderAlreadyPayDetails;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvOderPayType = tvOderPayType;
    this.tvOderPayTime = tvOderPayTime;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.labelTvCourseBalancePrice = labelTvCourseBalancePrice;
    this.tvCourseBalancePrice = tvCourseBalancePrice;
    this.tvCourseActualPrice = tvCourseActualPrice;
    this.rbRefund = rbRefund;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderAlreadyPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderAlreadyPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below, which needs
    // a non-null parent when attachToParent is true; otherwise the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_order_already_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderAlreadyPayDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a null result makes the break leave id at that view.
    // For example, a layout lacking rb_refund passes the first eleven checks and exits with id
    // equal to R.id.rb_refund.
    int id;
    missingId: {
      id = R.id.ll_order_already_pay_details;
      // findViewById searches the root and all its descendants, so the ID may sit at any depth
      // under the FrameLayout; a view with that ID but another class makes the cast throw
      // ClassCastException.
      LinearLayout llOrderAlreadyPayDetails = (LinearLayout) rootView.findViewById(id);
      if (llOrderAlreadyPayDetails == null) {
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
      id = R.id.tv_oder_pay_type;
      TextView tvOderPayType = (TextView) rootView.findViewById(id);
      if (tvOderPayType == null) {
        break missingId;
      }
      id = R.id.tv_oder_pay_time;
      TextView tvOderPayTime = (TextView) rootView.findViewById(id);
      if (tvOderPayTime == null) {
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
      id = R.id.rb_refund;
      RoundButton rbRefund = (RoundButton) rootView.findViewById(id);
      if (rbRefund == null) {
        break missingId;
      }
      // The root cast requires a FrameLayout; any other root type throws ClassCastException even
      // after all children were found.
      return new LayoutOrderAlreadyPayDetailsBinding((FrameLayout) rootView, llOrderAlreadyPayDetails, tvOrderId, tvOrderTime, tvOderPayType, tvOderPayTime, tvCourseOriginalPrice, tvCourseTeachingMaterialPrice, tvCourseSubsidyPrice, labelTvCourseBalancePrice, tvCourseBalancePrice, tvCourseActualPrice, rbRefund);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
