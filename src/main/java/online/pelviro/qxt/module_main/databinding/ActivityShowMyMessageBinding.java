/*
 * Gives typed access to the text views of the screen that shows a single message: its title, time,
 * body, sender name and sender name label. The inflate overloads inflate the layout and call bind.
 * bind finds the five text views by id inside the ScrollView root and constructs an instance only
 * if all are present. A missing id stops binding with a NullPointerException carrying that id's
 * resource name.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_main.R;

public final class ActivityShowMyMessageBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to ScrollView; getRoot returns this field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvNoticeMessage;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderNameTitle;

  private ActivityShowMyMessageBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvNoticeMessage, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvSenderName,
      @NonNull TextView tvSenderNameTitle) {
    this.rootView = rootView;
    this.tvNoticeMessage = tvNoticeMessage;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSenderName = tvSenderName;
    this.tvSenderNameTitle = tvSenderNameTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned ScrollView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; a true value would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_show_my_message, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMyMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The five lookups run in a fixed order, and the first failure decides the reported id.
    missingId: {
      id = R.id.tv_notice_message;
      TextView tvNoticeMessage = rootView.findViewById(id);
      if (tvNoticeMessage == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_sender_name_title;
      TextView tvSenderNameTitle = rootView.findViewById(id);
      if (tvSenderNameTitle == null) {
        break missingId;
      }

      // The cast requires the top view to be a ScrollView; otherwise ClassCastException is thrown
      // after all five lookups succeed.
      return new ActivityShowMyMessageBinding((ScrollView) rootView, tvNoticeMessage, tvNoticeTime,
          tvNoticeTitle, tvSenderName, tvSenderNameTitle);
    }
    // Example: if tv_sender_name is missing, id holds R.id.tv_sender_name and tv_sender_name_title
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
