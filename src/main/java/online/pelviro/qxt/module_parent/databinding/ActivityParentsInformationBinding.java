/*
 * Binds the activity_parents_information view tree: a LinearLayout root with a SuperButton, five
 * MyTextView fields and one plain TextView. inflate creates the tree from the layout, optionally
 * adds it to a parent, and passes it to bind. bind looks up all seven views in a fixed order and
 * either returns a binding with every field non-null or throws naming the first missing id. The
 * fields are final and public, so holders of the binding read them directly, and getRoot gives the
 * view to install as content.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_parent.R;

public final class ActivityParentsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnBind;

  @NonNull
  public final MyTextView tvContactNumber;

  @NonNull
  public final MyTextView tvEmergencyContactName;

  @NonNull
  public final MyTextView tvEmergencyContactNumber;

  @NonNull
  public final MyTextView tvGuardianName;

  @NonNull
  public final MyTextView tvIdCard;

  @NonNull
  public final TextView tvTip;

  private ActivityParentsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnBind, @NonNull MyTextView tvContactNumber,
      @NonNull MyTextView tvEmergencyContactName, @NonNull MyTextView tvEmergencyContactNumber,
      @NonNull MyTextView tvGuardianName, @NonNull MyTextView tvIdCard, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.tvContactNumber = tvContactNumber;
    this.tvEmergencyContactName = tvEmergencyContactName;
    this.tvEmergencyContactNumber = tvEmergencyContactNumber;
    this.tvGuardianName = tvGuardianName;
    this.tvIdCard = tvIdCard;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root stays detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityParentsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching happens only in the addView step below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parents_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsInformationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // Seven lookups run in declaration order, from btn_bind to tv_tip. For example, if
    // tv_guardian_name and tv_tip are both absent, the exception names tv_guardian_name, and
    // tv_tip is never looked up.
    missingId: {
      id = R.id.btn_bind;
      // findViewById is generic, so a view with this id that is not a SuperButton throws
      // ClassCastException here rather than returning null.
      SuperButton btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      MyTextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_name;
      MyTextView tvEmergencyContactName = rootView.findViewById(id);
      if (tvEmergencyContactName == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_number;
      MyTextView tvEmergencyContactNumber = rootView.findViewById(id);
      if (tvEmergencyContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_guardian_name;
      MyTextView tvGuardianName = rootView.findViewById(id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      MyTextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // tv_tip is bound as a plain TextView, unlike the five MyTextView fields above it, so any
      // TextView subclass with this id is accepted.
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityParentsInformationBinding((LinearLayout) rootView, btnBind,
          tvContactNumber, tvEmergencyContactName, tvEmergencyContactNumber, tvGuardianName,
          tvIdCard, tvTip);
    }
    // getResourceName turns the int id back into the "package:id/name" string, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
