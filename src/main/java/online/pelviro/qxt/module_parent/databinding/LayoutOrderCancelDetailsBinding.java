/*
 * Holds references to the nine views of an order-details layout rooted in a FrameLayout: a
 * LinearLayout, six TextViews, a plain View and a RoundButton. inflate builds the tree and passes
 * it to bind, which looks up each child by ID in declaration order. bind either constructs the
 * binding from all of them or throws NullPointerException naming the first missing ID.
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
 * Binds layout_order_cancel_details.xml (an order details block included in the order details screen).
 */
public final class LayoutOrderCancelDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrderCancelDetails;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  @NonNull
  public final TextView tvCourseActualPrice;

  /**
   * Typed only as View, so bind applies no cast and accepts any view class under R.id.line5.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final RoundButton rbPay;

  /**
   * Private; only bind constructs the binding, after every argument has passed its null check.
   */
  private LayoutOrderCancelDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llOrderCancelDetails, @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime, @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvCourseSubsidyPrice, @NonNull TextView tvCourseActualPrice, @NonNull View line5, @NonNull RoundButton rbPay) {
    this.rootView = rootView;
    this.llOrderCancelDetails = llOrderCancelDetails;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.tvCourseActualPrice = tvCourseActualPrice;
    this.line5 = line5;
    this.rbPay = rbPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCancelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCancelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent supplies layout parameters only; attaching is the separate addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_cancel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCancelDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the missing view. For example,
    // without line5 the first seven lookups succeed, the error names R.id.line5, and rb_pay is
    // never checked.
    int id;
    missingId: {
      id = R.id.ll_order_cancel_details;
      // findViewById searches rootView and its whole subtree; a view found under this ID but of
      // another class makes the cast throw ClassCastException instead of reaching the null check.
      LinearLayout llOrderCancelDetails = (LinearLayout) rootView.findViewById(id);
      if (llOrderCancelDetails == null) {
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
      id = R.id.tv_course_subsidy_price;
      TextView tvCourseSubsidyPrice = (TextView) rootView.findViewById(id);
      if (tvCourseSubsidyPrice == null) {
        break missingId;
      }
      id = R.id.tv_course_actual_price;
      TextView tvCourseActualPrice = (TextView) rootView.findViewById(id);
      if (tvCourseActualPrice == null) {
        break missingId;
      }
      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }
      id = R.id.rb_pay;
      RoundButton rbPay = (RoundButton) rootView.findViewById(id);
      if (rbPay == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutOrderCancelDetailsBinding((FrameLayout) rootView, llOrderCancelDetails, tvOrderId, tvOrderTime, tvCourseOriginalPrice, tvCourseTeachingMaterialPrice, tvCourseSubsidyPrice, tvCourseActualPrice, line5, rbPay);
    }
    // Reached only after a break; the resource name replaces the raw number in the message, so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
