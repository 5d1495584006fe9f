/*
 * Binds a layout rooted in a ScrollView and exposes thirteen views as final fields: two
 * LinearLayouts, one RadiusImageView, eight SuperTextViews and two ImageViews. Callers get an
 * instance from inflate, which creates the view tree and passes its root to bind. They can also
 * call bind on a tree they already have. bind resolves the ids one at a time and throws on the
 * first one the tree lacks, so a successful instance has every field non-null. The binding only
 * holds references and sets no content on the views.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.activity_teacher_account that have an id.
 */
public final class ActivityTeacherAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed LinearLayout; bind stores here whatever view carries the id tv_teacher_image, and a view
   * of another class fails the assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvTeacherImage;

  @NonNull
  public final RadiusImageView rivHeadPic;

  @NonNull
  public final SuperTextView tvTeacherName;

  @NonNull
  public final SuperTextView tvTeacherSex;

  @NonNull
  public final SuperTextView tvDateOfBirth;

  @NonNull
  public final SuperTextView tvContactWay;

  @NonNull
  public final SuperTextView tvTeacherCountry;

  @NonNull
  public final SuperTextView tvTeacherCertificateType;

  @NonNull
  public final SuperTextView tvTeacherIdNumber;

  @NonNull
  public final SuperTextView tvContactEmail;

  @NonNull
  public final ImageView ivIdPhoto1;

  @NonNull
  public final ImageView ivIdPhoto2;

  @NonNull
  public final LinearLayout llEducationContainer;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded; the arguments
   * follow the order of the lookups.
   */
  private ActivityTeacherAccountBinding(@NonNull ScrollView rootView, @NonNull LinearLayout tvTeacherImage, @NonNull RadiusImageView rivHeadPic, @NonNull SuperTextView tvTeacherName, @NonNull SuperTextView tvTeacherSex, @NonNull SuperTextView tvDateOfBirth, @NonNull SuperTextView tvContactWay, @NonNull SuperTextView tvTeacherCountry, @NonNull SuperTextView tvTeacherCertificateType, @NonNull SuperTextView tvTeacherIdNumber, @NonNull SuperTextView tvContactEmail, @NonNull ImageView ivIdPhoto1, @NonNull ImageView ivIdPhoto2, @NonNull LinearLayout llEducationContainer) {
    this.rootView = rootView;
    this.tvTeacherImage = tvTeacherImage;
    this.rivHeadPic = rivHeadPic;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSex = tvTeacherSex;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvContactWay = tvContactWay;
    this.tvTeacherCountry = tvTeacherCountry;
    this.tvTeacherCertificateType = tvTeacherCertificateType;
    this.tvTeacherIdNumber = tvTeacherIdNumber;
    this.tvContactEmail = tvContactEmail;
    this.ivIdPhoto1 = ivIdPhoto1;
    this.ivIdPhoto2 = ivIdPhoto2;
    this.llEducationContainer = llEducationContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, thirteen in all, and id is overwritten before each one. After a
    // break, id holds the first id not found. For example, if the tree has everything up to
    // tv_contact_email but no iv_id_photo1, the message names iv_id_photo1 and the last two ids
    // are never searched.
    missingId: {
      id = R.id.tv_teacher_image;
      LinearLayout tvTeacherImage = rootView.findViewById(id);
      if (tvTeacherImage == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = rootView.findViewById(id);
      if (rivHeadPic == null) {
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

      id = R.id.tv_date_of_birth;
      SuperTextView tvDateOfBirth = rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      SuperTextView tvContactWay = rootView.findViewById(id);
      if (tvContactWay == null) {
        break missingId;
      }

      id = R.id.tv_teacher_country;
      SuperTextView tvTeacherCountry = rootView.findViewById(id);
      if (tvTeacherCountry == null) {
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

      id = R.id.tv_contact_email;
      SuperTextView tvContactEmail = rootView.findViewById(id);
      if (tvContactEmail == null) {
        break missingId;
      }

      // findViewById returns its result as the declared type, so a view of a different class under
      // this id fails at the assignment with ClassCastException rather than at the null check.
      id = R.id.iv_id_photo1;
      ImageView ivIdPhoto1 = rootView.findViewById(id);
      if (ivIdPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_id_photo2;
      ImageView ivIdPhoto2 = rootView.findViewById(id);
      if (ivIdPhoto2 == null) {
        break missingId;
      }

      id = R.id.ll_education_container;
      LinearLayout llEducationContainer = rootView.findViewById(id);
      if (llEducationContainer == null) {
        break missingId;
      }

      // The root cast requires a ScrollView; any other root type throws ClassCastException here
      // even though all ids were found.
      return new ActivityTeacherAccountBinding((ScrollView) rootView, tvTeacherImage, rivHeadPic, tvTeacherName, tvTeacherSex, tvDateOfBirth, tvContactWay, tvTeacherCountry, tvTeacherCertificateType, tvTeacherIdNumber, tvContactEmail, ivIdPhoto1, ivIdPhoto2, llEducationContainer);
    }
    // getResourceName gives the full name of the missing id so the exception names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
