/*
 * Binds the views of the invoice add-and-modify layout to typed fields, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up each required child by id, stops at the first one not found
 * and throws. Otherwise it builds one instance holding the root and every child. All fields are
 * final and set once in the private constructor, so a binding always points at the tree it was
 * built from.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.module_parent.R;

public final class ActivityInvoiceAddAndModifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * the view it receives to ScrollView, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundButton btnDelete;

  @NonNull
  public final AppCompatEditText etCompanyCode;

  @NonNull
  public final AppCompatEditText etCompanyEmail;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etPersonalEmail;

  @NonNull
  public final AppCompatEditText etPersonalName;

  @NonNull
  public final LinearLayout llCompanyContainer;

  @NonNull
  public final LinearLayout llPersonalContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling it.
   */
  private ActivityInvoiceAddAndModifyBinding(@NonNull ScrollView rootView,
      @NonNull RoundButton btnDelete, @NonNull AppCompatEditText etCompanyCode,
      @NonNull AppCompatEditText etCompanyEmail, @NonNull AppCompatEditText etCompanyName,
      @NonNull AppCompatEditText etPersonalEmail, @NonNull AppCompatEditText etPersonalName,
      @NonNull LinearLayout llCompanyContainer, @NonNull LinearLayout llPersonalContainer,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbType1, @NonNull RadioButton rbType2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyEmail = etCompanyEmail;
    this.etCompanyName = etCompanyName;
    this.etPersonalEmail = etPersonalEmail;
    this.etPersonalName = etPersonalName;
    this.llCompanyContainer = llCompanyContainer;
    this.llPersonalContainer = llPersonalContainer;
    this.radioGroup = radioGroup;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  /**
   * Returns the stored root, the top of the tree whose descendants the public fields point into.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout's root attributes have no
   * container to turn them into layout params.
   */
  @NonNull
  public static ActivityInvoiceAddAndModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
   * than the parent, which bind needs, while the parent still supplies layout params. Attaching
   * happens afterwards through addView, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityInvoiceAddAndModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_add_and_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sixteen child views in a fixed order and returns only after a full pass. A missing
   * view sends control out of the labelled block to the throw below it.
   */
  @NonNull
  public static ActivityInvoiceAddAndModifyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    // break missingId skips the remaining lookups and the return, leaving id set to the view that
    // was not found. Example: if et_company_email is absent, btn_delete and et_company_code are
    // found, the break leaves id as R.id.et_company_email, and only that id is named even if later
    // views are also missing.
    missingId: {
      id = R.id.btn_delete;
      // findViewById searches rootView itself and all its descendants, so views nested inside the
      // containers are still found; the declared variable type fixes the generic return type.
      RoundButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_company_code;
      AppCompatEditText etCompanyCode = rootView.findViewById(id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.et_company_email;
      AppCompatEditText etCompanyEmail = rootView.findViewById(id);
      if (etCompanyEmail == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      AppCompatEditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_personal_email;
      AppCompatEditText etPersonalEmail = rootView.findViewById(id);
      if (etPersonalEmail == null) {
        break missingId;
      }

      id = R.id.et_personal_name;
      AppCompatEditText etPersonalName = rootView.findViewById(id);
      if (etPersonalName == null) {
        break missingId;
      }

      id = R.id.ll_company_container;
      LinearLayout llCompanyContainer = rootView.findViewById(id);
      if (llCompanyContainer == null) {
        break missingId;
      }

      id = R.id.ll_personal_container;
      LinearLayout llPersonalContainer = rootView.findViewById(id);
      if (llPersonalContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_type1;
      RadioButton rbType1 = rootView.findViewById(id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type2;
      RadioButton rbType2 = rootView.findViewById(id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the ScrollView cast is the last point
      // where binding can fail.
      return new ActivityInvoiceAddAndModifyBinding((ScrollView) rootView, btnDelete, etCompanyCode,
          etCompanyEmail, etCompanyName, etPersonalEmail, etPersonalName, llCompanyContainer,
          llPersonalContainer, radioGroup, rbType1, rbType2, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
          tvTitle5);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
