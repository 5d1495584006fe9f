/*
 * Wraps one inflated item_news_center layout, a ConstraintLayout holding four text views for
 * title, content, time and sender. inflate with a parent inflates against it but attaches only
 * when attachToParent is set, then bind resolves every view. bind checks the four ids in a fixed
 * order and stops at the first missing one, so the exception names only that view even when
 * several are absent.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_main.R;

public final class ItemNewsCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvSenderName;

  private ItemNewsCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewsContent, @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still lets the inflater apply the parent's layout
    // parameters to the root, while addView below runs only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_news_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_news_content;
      TextView tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = rootView.findViewById(id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      return new ItemNewsCenterBinding((ConstraintLayout) rootView, tvNewsContent, tvNewsTime,
          tvNewsTitle, tvSenderName);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into a readable name in the package:id/name form, such as one ending in id/tv_news_time, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
