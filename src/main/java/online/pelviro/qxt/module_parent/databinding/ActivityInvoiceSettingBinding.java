/*
 * Turns the activity_invoice_setting layout into one object with typed references. inflate builds
 * the view tree and passes it to bind. bind finds the add-invoice LinearLayout and the
 * RecyclerView by id and keeps them, with the LinearLayout root, in final fields that getRoot and
 * the public fields expose.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_parent.R;

public final class ActivityInvoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddInvoice;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityInvoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddInvoice, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llAddInvoice = llAddInvoice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so the result is always the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_invoice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the throw only
    // when a lookup came back null.
    missingId: {
      id = R.id.ll_add_invoice;
      LinearLayout llAddInvoice = rootView.findViewById(id);
      if (llAddInvoice == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when both views are missing; here that is
      // ll_add_invoice, because it is checked first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // changes type.
      return new ActivityInvoiceSettingBinding((LinearLayout) rootView, llAddInvoice, recyclerView);
    }
    // getResourceName turns the int id back into its resource name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
