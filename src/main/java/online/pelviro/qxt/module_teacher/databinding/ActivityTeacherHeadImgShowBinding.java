/*
 * Binds a RelativeLayout-rooted layout whose one required view is a RoundCornerImageView from the
 * common_base package. bind finds iv_head_portrait and wraps it together with the root, or throws
 * a NullPointerException naming that id. inflate reaches the same result starting from a
 * LayoutInflater.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import online.pelviro.qxt.common_base.custom.RoundCornerImageView;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.activity_teacher_head_img_show that have an id.
 */
public final class ActivityTeacherHeadImgShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView ivHeadPortrait;

  private ActivityTeacherHeadImgShowBinding(@NonNull RelativeLayout rootView, @NonNull RoundCornerImageView ivHeadPortrait) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherHeadImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherHeadImgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so parent only provides layout params. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_teacher_head_img_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherHeadImgShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view of another class under this id fails at the assignment with ClassCastException
      // rather than at the null check.
      id = R.id.iv_head_portrait;
      RoundCornerImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityTeacherHeadImgShowBinding((RelativeLayout) rootView, ivHeadPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
