/*
 * Wraps the activity_student_order_details layout, whose ScrollView root holds six sections, each
 * with its own binding type. bind finds each section's view by id and passes it to that type's
 * bind. It stores the resulting binding objects rather than the raw views, so callers reach nested
 * views as, for example, layoutStudentAccount followed by a field of that binding. inflate loads
 * the layout and defers to bind. A missing section id ends in a NullPointerException that names
 * it.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class ActivityStudentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding object, not a View; its own root is the view found under
   * layout_course_information.
   */
  @NonNull
  public final LayoutStudentOrderCourseInformationBinding layoutCourseInformation;

  @NonNull
  public final LayoutOrderAlreadyPayDetailsBinding layoutOrderAlreadyPayDetails;

  @NonNull
  public final LayoutOrderCancelDetailsBinding layoutOrderCancelDetails;

  @NonNull
  public final LayoutOrderObligationDetailsBinding layoutOrderObligationDetails;

  @NonNull
  public final LayoutOrderObligationTimeBinding layoutOrderObligationTime;

  @NonNull
  public final LayoutStudentAccountBinding layoutStudentAccount;

  /**
   * Private and filled only by bind, with the six nested bindings in the same order as the
   * lookups.
   */
  private ActivityStudentOrderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LayoutStudentOrderCourseInformationBinding layoutCourseInformation,
      @NonNull LayoutOrderAlreadyPayDetailsBinding layoutOrderAlreadyPayDetails,
      @NonNull LayoutOrderCancelDetailsBinding layoutOrderCancelDetails,
      @NonNull LayoutOrderObligationDetailsBinding layoutOrderObligationDetails,
      @NonNull LayoutOrderObligationTimeBinding layoutOrderObligationTime,
      @NonNull LayoutStudentAccountBinding layoutStudentAccount) {
    this.rootView = rootView;
    this.layoutCourseInformation = layoutCourseInformation;
    this.layoutOrderAlreadyPayDetails = layoutOrderAlreadyPayDetails;
    this.layoutOrderCancelDetails = layoutOrderCancelDetails;
    this.layoutOrderObligationDetails = layoutOrderObligationDetails;
    this.layoutOrderObligationTime = layoutOrderObligationTime;
    this.layoutStudentAccount = layoutStudentAccount;
  }

  /**
   * Returns the ScrollView given to bind, not any of the nested sections' roots.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated ScrollView itself; attaching is
    // done afterwards by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step finds a section view and binds it before the next id is looked up, so the sections
    // are handled strictly in declaration order.
    missingId: {
      id = R.id.layout_course_information;
      View layoutCourseInformation = rootView.findViewById(id);
      if (layoutCourseInformation == null) {
        break missingId;
      }
      // The found view is handed to the nested type's bind, and only the returned binding is kept;
      // that nested bind does its own lookups below this view.
      LayoutStudentOrderCourseInformationBinding binding_layoutCourseInformation = LayoutStudentOrderCourseInformationBinding.bind(layoutCourseInformation);

      id = R.id.layout_order_already_pay_details;
      View layoutOrderAlreadyPayDetails = rootView.findViewById(id);
      if (layoutOrderAlreadyPayDetails == null) {
        break missingId;
      }
      // The same find-then-bind step repeats for each remaining section, with id updated first so
      // a miss reports the right name.
      LayoutOrderAlreadyPayDetailsBinding binding_layoutOrderAlreadyPayDetails = LayoutOrderAlreadyPayDetailsBinding.bind(layoutOrderAlreadyPayDetails);

      id = R.id.layout_order_cancel_details;
      View layoutOrderCancelDetails = rootView.findViewById(id);
      if (layoutOrderCancelDetails == null) {
        break missingId;
      }
      LayoutOrderCancelDetailsBinding binding_layoutOrderCancelDetails = LayoutOrderCancelDetailsBinding.bind(layoutOrderCancelDetails);

      id = R.id.layout_order_obligation_details;
      View layoutOrderObligationDetails = rootView.findViewById(id);
      if (layoutOrderObligationDetails == null) {
        break missingId;
      }
      LayoutOrderObligationDetailsBinding binding_layoutOrderObligationDetails = LayoutOrderObligationDetailsBinding.bind(layoutOrderObligationDetails);

      id = R.id.layout_order_obligation_time;
      View layoutOrderObligationTime = rootView.findViewById(id);
      if (layoutOrderObligationTime == null) {
        break missingId;
      }
      LayoutOrderObligationTimeBinding binding_layoutOrderObligationTime = LayoutOrderObligationTimeBinding.bind(layoutOrderObligationTime);

      id = R.id.layout_student_account;
      View layoutStudentAccount = rootView.findViewById(id);
      if (layoutStudentAccount == null) {
        break missingId;
      }
      LayoutStudentAccountBinding binding_layoutStudentAccount = LayoutStudentAccountBinding.bind(layoutStudentAccount);

      // The root is cast to ScrollView only after all six sections have been bound; another root
      // type throws ClassCastException.
      return new ActivityStudentOrderDetailsBinding((ScrollView) rootView,
          binding_layoutCourseInformation, binding_layoutOrderAlreadyPayDetails,
          binding_layoutOrderCancelDetails, binding_layoutOrderObligationDetails,
          binding_layoutOrderObligationTime, binding_layoutStudentAccount);
    }
    // Only a missing section id leads here; for example, if layout_order_cancel_details is absent,
    // the message names it, and the sections after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
