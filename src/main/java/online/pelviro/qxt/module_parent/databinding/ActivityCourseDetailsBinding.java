/*
 * Gives typed access to the views of the course-details screen, so callers use fields instead of
 * repeated id lookups. Both inflate methods build the course-details layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only once every lookup has succeeded. If any lookup returns null it throws at once, so no
 * binding object ever holds a null field. The root must be a RelativeLayout, because bind casts it
 * to that type and getRoot returns it as that type.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.just.agentweb.AgentWebView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt.common_base.custom.RoundCornerImageView;
import online.pelviro.qxt.module_parent.R;

/**
 * Every field is final and set once in the constructor. bind is the only code in the class that
 * calls that private constructor, so the set of views is fixed once a binding exists.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind fills it by casting the view it was given, so it is
   * the top of the inflated layout rather than a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final RoundCornerImageView ivClassPic;

  /**
   * Typed only as View, so bind accepts any widget under this id. Code that needs a particular
   * subclass has to cast the field itself.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAttendPlace;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCourseAgency;

  @NonNull
  public final TextView tvCourseAttendTime;

  @NonNull
  public final TextView tvCourseCurrentPrice;

  @NonNull
  public final TextView tvCourseGrade;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseSectionNumber;

  @NonNull
  public final TextView tvCourseStartTime;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvLabelAttendPlace;

  @NonNull
  public final TextView tvLabelCourseGrade;

  @NonNull
  public final TextView tvLabelRegistrationStartTime;

  @NonNull
  public final TextView tvLableRegistrationMessage;

  @NonNull
  public final TextView tvRegistrationEndStatus;

  @NonNull
  public final TextView tvRegistrationEndTime;

  @NonNull
  public final TextView tvRegistrationStartTime;

  /**
   * Assigned from a generic findViewById like the other fields, so a view of a different class
   * under this id fails with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final AgentWebView webViewCourseDetails;

  /**
   * Only stores its arguments and checks nothing. It relies on bind having already confirmed each
   * view is non-null.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull FlowTagLayout flowTagLayout,
      @NonNull RoundCornerImageView ivClassPic, @NonNull View line1,
      @NonNull LinearLayout llIntroduction, @NonNull RelativeLayout rlBottomContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvAttendPlace,
      @NonNull TextView tvClassName, @NonNull TextView tvClassType,
      @NonNull TextView tvCourseAgency, @NonNull TextView tvCourseAttendTime,
      @NonNull TextView tvCourseCurrentPrice, @NonNull TextView tvCourseGrade,
      @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseSectionNumber, @NonNull TextView tvCourseStartTime,
      @NonNull TextView tvCourseSubsidyPrice, @NonNull TextView tvCourseTeachingMaterialPrice,
      @NonNull TextView tvLabelAttendPlace, @NonNull TextView tvLabelCourseGrade,
      @NonNull TextView tvLabelRegistrationStartTime, @NonNull TextView tvLableRegistrationMessage,
      @NonNull TextView tvRegistrationEndStatus, @NonNull TextView tvRegistrationEndTime,
      @NonNull TextView tvRegistrationStartTime, @NonNull AgentWebView webViewCourseDetails) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flowTagLayout = flowTagLayout;
    this.ivClassPic = ivClassPic;
    this.line1 = line1;
    this.llIntroduction = llIntroduction;
    this.rlBottomContainer = rlBottomContainer;
    this.scrollView = scrollView;
    this.tvAttendPlace = tvAttendPlace;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCourseAgency = tvCourseAgency;
    this.tvCourseAttendTime = tvCourseAttendTime;
    this.tvCourseCurrentPrice = tvCourseCurrentPrice;
    this.tvCourseGrade = tvCourseGrade;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseSectionNumber = tvCourseSectionNumber;
    this.tvCourseStartTime = tvCourseStartTime;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvLabelAttendPlace = tvLabelAttendPlace;
    this.tvLabelCourseGrade = tvLabelCourseGrade;
    this.tvLabelRegistrationStartTime = tvLabelRegistrationStartTime;
    this.tvLableRegistrationMessage = tvLableRegistrationMessage;
    this.tvRegistrationEndStatus = tvRegistrationEndStatus;
    this.tvRegistrationEndTime = tvRegistrationEndTime;
    this.tvRegistrationStartTime = tvRegistrationStartTime;
    this.webViewCourseDetails = webViewCourseDetails;
  }

  /**
   * Returns the same RelativeLayout on every call, typed so that callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere. The caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is then called on it. A
   * null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself, which is what
    // bind needs. A non-null parent is still used by the inflater to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same attached result as letting the
      // inflater attach it, while keeping the root in hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in turn, in the same order as the fields.
   * Example: if btn_confirm is found but flow_tag_layout is not, id still holds
   * R.id.flow_tag_layout when the block is left. The exception then names that entry in the
   * package:id/flow_tag_layout form that getResourceName produces.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw below. Normal completion of the
    // block always ends in the return, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById is generic, so its result is cast to RoundButton on this assignment. A view
      // of another class under this id throws ClassCastException here instead of reaching the null
      // check.
      RoundButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = rootView.findViewById(id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_class_pic;
      RoundCornerImageView ivClassPic = rootView.findViewById(id);
      if (ivClassPic == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = rootView.findViewById(id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = rootView.findViewById(id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_attend_place;
      TextView tvAttendPlace = rootView.findViewById(id);
      if (tvAttendPlace == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_course_agency;
      TextView tvCourseAgency = rootView.findViewById(id);
      if (tvCourseAgency == null) {
        break missingId;
      }

      id = R.id.tv_course_attend_time;
      TextView tvCourseAttendTime = rootView.findViewById(id);
      if (tvCourseAttendTime == null) {
        break missingId;
      }

      id = R.id.tv_course_current_price;
      TextView tvCourseCurrentPrice = rootView.findViewById(id);
      if (tvCourseCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_grade;
      TextView tvCourseGrade = rootView.findViewById(id);
      if (tvCourseGrade == null) {
        break missingId;
      }

      id = R.id.tv_course_original_price;
      TextView tvCourseOriginalPrice = rootView.findViewById(id);
      if (tvCourseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_section_number;
      TextView tvCourseSectionNumber = rootView.findViewById(id);
      if (tvCourseSectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_course_start_time;
      TextView tvCourseStartTime = rootView.findViewById(id);
      if (tvCourseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_course_subsidy_price;
      TextView tvCourseSubsidyPrice = rootView.findViewById(id);
      if (tvCourseSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_teaching_material_price;
      TextView tvCourseTeachingMaterialPrice = rootView.findViewById(id);
      if (tvCourseTeachingMaterialPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_attend_place;
      TextView tvLabelAttendPlace = rootView.findViewById(id);
      if (tvLabelAttendPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_course_grade;
      TextView tvLabelCourseGrade = rootView.findViewById(id);
      if (tvLabelCourseGrade == null) {
        break missingId;
      }

      id = R.id.tv_label_registration_start_time;
      TextView tvLabelRegistrationStartTime = rootView.findViewById(id);
      if (tvLabelRegistrationStartTime == null) {
        break missingId;
      }

      id = R.id.tv_lable_registration_message;
      TextView tvLableRegistrationMessage = rootView.findViewById(id);
      if (tvLableRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.tv_registration_end_status;
      TextView tvRegistrationEndStatus = rootView.findViewById(id);
      if (tvRegistrationEndStatus == null) {
        break missingId;
      }

      id = R.id.tv_registration_end_time;
      TextView tvRegistrationEndTime = rootView.findViewById(id);
      if (tvRegistrationEndTime == null) {
        break missingId;
      }

      id = R.id.tv_registration_start_time;
      TextView tvRegistrationStartTime = rootView.findViewById(id);
      if (tvRegistrationStartTime == null) {
        break missingId;
      }

      id = R.id.webView_course_details;
      AgentWebView webViewCourseDetails = rootView.findViewById(id);
      if (webViewCourseDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Calling bind on a view of
      // another class fails here, even when all the ids above were found beneath it.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, btnConfirm, flowTagLayout,
          ivClassPic, line1, llIntroduction, rlBottomContainer, scrollView, tvAttendPlace,
          tvClassName, tvClassType, tvCourseAgency, tvCourseAttendTime, tvCourseCurrentPrice,
          tvCourseGrade, tvCourseOriginalPrice, tvCoursePrice, tvCourseSectionNumber,
          tvCourseStartTime, tvCourseSubsidyPrice, tvCourseTeachingMaterialPrice, tvLabelAttendPlace,
          tvLabelCourseGrade, tvLabelRegistrationStartTime, tvLableRegistrationMessage,
          tvRegistrationEndStatus, tvRegistrationEndTime, tvRegistrationStartTime,
          webViewCourseDetails);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a readable name, and throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind means a layout without a required view is caught when the binding is
    // created, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
