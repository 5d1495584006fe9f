/*
 * Holds direct references to the views of the fragment_personal_center layout so calling code can
 * read and update them without repeated lookups. The two inflate overloads build the view tree and
 * pass its root to bind, which can also wrap a view inflated elsewhere. bind finds 26 child views
 * by ID, checks each for null, and only then calls the private constructor, so an instance exists
 * only when every field is filled. The root is itself a SmartRefreshLayout and is reachable both
 * through getRoot and through the smartRefresh field.
 */
package online.pelviro.qxt.module_parent.databinding;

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
import online.pelviro.qxt.module_parent.R;

/**
 * Instances come only from bind because the constructor is private; callers read the public final
 * fields directly.
 */
public final class FragmentPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final LinearLayout llNotPay;

  @NonNull
  public final LinearLayout llNotStart;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * Not looked up by ID: bind assigns the root view here, so refresh setup through this field and
   * through getRoot acts on one object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTextView tvAssociateStudent;

  @NonNull
  public final TextView tvCourseEnd;

  @NonNull
  public final TextView tvCourseNotPay;

  @NonNull
  public final TextView tvCourseNotStart;

  @NonNull
  public final TextView tvCourseStart;

  @NonNull
  public final MyTextView tvInstructionManual;

  @NonNull
  public final MyTextView tvInvoiceManager;

  /**
   * Despite its prefix this field holds an AppCompatImageView, and bind casts the found view to
   * that type, so TextView methods are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvLocationIcon;

  @NonNull
  public final MyTextView tvParentInformation;

  @NonNull
  public final MyTextView tvStudentAccount;

  @NonNull
  public final MyTextView tvStudentAskForLeave;

  @NonNull
  public final MyTextView tvStudentOrder;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores references; no checks are needed because bind rejects null lookups before calling
   * it. The argument order must match the call in bind, and many neighbouring parameters share a
   * type, so a swapped pair would still compile.
   */
  private FragmentPersonalCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivSetting, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llMyCourse, @NonNull LinearLayout llNotPay,
      @NonNull LinearLayout llNotStart, @NonNull LinearLayout llStart,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSetting, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull MyTextView tvAssociateStudent, @NonNull TextView tvCourseEnd,
      @NonNull TextView tvCourseNotPay, @NonNull TextView tvCourseNotStart,
      @NonNull TextView tvCourseStart, @NonNull MyTextView tvInstructionManual,
      @NonNull MyTextView tvInvoiceManager, @NonNull AppCompatImageView tvLocationIcon,
      @NonNull MyTextView tvParentInformation, @NonNull MyTextView tvStudentAccount,
      @NonNull MyTextView tvStudentAskForLeave, @NonNull MyTextView tvStudentOrder,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserLocation,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llEnd = llEnd;
    this.llMyCourse = llMyCourse;
    this.llNotPay = llNotPay;
    this.llNotStart = llNotStart;
    this.llStart = llStart;
    this.rlMessage = rlMessage;
    this.rlScan = rlScan;
    this.rlSetting = rlSetting;
    this.smartRefresh = smartRefresh;
    this.tvAssociateStudent = tvAssociateStudent;
    this.tvCourseEnd = tvCourseEnd;
    this.tvCourseNotPay = tvCourseNotPay;
    this.tvCourseNotStart = tvCourseNotStart;
    this.tvCourseStart = tvCourseStart;
    this.tvInstructionManual = tvInstructionManual;
    this.tvInvoiceManager = tvInvoiceManager;
    this.tvLocationIcon = tvLocationIcon;
    this.tvParentInformation = tvParentInformation;
    this.tvStudentAccount = tvStudentAccount;
    this.tvStudentAskForLeave = tvStudentAskForLeave;
    this.tvStudentOrder = tvStudentOrder;
    this.tvUserGrade = tvUserGrade;
    this.tvUserLocation = tvUserLocation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root, and the cast of the root in bind would apply to the wrong view. The
    // parent is still passed so layout parameters can be built from it.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters prepared during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing one ends the search; for example, if both
   * iv_message and tv_user_name were absent, only iv_message would be named in the exception.
   */
  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed and the
    // message can name it.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_head_portrait;
      // findViewById searches rootView and its descendants; if a view of another class carries
      // this ID, the cast throws ClassCastException, which is a different failure from the null
      // check.
      RadiusImageView ivHeadPortrait = (RadiusImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = (AppCompatImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = (AppCompatImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = (LinearLayout) rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_my_course;
      LinearLayout llMyCourse = (LinearLayout) rootView.findViewById(id);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.ll_not_pay;
      LinearLayout llNotPay = (LinearLayout) rootView.findViewById(id);
      if (llNotPay == null) {
        break missingId;
      }

      id = R.id.ll_not_start;
      LinearLayout llNotStart = (LinearLayout) rootView.findViewById(id);
      if (llNotStart == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = (LinearLayout) rootView.findViewById(id);
      if (llStart == null) {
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

      // The root itself is taken as the refresh layout with no ID check; if the layout's root is
      // some other class, this cast throws ClassCastException before the remaining lookups run.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_associate_student;
      MyTextView tvAssociateStudent = (MyTextView) rootView.findViewById(id);
      if (tvAssociateStudent == null) {
        break missingId;
      }

      id = R.id.tv_course_end;
      TextView tvCourseEnd = (TextView) rootView.findViewById(id);
      if (tvCourseEnd == null) {
        break missingId;
      }

      id = R.id.tv_course_not_pay;
      TextView tvCourseNotPay = (TextView) rootView.findViewById(id);
      if (tvCourseNotPay == null) {
        break missingId;
      }

      id = R.id.tv_course_not_start;
      TextView tvCourseNotStart = (TextView) rootView.findViewById(id);
      if (tvCourseNotStart == null) {
        break missingId;
      }

      id = R.id.tv_course_start;
      TextView tvCourseStart = (TextView) rootView.findViewById(id);
      if (tvCourseStart == null) {
        break missingId;
      }

      id = R.id.tv_instruction_manual;
      MyTextView tvInstructionManual = (MyTextView) rootView.findViewById(id);
      if (tvInstructionManual == null) {
        break missingId;
      }

      id = R.id.tv_invoice_manager;
      MyTextView tvInvoiceManager = (MyTextView) rootView.findViewById(id);
      if (tvInvoiceManager == null) {
        break missingId;
      }

      id = R.id.tv_location_icon;
      AppCompatImageView tvLocationIcon = (AppCompatImageView) rootView.findViewById(id);
      if (tvLocationIcon == null) {
        break missingId;
      }

      id = R.id.tv_parent_information;
      MyTextView tvParentInformation = (MyTextView) rootView.findViewById(id);
      if (tvParentInformation == null) {
        break missingId;
      }

      id = R.id.tv_student_account;
      MyTextView tvStudentAccount = (MyTextView) rootView.findViewById(id);
      if (tvStudentAccount == null) {
        break missingId;
      }

      id = R.id.tv_student_ask_for_leave;
      MyTextView tvStudentAskForLeave = (MyTextView) rootView.findViewById(id);
      if (tvStudentAskForLeave == null) {
        break missingId;
      }

      id = R.id.tv_student_order;
      MyTextView tvStudentOrder = (MyTextView) rootView.findViewById(id);
      if (tvStudentOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = (TextView) rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = (TextView) rootView.findViewById(id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; rootView is cast again for the
      // root field, so rootView and smartRefresh end up as one object.
      return new FragmentPersonalCenterBinding((SmartRefreshLayout) rootView, ivHeadPortrait,
          ivMessage, ivSetting, llEnd, llMyCourse, llNotPay, llNotStart, llStart, rlMessage,
          rlScan, rlSetting, smartRefresh, tvAssociateStudent, tvCourseEnd, tvCourseNotPay,
          tvCourseNotStart, tvCourseStart, tvInstructionManual, tvInvoiceManager, tvLocationIcon,
          tvParentInformation, tvStudentAccount, tvStudentAskForLeave, tvStudentOrder, tvUserGrade,
          tvUserLocation, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout edited without its matching IDs is caught the first time it is
    // bound, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
