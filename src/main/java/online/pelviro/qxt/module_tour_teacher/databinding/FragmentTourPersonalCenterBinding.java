/*
 * Gives typed access to the views of the fragment_tour_personal_center layout. These are a refresh
 * container, a rounded head image, a message icon, scan, setting and message rows, four entries of
 * the common MyTextView type, and user name and grade labels. The inflate overloads create the
 * layout and pass its root to bind, which finds all twelve children by ID before calling the
 * private constructor. A missing child stops binding with an exception that names its resource.
 * getRoot returns the top LinearLayout.
 */
package online.pelviro.qxt.module_tour_teacher.databinding;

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
import online.pelviro.qxt.module_tour_teacher.R;

public final class FragmentTourPersonalCenterBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after a cast to LinearLayout. A root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RadiusImageView from the XUI library. The view with this ID in the layout must be that class
   * or a subclass for the cast in bind to succeed.
   */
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

  /**
   * A SmartRefreshLayout from the SmartRefreshLayout library. Its lookup in bind needs the view
   * with this ID to be of that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * These four entries use MyTextView from the common_base module, so the layout must declare that
   * type for each of their IDs.
   */
  @NonNull
  public final MyTextView tvCheckingAttendance;

  @NonNull
  public final MyTextView tvTeacherAccount;

  @NonNull
  public final MyTextView tvTeacherUserGuide;

  @NonNull
  public final MyTextView tvTourClassRecord;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, and only once every view has been found.
   */
  private FragmentTourPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMessage,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSetting, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull MyTextView tvCheckingAttendance, @NonNull MyTextView tvTeacherAccount,
      @NonNull MyTextView tvTeacherUserGuide, @NonNull MyTextView tvTourClassRecord,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMessage = ivMessage;
    this.rlMessage = rlMessage;
    this.rlScan = rlScan;
    this.rlSetting = rlSetting;
    this.smartRefresh = smartRefresh;
    this.tvCheckingAttendance = tvCheckingAttendance;
    this.tvTeacherAccount = tvTeacherAccount;
    this.tvTeacherUserGuide = tvTeacherUserGuide;
    this.tvTourClassRecord = tvTourClassRecord;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's root, which bind needs. The
    // parent still provides LayoutParams when one is passed.
    View root = inflater.inflate(R.layout.fragment_tour_personal_center, parent, false);
    // This branch dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourPersonalCenterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a check breaks out, id identifies the view that was
    // absent.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw. Falling through to the
    // return happens only after all twelve checks pass.
    missingId: {
      id = R.id.iv_head_portrait;
      // findViewById covers the root and its descendants. A view with this ID of another class
      // makes the cast throw ClassCastException.
      RadiusImageView ivHeadPortrait = (RadiusImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = (AppCompatImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = (RelativeLayout) rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = (RelativeLayout) rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_checking_attendance;
      MyTextView tvCheckingAttendance = (MyTextView) rootView.findViewById(id);
      if (tvCheckingAttendance == null) {
        break missingId;
      }

      id = R.id.tv_teacher_account;
      MyTextView tvTeacherAccount = (MyTextView) rootView.findViewById(id);
      if (tvTeacherAccount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_user_guide;
      MyTextView tvTeacherUserGuide = (MyTextView) rootView.findViewById(id);
      if (tvTeacherUserGuide == null) {
        break missingId;
      }

      id = R.id.tv_tour_class_record;
      MyTextView tvTourClassRecord = (MyTextView) rootView.findViewById(id);
      if (tvTourClassRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = (TextView) rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is the order in which the views
      // were looked up.
      return new FragmentTourPersonalCenterBinding((LinearLayout) rootView, ivHeadPortrait,
          ivMessage, rlMessage, rlScan, rlSetting, smartRefresh, tvCheckingAttendance,
          tvTeacherAccount, tvTeacherUserGuide, tvTourClassRecord, tvUserGrade, tvUserName);
    }
    // For instance, if smart_refresh is missing, id equals R.id.smart_refresh and the message
    // carries its package-qualified name ending in ":id/smart_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
