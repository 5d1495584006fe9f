/*
 * Gives typed access to the twelve required views of R.layout.activity_student_ask_for_leave: two
 * SuperButton views, a MultiLineEditText, a RecyclerView and eight TextView fields. Either inflate
 * overload creates the tree and hands its root to bind. Bind searches for each child by id and
 * constructs an instance only when all of them are present. Otherwise it throws a
 * NullPointerException that names the absent id. Within this class only bind calls the private
 * constructor.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_parent.R;

public final class ActivityStudentAskForLeaveBinding implements ViewBinding {
  /**
   * The FrameLayout root that getRoot returns. It is the same view bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, from a lookup that bind has
   * already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final MultiLineEditText etReason;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelImage;

  @NonNull
  public final TextView labelReason;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView labelStudentName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStudentName;

  private ActivityStudentAskForLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btnCancel, @NonNull SuperButton btnConfirm,
      @NonNull MultiLineEditText etReason, @NonNull TextView labelEndTime,
      @NonNull TextView labelImage, @NonNull TextView labelReason, @NonNull TextView labelStartTime,
      @NonNull TextView labelStudentName, @NonNull RecyclerView recycler,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.labelEndTime = labelEndTime;
    this.labelImage = labelImage;
    this.labelReason = labelReason;
    this.labelStartTime = labelStartTime;
    this.labelStudentName = labelStudentName;
    this.recycler = recycler;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent there is nothing to build layout
   * parameters for the root until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityStudentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout parameters, and attachment happens here through
   * addView. With attachToParent true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityStudentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAskForLeaveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    // Only the first missing view is reported. If btn_cancel and btn_confirm are found but
    // et_reason is not, the break leaves id equal to R.id.et_reason and skips the nine later
    // lookups.
    missingId: {
      id = R.id.btn_cancel;
      SuperButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reason;
      MultiLineEditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.label_end_time;
      TextView labelEndTime = rootView.findViewById(id);
      if (labelEndTime == null) {
        break missingId;
      }

      id = R.id.label_image;
      TextView labelImage = rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_reason;
      TextView labelReason = rootView.findViewById(id);
      if (labelReason == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = rootView.findViewById(id);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.label_student_name;
      TextView labelStudentName = rootView.findViewById(id);
      if (labelStudentName == null) {
        break missingId;
      }

      // The RecyclerView is looked up by the plain id recycler, the same R.id constant that
      // ActivityStudentAskForLeaveDetailBinding uses.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so adding a view means changing
      // the field, the constructor, the lookup and this call together. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityStudentAskForLeaveBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          etReason, labelEndTime, labelImage, labelReason, labelStartTime, labelStudentName,
          recycler, tvEndTime, tvStartTime, tvStudentName);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. If the
    // id maps to no resource, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
