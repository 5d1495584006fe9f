/*
 * Gives typed access to a layout whose root is a SmartRefreshLayout: a RadiusImageView, name
 * TextViews, three RelativeLayout rows with an AppCompatImageView, and six MyTextView entries.
 * inflate ends in bind, which looks up thirteen ids in order and throws NullPointerException
 * naming the first one missing. The root is exposed twice, as getRoot() and as smartRefresh.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.fragment_teacher_personal_center that have an id.
 */
public final class FragmentTeacherPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both parameters, so refresh calls on either
   * reach one view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final MyTextView tvTeacherAccount;

  @NonNull
  public final MyTextView tvMyAttendance;

  @NonNull
  public final MyTextView tvLessonPlanManage;

  @NonNull
  public final MyTextView tvMyAchievement;

  @NonNull
  public final MyTextView tvMyEvaluation;

  @NonNull
  public final MyTextView tvTeacherUserGuide;

  /**
   * Private; only bind calls it, with rootView given for both of the first two parameters.
   */
  private FragmentTeacherPersonalCenterBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout smartRefresh, @NonNull RadiusImageView ivHeadPortrait, @NonNull TextView tvUserName, @NonNull TextView tvSchoolName, @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlMessage, @NonNull AppCompatImageView ivMessage, @NonNull RelativeLayout rlSetting, @NonNull MyTextView tvTeacherAccount, @NonNull MyTextView tvMyAttendance, @NonNull MyTextView tvLessonPlanManage, @NonNull MyTextView tvMyAchievement, @NonNull MyTextView tvMyEvaluation, @NonNull MyTextView tvTeacherUserGuide) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvUserName = tvUserName;
    this.tvSchoolName = tvSchoolName;
    this.rlScan = rlScan;
    this.rlMessage = rlMessage;
    this.ivMessage = ivMessage;
    this.rlSetting = rlSetting;
    this.tvTeacherAccount = tvTeacherAccount;
    this.tvMyAttendance = tvMyAttendance;
    this.tvLessonPlanManage = tvLessonPlanManage;
    this.tvMyAchievement = tvMyAchievement;
    this.tvMyEvaluation = tvMyEvaluation;
    this.tvTeacherUserGuide = tvTeacherUserGuide;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater returns the new SmartRefreshLayout, not the parent.
    // Attaching happens through addView, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_teacher_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherPersonalCenterBinding bind(@NonNull View rootView) {
    int id;
    // smartRefresh has no lookup: it is the root itself, so its id is never checked and it cannot
    // be reported missing. The thirteen lookups below each set id first, so a break leaves id at
    // the failed one.
    missingId: {
      id = R.id.iv_head_portrait;
      // findViewById's generic return is cast to the declared type; a view under this id that is
      // not a RadiusImageView throws ClassCastException rather than being reported as missing.
      RadiusImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_teacher_account;
      // Six MyTextView rows follow in order. Example: if tv_my_attendance and
      // tv_teacher_user_guide are both absent, the block breaks at tv_my_attendance, the ninth
      // lookup, and only that id is named.
      MyTextView tvTeacherAccount = rootView.findViewById(id);
      if (tvTeacherAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_attendance;
      MyTextView tvMyAttendance = rootView.findViewById(id);
      if (tvMyAttendance == null) {
        break missingId;
      }

      id = R.id.tv_lesson_plan_manage;
      MyTextView tvLessonPlanManage = rootView.findViewById(id);
      if (tvLessonPlanManage == null) {
        break missingId;
      }

      id = R.id.tv_my_achievement;
      MyTextView tvMyAchievement = rootView.findViewById(id);
      if (tvMyAchievement == null) {
        break missingId;
      }

      id = R.id.tv_my_evaluation;
      MyTextView tvMyEvaluation = rootView.findViewById(id);
      if (tvMyEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_teacher_user_guide;
      MyTextView tvTeacherUserGuide = rootView.findViewById(id);
      if (tvTeacherUserGuide == null) {
        break missingId;
      }

      // The root is cast twice, once per parameter; both casts need it to be a SmartRefreshLayout,
      // and a different root class fails with ClassCastException.
      return new FragmentTeacherPersonalCenterBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, ivHeadPortrait, tvUserName, tvSchoolName, rlScan, rlMessage, ivMessage, rlSetting, tvTeacherAccount, tvMyAttendance, tvLessonPlanManage, tvMyAchievement, tvMyEvaluation, tvTeacherUserGuide);
    }
    // Only reached by a break, so id always holds a lookup that returned null; getResourceName
    // turns it into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
