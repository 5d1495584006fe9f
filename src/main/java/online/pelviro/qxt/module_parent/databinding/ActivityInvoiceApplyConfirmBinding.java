/*
 * Binds the invoice apply-confirm layout to typed public fields; its LinearLayout root holds an
 * image, a round button and many text views. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind, which resolves nineteen children by id in a fixed
 * order. The first lookup returning null ends the search and raises NullPointerException naming
 * that id. If all succeed, one instance holds the root and every child, so later code reads them
 * as fields instead of searching the tree again.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt.module_parent.R;

public final class ActivityInvoiceApplyConfirmBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind fills it by casting the given view, so a root that is
   * not a LinearLayout fails with ClassCastException after the lookups succeed and before any
   * instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivClassPic;

  @NonNull
  public final RoundButton rbBtn;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceTitle;

  /**
   * The label views and their matching value views are separate views with separate ids, each
   * looked up and null-checked on its own in bind.
   */
  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvLabelOrderStatus;

  @NonNull
  public final TextView tvLabelOrderTime;

  @NonNull
  public final TextView tvLabelProductPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimeApply;

  /**
   * Only bind calls this, after proving each argument non-null, which is what the NonNull
   * annotations on the fields rely on.
   */
  private ActivityInvoiceApplyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivClassPic, @NonNull RoundButton rbBtn,
      @NonNull TextView tvCourseName, @NonNull TextView tvInvoiceEmail,
      @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvLabelOrderId, @NonNull TextView tvLabelOrderStatus,
      @NonNull TextView tvLabelOrderTime, @NonNull TextView tvLabelProductPrice,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvSchoolName, @NonNull TextView tvStudentName,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTimeApply) {
    this.rootView = rootView;
    this.ivClassPic = ivClassPic;
    this.rbBtn = rbBtn;
    this.tvCourseName = tvCourseName;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvLabelOrderStatus = tvLabelOrderStatus;
    this.tvLabelOrderTime = tvLabelOrderTime;
    this.tvLabelProductPrice = tvLabelProductPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvProductPrice = tvProductPrice;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvStudentName = tvStudentName;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeApply = tvTimeApply;
  }

  /**
   * Returns the root stored at construction; every field view lies in its subtree, since bind
   * found them by searching it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated standalone and its layout attributes
   * get no container to produce layout params.
   */
  @NonNull
  public static ActivityInvoiceApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout root rather
    // than the parent. Attaching, when asked for, is done by addView below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invoice_apply_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the required ids, whether
   * the tree came from inflate or already existed.
   */
  @NonNull
  public static ActivityInvoiceApplyConfirmBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    // Lookups run in declaration order and the first missing view decides the message. Example:
    // with tv_order_id and tv_teacher_name both absent, the ten lookups before tv_order_id
    // succeed. The break then leaves id as R.id.tv_order_id, and tv_teacher_name is never checked.
    missingId: {
      id = R.id.iv_class_pic;
      // findViewById searches rootView itself and all its descendants, so nesting depth does not
      // matter; the declared variable type fixes the generic return type.
      RadiusImageView ivClassPic = rootView.findViewById(id);
      if (ivClassPic == null) {
        break missingId;
      }

      id = R.id.rb_btn;
      RoundButton rbBtn = rootView.findViewById(id);
      if (rbBtn == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email;
      TextView tvInvoiceEmail = rootView.findViewById(id);
      if (tvInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = rootView.findViewById(id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = rootView.findViewById(id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_order_id;
      TextView tvLabelOrderId = rootView.findViewById(id);
      if (tvLabelOrderId == null) {
        break missingId;
      }

      id = R.id.tv_label_order_status;
      TextView tvLabelOrderStatus = rootView.findViewById(id);
      if (tvLabelOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_order_time;
      TextView tvLabelOrderTime = rootView.findViewById(id);
      if (tvLabelOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_label_product_price;
      TextView tvLabelProductPrice = rootView.findViewById(id);
      if (tvLabelProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time_apply;
      TextView tvTimeApply = rootView.findViewById(id);
      if (tvTimeApply == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the LinearLayout cast is the last point
      // where binding can fail.
      return new ActivityInvoiceApplyConfirmBinding((LinearLayout) rootView, ivClassPic, rbBtn,
          tvCourseName, tvInvoiceEmail, tvInvoicePrice, tvInvoiceTitle, tvLabelOrderId,
          tvLabelOrderStatus, tvLabelOrderTime, tvLabelProductPrice, tvOrderId, tvOrderStatus,
          tvOrderTime, tvProductPrice, tvSchoolAddress, tvSchoolName, tvStudentName,
          tvTeacherName, tvTimeApply);
    }
    // Converts the numeric id left by the break into its full resource name for the message. An id
    // missing from these resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
