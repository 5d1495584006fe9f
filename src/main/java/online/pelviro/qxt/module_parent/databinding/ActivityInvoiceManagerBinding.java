/*
 * Turns the activity_invoice_manager layout into one object with typed references. inflate builds
 * the view tree and hands it to bind. bind looks up three MyTextView children by id and stores
 * them, together with the LinearLayout root, in final fields. Callers pass getRoot to the screen
 * as its content view and reach the text views through the public fields.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_parent.R;

public final class ActivityInvoiceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvMakeInvoice;

  @NonNull
  public final MyTextView tvMakingInvoice;

  @NonNull
  public final MyTextView tvMyInvoice;

  private ActivityInvoiceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvMakeInvoice, @NonNull MyTextView tvMakingInvoice,
      @NonNull MyTextView tvMyInvoice) {
    this.rootView = rootView;
    this.tvMakeInvoice = tvMakeInvoice;
    this.tvMakingInvoice = tvMakingInvoice;
    this.tvMyInvoice = tvMyInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand afterwards means the
    // returned root is always the inflated layout, not the parent; passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.activity_invoice_manager, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException; the
    // one-argument overload avoids it by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_make_invoice;
      MyTextView tvMakeInvoice = rootView.findViewById(id);
      if (tvMakeInvoice == null) {
        break missingId;
      }

      id = R.id.tv_making_invoice;
      MyTextView tvMakingInvoice = rootView.findViewById(id);
      if (tvMakingInvoice == null) {
        break missingId;
      }

      id = R.id.tv_my_invoice;
      MyTextView tvMyInvoice = rootView.findViewById(id);
      if (tvMyInvoice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityInvoiceManagerBinding((LinearLayout) rootView, tvMakeInvoice,
          tvMakingInvoice, tvMyInvoice);
    }
    // id still holds the last id tried; for example, if tv_making_invoice is absent, the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
