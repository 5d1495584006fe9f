/*
 * Gives typed access to the seven child views of the font size screen: a FontResizeView, three
 * image views and three text views. Both inflate overloads inflate the layout and then call bind.
 * bind looks up each child by id in a fixed order and creates an instance only when all seven are
 * found. The instance keeps final references, and getRoot exposes the RelativeLayout at the top of
 * the layout. A missing id aborts binding with a NullPointerException that carries that id's
 * resource name.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.custom.FontResizeView;
import online.pelviro.qxt.module_main.R;

public final class ActivitySetFontSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontResizeView fontResizeView;

  @NonNull
  public final AppCompatImageView ivMeLogo;

  @NonNull
  public final AppCompatImageView ivOtherLogo1;

  @NonNull
  public final AppCompatImageView ivOtherLogo2;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  private ActivitySetFontSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull FontResizeView fontResizeView, @NonNull AppCompatImageView ivMeLogo,
      @NonNull AppCompatImageView ivOtherLogo1, @NonNull AppCompatImageView ivOtherLogo2,
      @NonNull TextView tvMessage1, @NonNull TextView tvMessage2, @NonNull TextView tvMessage3) {
    this.rootView = rootView;
    this.fontResizeView = fontResizeView;
    this.ivMeLogo = ivMeLogo;
    this.ivOtherLogo1 = ivOtherLogo1;
    this.ivOtherLogo2 = ivOtherLogo2;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no layout params are derived from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_set_font_size, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFontSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById checks rootView and all of its descendants, so these views may sit at any
      // depth in the layout.
      id = R.id.font_resize_view;
      FontResizeView fontResizeView = rootView.findViewById(id);
      if (fontResizeView == null) {
        break missingId;
      }

      id = R.id.iv_me_logo;
      AppCompatImageView ivMeLogo = rootView.findViewById(id);
      if (ivMeLogo == null) {
        break missingId;
      }

      // iv_other_logo1 and iv_other_logo2 are distinct ids; each needs its own lookup and check,
      // and the second is reported on its own if only it is absent.
      id = R.id.iv_other_logo1;
      AppCompatImageView ivOtherLogo1 = rootView.findViewById(id);
      if (ivOtherLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_other_logo2;
      AppCompatImageView ivOtherLogo2 = rootView.findViewById(id);
      if (ivOtherLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = rootView.findViewById(id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message3;
      TextView tvMessage3 = rootView.findViewById(id);
      if (tvMessage3 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; otherwise ClassCastException
      // is thrown, even though every child was found.
      return new ActivitySetFontSizeBinding((RelativeLayout) rootView, fontResizeView, ivMeLogo,
          ivOtherLogo1, ivOtherLogo2, tvMessage1, tvMessage2, tvMessage3);
    }
    // Example: if only tv_message3 is missing, six lookups succeed, id holds R.id.tv_message3 at
    // the break, and the message names tv_message3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
