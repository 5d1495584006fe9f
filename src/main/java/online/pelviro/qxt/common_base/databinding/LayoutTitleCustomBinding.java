/*
 * Gives typed access to a custom title bar: left and right icons, a right round button, a right
 * text and a title text, several clickable RelativeLayout regions, and a bottom divider. The
 * inflate overloads create the bar and delegate to bind. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first one that is missing. One field,
 * rlTitleContain, is the root view itself rather than a looked-up child, so it and getRoot() refer
 * to the same object.
 */
package online.pelviro.qxt.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.common_base.R;

public final class LayoutTitleCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RoundButton rbRight;

  @NonNull
  public final RelativeLayout rlTitleClose;

  @NonNull
  public final RelativeLayout rlTitleContain;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private so that instances come only from bind. There, rootView and rlTitleContain are passed
   * the same RelativeLayout.
   */
  private LayoutTitleCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull RoundButton rbRight, @NonNull RelativeLayout rlTitleClose,
      @NonNull RelativeLayout rlTitleContain, @NonNull RelativeLayout rlTitleLeft,
      @NonNull RelativeLayout rlTitleRight, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rbRight = rbRight;
    this.rlTitleClose = rlTitleClose;
    this.rlTitleContain = rlTitleContain;
    this.rlTitleLeft = rlTitleLeft;
    this.rlTitleRight = rlTitleRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // The bar returned here is not attached; the caller must place getRoot() into a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params without attaching twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_custom, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCustomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RoundButton rbRight = rootView.findViewById(id);
      if (rbRight == null) {
        break missingId;
      }

      // Lookups follow field order, so with both rl_title_close and tv_title missing, the error
      // names rl_title_close.
      id = R.id.rl_title_close;
      RelativeLayout rlTitleClose = rootView.findViewById(id);
      if (rlTitleClose == null) {
        break missingId;
      }

      // No lookup is done and id is left unchanged, because the root itself is this container. The
      // cast requires the layout's root element to be a RelativeLayout.
      RelativeLayout rlTitleContain = (RelativeLayout) rootView;

      // From here on, any failure still reports the correct id, since each step reassigns id
      // before looking its view up.
      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = rootView.findViewById(id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout rlTitleRight = rootView.findViewById(id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      // The divider is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // rootView appears twice in effect, as the root and as rlTitleContain, so changes made
      // through either field affect the same view.
      return new LayoutTitleCustomBinding((RelativeLayout) rootView, ivLeft, ivRight, rbRight,
          rlTitleClose, rlTitleContain, rlTitleLeft, rlTitleRight, tvRight, tvTitle,
          viewBottomLine);
    }
    // Reached only after a break, so id is the last id assigned, and that is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
