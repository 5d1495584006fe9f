/*
 * Binds the activity_refund_apply view tree, whose root is a ScrollView. It exposes a RoundButton,
 * a MultiLineEditText, a RecyclerView and ten TextViews as final fields. The inflate overloads
 * create the tree and pass it to bind. bind resolves twelve children by id in a fixed order and
 * returns a binding only when every one was found; otherwise it throws a NullPointerException
 * naming the first missing id. Because the root type differs from the LinearLayout roots of the
 * other layouts, getRoot is declared to return ScrollView, so callers get the scroll container
 * without casting.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt.module_parent.R;

public final class ActivityRefundApplyBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. The child views below are public fields,
   * since they are read directly by holders of the binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundButton btnRefund;

  @NonNull
  public final MultiLineEditText etRefundReason;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCourseRemainCount;

  @NonNull
  public final TextView tvLabelNotAttendCourseCount;

  @NonNull
  public final TextView tvLabelRefundContactName;

  @NonNull
  public final TextView tvLabelRefundContactPhone;

  @NonNull
  public final TextView tvLabelRefundMoney;

  @NonNull
  public final TextView tvLabelRefundReason;

  @NonNull
  public final TextView tvRefundContactName;

  @NonNull
  public final TextView tvRefundContactPhone;

  @NonNull
  public final TextView tvRefundMoney;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null
   * before construction.
   */
  private ActivityRefundApplyBinding(@NonNull ScrollView rootView,
      @NonNull RoundButton btnRefund, @NonNull MultiLineEditText etRefundReason,
      @NonNull RecyclerView recycler, @NonNull TextView tvCourseRemainCount,
      @NonNull TextView tvLabelNotAttendCourseCount,
      @NonNull TextView tvLabelRefundContactName,
      @NonNull TextView tvLabelRefundContactPhone, @NonNull TextView tvLabelRefundMoney,
      @NonNull TextView tvLabelRefundReason, @NonNull TextView tvRefundContactName,
      @NonNull TextView tvRefundContactPhone, @NonNull TextView tvRefundMoney) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.etRefundReason = etRefundReason;
    this.recycler = recycler;
    this.tvCourseRemainCount = tvCourseRemainCount;
    this.tvLabelNotAttendCourseCount = tvLabelNotAttendCourseCount;
    this.tvLabelRefundContactName = tvLabelRefundContactName;
    this.tvLabelRefundContactPhone = tvLabelRefundContactPhone;
    this.tvLabelRefundMoney = tvLabelRefundMoney;
    this.tvLabelRefundReason = tvLabelRefundReason;
    this.tvRefundContactName = tvRefundContactName;
    this.tvRefundContactPhone = tvRefundContactPhone;
    this.tvRefundMoney = tvRefundMoney;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, which Java allows as a covariant override.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view carries no layout params until it is set as content or
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view twice. The addView below does the single attach when requested.
    View root = inflater.inflate(R.layout.activity_refund_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // Twelve lookups run top to bottom. For example, if recycler is found but
    // tv_course_remain_count is not, id holds R.id.tv_course_remain_count when the block exits,
    // and the later nine views are never searched.
    missingId: {
      id = R.id.btn_refund;
      RoundButton btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.et_refund_reason;
      // The result is assigned to a MultiLineEditText, so a view with this id of another class
      // throws ClassCastException rather than reaching the null check.
      MultiLineEditText etRefundReason = rootView.findViewById(id);
      if (etRefundReason == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_course_remain_count;
      TextView tvCourseRemainCount = rootView.findViewById(id);
      if (tvCourseRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_label_not_attend_course_count;
      TextView tvLabelNotAttendCourseCount = rootView.findViewById(id);
      if (tvLabelNotAttendCourseCount == null) {
        break missingId;
      }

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

      id = R.id.tv_label_refund_money;
      TextView tvLabelRefundMoney = rootView.findViewById(id);
      if (tvLabelRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_reason;
      TextView tvLabelRefundReason = rootView.findViewById(id);
      if (tvLabelRefundReason == null) {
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

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = rootView.findViewById(id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the root passed in is not a
      // ScrollView, even after all twelve lookups succeed.
      return new ActivityRefundApplyBinding((ScrollView) rootView, btnRefund, etRefundReason,
          recycler, tvCourseRemainCount, tvLabelNotAttendCourseCount, tvLabelRefundContactName,
          tvLabelRefundContactPhone, tvLabelRefundMoney, tvLabelRefundReason, tvRefundContactName,
          tvRefundContactPhone, tvRefundMoney);
    }
    // Only the failing id is converted to a name, so the lookup of resource names costs nothing on
    // the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
