/*
 * Wraps the activity_student_order_refund layout: a ScrollView root, one nested course-information
 * section and twelve TextView fields. inflate loads the layout and calls bind. bind binds the
 * nested section through its own binding type and then finds each TextView by id, in the same
 * order as the fields. The result exposes everything as final public fields, or bind throws naming
 * the first id it could not find.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class ActivityStudentOrderRefundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same nested binding type and id (layout_course_information) as in the order-details binding,
   * so code that fills that section can take either screen's field.
   */
  @NonNull
  public final LayoutStudentOrderCourseInformationBinding layoutCourseInformation;

  @NonNull
  public final TextView tvLabelRefundContactName;

  @NonNull
  public final TextView tvLabelRefundContactPhone;

  @NonNull
  public final TextView tvLabelRefundTime;

  @NonNull
  public final TextView tvLabelServiceId;

  @NonNull
  public final TextView tvOderDealResult;

  @NonNull
  public final TextView tvOderRefundType;

  @NonNull
  public final TextView tvOrderRefundTypeMoney;

  @NonNull
  public final TextView tvRefundContactName;

  @NonNull
  public final TextView tvRefundContactPhone;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTotal;

  @NonNull
  public final TextView tvServiceId;

  /**
   * Private, so every instance comes from bind with all thirteen references already found and the
   * nested section already bound.
   */
  private ActivityStudentOrderRefundBinding(@NonNull ScrollView rootView,
      @NonNull LayoutStudentOrderCourseInformationBinding layoutCourseInformation,
      @NonNull TextView tvLabelRefundContactName, @NonNull TextView tvLabelRefundContactPhone,
      @NonNull TextView tvLabelRefundTime, @NonNull TextView tvLabelServiceId,
      @NonNull TextView tvOderDealResult, @NonNull TextView tvOderRefundType,
      @NonNull TextView tvOrderRefundTypeMoney, @NonNull TextView tvRefundContactName,
      @NonNull TextView tvRefundContactPhone, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundTotal, @NonNull TextView tvServiceId) {
    this.rootView = rootView;
    this.layoutCourseInformation = layoutCourseInformation;
    this.tvLabelRefundContactName = tvLabelRefundContactName;
    this.tvLabelRefundContactPhone = tvLabelRefundContactPhone;
    this.tvLabelRefundTime = tvLabelRefundTime;
    this.tvLabelServiceId = tvLabelServiceId;
    this.tvOderDealResult = tvOderDealResult;
    this.tvOderRefundType = tvOderRefundType;
    this.tvOrderRefundTypeMoney = tvOrderRefundTypeMoney;
    this.tvRefundContactName = tvRefundContactName;
    this.tvRefundContactPhone = tvRefundContactPhone;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTotal = tvRefundTotal;
    this.tvServiceId = tvServiceId;
  }

  /**
   * Returns the ScrollView root as given to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated ScrollView, not parent, is passed to bind; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_student_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOrderRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The nested section comes first, so if it is missing, no TextView lookup runs and the message
    // names layout_course_information.
    missingId: {
      id = R.id.layout_course_information;
      View layoutCourseInformation = rootView.findViewById(id);
      if (layoutCourseInformation == null) {
        break missingId;
      }
      // Only the binding built from the found view is kept, not the raw view.
      LayoutStudentOrderCourseInformationBinding binding_layoutCourseInformation = LayoutStudentOrderCourseInformationBinding.bind(layoutCourseInformation);

      // The twelve TextView lookups below run in field order, each setting id first so that a
      // break reports the view that is missing.
      id = R.id.tv_label_refund_contact_name;
      TextView tvLabelRefundContactName = rootView.findViewById(id);
      if (tvLabelRefundContactName == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_contact_phone;
      TextView tvLabelRefundContactPhone = rootView.findViewById(id);
      if (tvLabelRefundContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_time;
      TextView tvLabelRefundTime = rootView.findViewById(id);
      if (tvLabelRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_label_service_id;
      TextView tvLabelServiceId = rootView.findViewById(id);
      if (tvLabelServiceId == null) {
        break missingId;
      }

      // The tv_oder_* ids are used exactly as they are spelled in the layout; changing the
      // spelling on one side breaks this lookup.
      id = R.id.tv_oder_deal_result;
      TextView tvOderDealResult = rootView.findViewById(id);
      if (tvOderDealResult == null) {
        break missingId;
      }

      id = R.id.tv_oder_refund_type;
      TextView tvOderRefundType = rootView.findViewById(id);
      if (tvOderRefundType == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_type_money;
      TextView tvOrderRefundTypeMoney = rootView.findViewById(id);
      if (tvOrderRefundTypeMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_contact_name;
      TextView tvRefundContactName = rootView.findViewById(id);
      if (tvRefundContactName == null) {
        break missingId;
      }

      id = R.id.tv_refund_contact_phone;
      TextView tvRefundContactPhone = rootView.findViewById(id);
      if (tvRefundContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_total;
      TextView tvRefundTotal = rootView.findViewById(id);
      if (tvRefundTotal == null) {
        break missingId;
      }

      id = R.id.tv_service_id;
      TextView tvServiceId = rootView.findViewById(id);
      if (tvServiceId == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // ScrollView.
      return new ActivityStudentOrderRefundBinding((ScrollView) rootView,
          binding_layoutCourseInformation, tvLabelRefundContactName, tvLabelRefundContactPhone,
          tvLabelRefundTime, tvLabelServiceId, tvOderDealResult, tvOderRefundType,
          tvOrderRefundTypeMoney, tvRefundContactName, tvRefundContactPhone, tvRefundTime,
          tvRefundTotal, tvServiceId);
    }
    // id holds the last value assigned before the break, the failed lookup. For example, if
    // tv_refund_time and tv_service_id are both missing, it is tv_refund_time's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports one missing view per call, so several missing ids surface one at a time
    // as each is added back to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
