/*
 * Gives typed access to the views of the role change layout, so callers never look them up by id
 * themselves. Both inflate overloads load the layout and hand its root to bind, which finds six
 * child views by id and builds an instance only when all six are present. The private constructor
 * is reachable only from bind, so every instance holds non-null references fixed at bind time. If
 * the layout lacks any of the ids, bind throws a NullPointerException naming the first one that is
 * missing.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt.module_main.R;

public final class ActivityRoleChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so it is the layout's top
   * view and not a parent container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityRoleChangeBinding(@NonNull FrameLayout rootView, @NonNull SuperButton btnConfirm,
      @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the root is attached
    // to nothing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because, when it is true, inflate returns the parent instead of
    // the new root, and bind must receive the layout's own top view. Passing parent still lets the
    // inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_role_change, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type fails here
      // with a ClassCastException after all six lookups have succeeded.
      return new ActivityRoleChangeBinding((FrameLayout) rootView, btnConfirm, ivEmpty,
          recyclerView, rlEmpty, tvEmpty, tvTitle);
    }
    // Example: btn_confirm is found but iv_empty is not, so id still holds R.id.iv_empty when the
    // block is left. The message therefore names iv_empty, and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
