/*
 * Holds typed references to the views of the activity_class_teacher_account layout: a ScrollView
 * root with one LinearLayout, one RadiusImageView and nine SuperTextView descendants, each found
 * by id. A caller gets an instance from inflate, which builds the view tree from the layout
 * resource and passes its root to bind, or from bind directly when the tree already exists. bind
 * resolves every required id once and stores the results in final fields, so later access needs no
 * lookups. If any id is absent, it throws instead of returning a partly filled object.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import online.pelviro.qxt.module_class_teacher.R;

public final class ActivityClassTeacherAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llSchoolContainer;

  @NonNull
  public final RadiusImageView rivHeadPic;

  @NonNull
  public final SuperTextView tvContactWay;

  @NonNull
  public final SuperTextView tvDateOfBirth;

  @NonNull
  public final SuperTextView tvSchoolName;

  @NonNull
  public final SuperTextView tvTeacherCertificateType;

  @NonNull
  public final SuperTextView tvTeacherIdNumber;

  @NonNull
  public final SuperTextView tvTeacherImage;

  @NonNull
  public final SuperTextView tvTeacherName;

  @NonNull
  public final SuperTextView tvTeacherSex;

  @NonNull
  public final SuperTextView tvTeacherStatus;

  /**
   * Private so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityClassTeacherAccountBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llSchoolContainer, @NonNull RadiusImageView rivHeadPic,
      @NonNull SuperTextView tvContactWay, @NonNull SuperTextView tvDateOfBirth,
      @NonNull SuperTextView tvSchoolName, @NonNull SuperTextView tvTeacherCertificateType,
      @NonNull SuperTextView tvTeacherIdNumber, @NonNull SuperTextView tvTeacherImage,
      @NonNull SuperTextView tvTeacherName, @NonNull SuperTextView tvTeacherSex,
      @NonNull SuperTextView tvTeacherStatus) {
    this.rootView = rootView;
    this.llSchoolContainer = llSchoolContainer;
    this.rivHeadPic = rivHeadPic;
    this.tvContactWay = tvContactWay;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvSchoolName = tvSchoolName;
    this.tvTeacherCertificateType = tvTeacherCertificateType;
    this.tvTeacherIdNumber = tvTeacherIdNumber;
    this.tvTeacherImage = tvTeacherImage;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSex = tvTeacherSex;
    this.tvTeacherStatus = tvTeacherStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * resolved into LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityClassTeacherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate with attach set to false lets the root's layout_
   * attributes become LayoutParams for that parent while the inflated root stays the return value.
   * The root is added to the parent only on request. parent must be non-null when attachToParent
   * is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityClassTeacherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_teacher_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView with findViewById, in a fixed order, and builds the
   * binding only when all of them are found. rootView must itself be a ScrollView because it is
   * cast at the end; any other root type throws ClassCastException.
   */
  @NonNull
  public static ActivityClassTeacherAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_school_container;
      LinearLayout llSchoolContainer = rootView.findViewById(id);
      if (llSchoolContainer == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = rootView.findViewById(id);
      if (rivHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      SuperTextView tvContactWay = rootView.findViewById(id);
      if (tvContactWay == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      SuperTextView tvDateOfBirth = rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      SuperTextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_certificate_type;
      SuperTextView tvTeacherCertificateType = rootView.findViewById(id);
      if (tvTeacherCertificateType == null) {
        break missingId;
      }

      id = R.id.tv_teacher_id_number;
      SuperTextView tvTeacherIdNumber = rootView.findViewById(id);
      if (tvTeacherIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_teacher_image;
      SuperTextView tvTeacherImage = rootView.findViewById(id);
      if (tvTeacherImage == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      SuperTextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_sex;
      SuperTextView tvTeacherSex = rootView.findViewById(id);
      if (tvTeacherSex == null) {
        break missingId;
      }

      id = R.id.tv_teacher_status;
      SuperTextView tvTeacherStatus = rootView.findViewById(id);
      if (tvTeacherStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityClassTeacherAccountBinding((ScrollView) rootView, llSchoolContainer,
          rivHeadPic, tvContactWay, tvDateOfBirth, tvSchoolName, tvTeacherCertificateType,
          tvTeacherIdNumber, tvTeacherImage, tvTeacherName, tvTeacherSex, tvTeacherStatus);
    }
    // id still holds the value assigned just before the break, which is the first missing view.
    // getResourceName turns it into a readable package:type/name string for the message. For
    // example, a layout that lacks tv_teacher_sex but has all the earlier ids reports
    // tv_teacher_sex, even if tv_teacher_status is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
