/*
 * Holds direct references to the personal-center screen's views: a LinearLayout root with a head
 * portrait, a message icon, three RelativeLayout rows, a SmartRefreshLayout and four text views.
 * Callers get an instance through either inflate overload, or through bind on a view that is
 * already inflated; both inflate overloads route through bind. bind looks up the ten views in a
 * fixed order and stops at the first absent one. So an instance never exists with a null field,
 * and a layout lacking any of these views fails when it is bound rather than at first use.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_class_teacher.R;

public final class FragmentClassTeacherPersonalCenterManageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires, here
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final MyTextView tvTeacherAccount;

  @NonNull
  public final MyTextView tvTeacherUserGuide;

  @NonNull
  public final TextView tvUserName;

  private FragmentClassTeacherPersonalCenterManageBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMessage,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSetting, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvSchoolName, @NonNull MyTextView tvTeacherAccount,
      @NonNull MyTextView tvTeacherUserGuide, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMessage = ivMessage;
    this.rlMessage = rlMessage;
    this.rlScan = rlScan;
    this.rlSetting = rlSetting;
    this.smartRefresh = smartRefresh;
    this.tvSchoolName = tvSchoolName;
    this.tvTeacherAccount = tvTeacherAccount;
    this.tvTeacherUserGuide = tvTeacherUserGuide;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassTeacherPersonalCenterManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and the caller
    // must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassTeacherPersonalCenterManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated view as the return value. Adding it to parent
    // separately gives the same attached result, while bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_class_teacher_personal_center_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassTeacherPersonalCenterManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this order. When several views are absent, the exception names the first
      // one in this sequence, starting with iv_head_portrait.
      id = R.id.iv_head_portrait;
      RadiusImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_account;
      MyTextView tvTeacherAccount = rootView.findViewById(id);
      if (tvTeacherAccount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_user_guide;
      MyTextView tvTeacherUserGuide = rootView.findViewById(id);
      if (tvTeacherUserGuide == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local above is non-null, and the
      // constructor call below can only fail on the root cast.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentClassTeacherPersonalCenterManageBinding((LinearLayout) rootView,
          ivHeadPortrait, ivMessage, rlMessage, rlScan, rlSetting, smartRefresh, tvSchoolName,
          tvTeacherAccount, tvTeacherUserGuide, tvUserName);
    }
    // getResourceName turns the numeric id into a qualified resource name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
