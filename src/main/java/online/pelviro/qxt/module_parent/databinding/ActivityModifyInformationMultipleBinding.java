/*
 * Binds the activity_modify_information_multiple layout, rooted at a LinearLayout, to 14 typed
 * fields: two check boxes, two multi-line editors, six linear layouts, a radio group with two
 * buttons, and a spinner. inflate inflates the layout and passes its root to bind. bind finds each
 * view by id in a fixed order and throws, naming the id, at the first one that is absent. Every
 * field is required, so the layout must contain all of these views at once.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import online.pelviro.qxt.module_parent.R;

/**
 * Implements ViewBinding; getRoot exposes the LinearLayout root for setContentView or a container.
 */
public final class ActivityModifyInformationMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two check boxes and the two llSex layouts are separate fields. Nothing here links their
   * checked states, so any exclusivity between them is left to the caller.
   */
  @NonNull
  public final CheckBox cbSexMan;

  @NonNull
  public final CheckBox cbSexWoman;

  @NonNull
  public final MultiLineEditText etMulti;

  @NonNull
  public final MultiLineEditText etMultiLine;

  @NonNull
  public final LinearLayout llDateSelectContainer;

  @NonNull
  public final LinearLayout llMultiTextContainer;

  @NonNull
  public final LinearLayout llNationSelectContainer;

  @NonNull
  public final LinearLayout llSelectAndTextContainer;

  @NonNull
  public final LinearLayout llSexMan;

  @NonNull
  public final LinearLayout llSexWoman;

  /**
   * radioGroup and its two RadioButtons are looked up independently. bind does not check that the
   * buttons are children of the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbChooseNo;

  @NonNull
  public final RadioButton rbChooseYes;

  @NonNull
  public final MaterialSpinner spinner;

  /**
   * Parameter order must match the call in bind. Several parameters share a type (two CheckBox,
   * two MultiLineEditText, six LinearLayout, two RadioButton), so a swapped pair would still
   * compile.
   */
  private ActivityModifyInformationMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSexMan, @NonNull CheckBox cbSexWoman, @NonNull MultiLineEditText etMulti,
      @NonNull MultiLineEditText etMultiLine, @NonNull LinearLayout llDateSelectContainer,
      @NonNull LinearLayout llMultiTextContainer, @NonNull LinearLayout llNationSelectContainer,
      @NonNull LinearLayout llSelectAndTextContainer, @NonNull LinearLayout llSexMan,
      @NonNull LinearLayout llSexWoman, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbChooseNo, @NonNull RadioButton rbChooseYes,
      @NonNull MaterialSpinner spinner) {
    this.rootView = rootView;
    this.cbSexMan = cbSexMan;
    this.cbSexWoman = cbSexWoman;
    this.etMulti = etMulti;
    this.etMultiLine = etMultiLine;
    this.llDateSelectContainer = llDateSelectContainer;
    this.llMultiTextContainer = llMultiTextContainer;
    this.llNationSelectContainer = llNationSelectContainer;
    this.llSelectAndTextContainer = llSelectAndTextContainer;
    this.llSexMan = llSexMan;
    this.llSexWoman = llSexWoman;
    this.radioGroup = radioGroup;
    this.rbChooseNo = rbChooseNo;
    this.rbChooseYes = rbChooseYes;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityModifyInformationMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInformationMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added explicitly below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_information_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInformationMultipleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Failed lookups break out here with id left at the failing id. For example, if et_multi_line
    // is missing, cb_sex_man, cb_sex_woman and et_multi were found first, and the message names
    // et_multi_line.
    missingId: {
      id = R.id.cb_sex_man;
      CheckBox cbSexMan = rootView.findViewById(id);
      if (cbSexMan == null) {
        break missingId;
      }

      id = R.id.cb_sex_woman;
      CheckBox cbSexWoman = rootView.findViewById(id);
      if (cbSexWoman == null) {
        break missingId;
      }

      id = R.id.et_multi;
      // The found view is cast to MultiLineEditText on assignment. A view with this id but another
      // class throws ClassCastException instead of being reported missing.
      MultiLineEditText etMulti = rootView.findViewById(id);
      if (etMulti == null) {
        break missingId;
      }

      id = R.id.et_multi_line;
      MultiLineEditText etMultiLine = rootView.findViewById(id);
      if (etMultiLine == null) {
        break missingId;
      }

      id = R.id.ll_date_select_container;
      LinearLayout llDateSelectContainer = rootView.findViewById(id);
      if (llDateSelectContainer == null) {
        break missingId;
      }

      id = R.id.ll_multi_text_container;
      LinearLayout llMultiTextContainer = rootView.findViewById(id);
      if (llMultiTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_nation_select_container;
      LinearLayout llNationSelectContainer = rootView.findViewById(id);
      if (llNationSelectContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_and_text_container;
      LinearLayout llSelectAndTextContainer = rootView.findViewById(id);
      if (llSelectAndTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_sex_man;
      LinearLayout llSexMan = rootView.findViewById(id);
      if (llSexMan == null) {
        break missingId;
      }

      id = R.id.ll_sex_woman;
      LinearLayout llSexWoman = rootView.findViewById(id);
      if (llSexWoman == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_choose_no;
      RadioButton rbChooseNo = rootView.findViewById(id);
      if (rbChooseNo == null) {
        break missingId;
      }

      id = R.id.rb_choose_yes;
      RadioButton rbChooseYes = rootView.findViewById(id);
      if (rbChooseYes == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires a LinearLayout root.
      return new ActivityModifyInformationMultipleBinding((LinearLayout) rootView, cbSexMan,
          cbSexWoman, etMulti, etMultiLine, llDateSelectContainer, llMultiTextContainer,
          llNationSelectContainer, llSelectAndTextContainer, llSexMan, llSexWoman, radioGroup,
          rbChooseNo, rbChooseYes, spinner);
    }
    // Only the first missing id in lookup order is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
