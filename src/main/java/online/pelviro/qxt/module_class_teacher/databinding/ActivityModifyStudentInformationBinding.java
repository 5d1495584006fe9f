/*
 * Holds typed references to the views of the activity_modify_student_information layout under a
 * LinearLayout root: two MultiLineEditText fields, two LinearLayout containers, a RadioGroup and
 * two RadioButtons. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up all seven ids, so code that reads or toggles these views works from stored fields.
 * A missing id makes bind throw, so no binding exists with a null field.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt.module_class_teacher.R;

public final class ActivityModifyStudentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two MultiLineEditText views are bound under separate ids and stored as independent fields.
   */
  @NonNull
  public final MultiLineEditText etMulti;

  @NonNull
  public final MultiLineEditText etMultiLine;

  @NonNull
  public final LinearLayout llMultiTextContainer;

  @NonNull
  public final LinearLayout llSelectAndTextContainer;

  /**
   * rbChooseNo and rbChooseYes are found by searching from rootView, not from radioGroup, so the
   * lookup does not depend on where they sit in the tree.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbChooseNo;

  @NonNull
  public final RadioButton rbChooseYes;

  /**
   * Private, so bind is the only constructor path. Parameters follow the lookup order used there.
   */
  private ActivityModifyStudentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineEditText etMulti, @NonNull MultiLineEditText etMultiLine,
      @NonNull LinearLayout llMultiTextContainer, @NonNull LinearLayout llSelectAndTextContainer,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbChooseNo,
      @NonNull RadioButton rbChooseYes) {
    this.rootView = rootView;
    this.etMulti = etMulti;
    this.etMultiLine = etMultiLine;
    this.llMultiTextContainer = llMultiTextContainer;
    this.llSelectAndTextContainer = llSelectAndTextContainer;
    this.radioGroup = radioGroup;
    this.rbChooseNo = rbChooseNo;
    this.rbChooseYes = rbChooseYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyStudentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's root is returned. It is added to parent afterwards
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityModifyStudentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_student_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves seven ids in a fixed order with findViewById. rootView must be a LinearLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityModifyStudentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_multi;
      MultiLineEditText etMulti = rootView.findViewById(id);
      if (etMulti == null) {
        break missingId;
      }

      id = R.id.et_multi_line;
      MultiLineEditText etMultiLine = rootView.findViewById(id);
      if (etMultiLine == null) {
        break missingId;
      }

      id = R.id.ll_multi_text_container;
      LinearLayout llMultiTextContainer = rootView.findViewById(id);
      if (llMultiTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_and_text_container;
      LinearLayout llSelectAndTextContainer = rootView.findViewById(id);
      if (llSelectAndTextContainer == null) {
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

      // Reached only when all seven lookups returned views.
      return new ActivityModifyStudentInformationBinding((LinearLayout) rootView, etMulti,
          etMultiLine, llMultiTextContainer, llSelectAndTextContainer, radioGroup, rbChooseNo,
          rbChooseYes);
    }
    // id is the first id whose lookup returned null. For example, a layout with both
    // MultiLineEditTexts and both containers but no radio_group reports radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
