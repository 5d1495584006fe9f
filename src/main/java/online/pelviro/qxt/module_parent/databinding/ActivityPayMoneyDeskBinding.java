/*
 * Binds the activity_pay_money_desk view tree: a LinearLayout root with a RoundButton, a
 * RecyclerView and four TextViews, exposed as final fields. The inflate overloads produce the root
 * view, and bind resolves each child by id under it. A missing child ends bind with a
 * NullPointerException naming that id, so a returned binding always has all six views present.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.module_parent.R;

public final class ActivityPayMoneyDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabelPayType;

  @NonNull
  public final TextView tvLabelStudentAccount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityPayMoneyDeskBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLabelPayType, @NonNull TextView tvLabelStudentAccount,
      @NonNull TextView tvPayTime, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvLabelPayType = tvLabelPayType;
    this.tvLabelStudentAccount = tvLabelStudentAccount;
    this.tvPayTime = tvPayTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMoneyDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. That is the only combination in which
    // the parent argument of the longer overload may be null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMoneyDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, and is added to the parent
    // in a separate step so the behaviour is the same for every caller.
    View root = inflater.inflate(R.layout.activity_pay_money_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMoneyDeskBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // Six lookups run in order: btn_confirm, recyclerView, tv_label_pay_type,
    // tv_label_student_account, tv_Pay_time, tv_total_price. The first null leaves the block with
    // id still pointing at that view.
    missingId: {
      id = R.id.btn_confirm;
      RoundButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // R.id.recyclerView is also bound in activity_my_course_type. The search is limited to this
      // rootView, so the same id in another layout does not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_type;
      TextView tvLabelPayType = rootView.findViewById(id);
      if (tvLabelPayType == null) {
        break missingId;
      }

      id = R.id.tv_label_student_account;
      TextView tvLabelStudentAccount = rootView.findViewById(id);
      if (tvLabelStudentAccount == null) {
        break missingId;
      }

      // The id is used exactly as spelled, with the capital P. A layout that declares a
      // differently cased id would make this lookup fail.
      id = R.id.tv_Pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityPayMoneyDeskBinding((LinearLayout) rootView, btnConfirm, recyclerView,
          tvLabelPayType, tvLabelStudentAccount, tvPayTime, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
