/*
 * Binds the activity_news_details layout to one object with a final field per view. The ScrollView
 * root holds four TextViews, an AppCompatImageView, a LinearLayout and an AgentWebView. The
 * inflate overloads build the tree from the layout resource and hand it to bind. bind resolves the
 * seven child IDs in a fixed order and stops at the first one that is absent. On success, getRoot
 * returns the ScrollView; on failure, a NullPointerException names the missing resource.
 */
package online.pelviro.qxt.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.just.agentweb.AgentWebView;

import online.pelviro.qxt.module_main.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivFileType;

  @NonNull
  public final LinearLayout llFileContainer;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final AgentWebView webViewNewsDetails;

  private ActivityNewsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivFileType, @NonNull LinearLayout llFileContainer,
      @NonNull TextView tvFileName, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvSenderName,
      @NonNull AgentWebView webViewNewsDetails) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.llFileContainer = llFileContainer;
    this.tvFileName = tvFileName;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSenderName = tvSenderName;
    this.webViewNewsDetails = webViewNewsDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored, so the root takes
    // whatever params it gets when a caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out with id still holding that lookup's ID and skips the return. For
    // example, if every view through tv_sender_name is found but webView_news_details is not, the
    // message names webView_news_details.
    missingId: {
      id = R.id.iv_file_type;
      AppCompatImageView ivFileType = rootView.findViewById(id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_file_container;
      LinearLayout llFileContainer = rootView.findViewById(id);
      if (llFileContainer == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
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

      id = R.id.webView_news_details;
      AgentWebView webViewNewsDetails = rootView.findViewById(id);
      if (webViewNewsDetails == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all seven lookups succeed, so binding a root of
      // another type passes every lookup and then throws ClassCastException.
      return new ActivityNewsDetailsBinding((ScrollView) rootView, ivFileType, llFileContainer,
          tvFileName, tvNoticeTime, tvNoticeTitle, tvSenderName, webViewNewsDetails);
    }
    // getResourceName turns the integer ID back into its package:type/entry name. An ID with no
    // matching resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
