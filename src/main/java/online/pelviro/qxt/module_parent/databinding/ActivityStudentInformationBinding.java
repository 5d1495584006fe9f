/*
 * Wraps the activity_student_information layout in typed view references. inflate loads the layout
 * and hands its root to bind, which looks up a ViewPager2, two LinearLayouts and thirteen
 * MyTextView views by id and passes them to the private constructor. The object then holds them as
 * final public fields, next to the FrameLayout root that getRoot returns, so callers reach every
 * view without doing their own lookups. bind either returns an object with all sixteen views or
 * throws, so no field of a built instance is null.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_parent.R;

public final class ActivityStudentInformationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it holds the very view given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 headViewpager;

  @NonNull
  public final LinearLayout llNoStudent;

  @NonNull
  public final LinearLayout llShowStudents;

  @NonNull
  public final MyTextView tvAllergicHistory;

  @NonNull
  public final MyTextView tvContactWay;

  @NonNull
  public final MyTextView tvDateOfBirth;

  @NonNull
  public final MyTextView tvLongTermMedication;

  @NonNull
  public final MyTextView tvOtherInformation;

  @NonNull
  public final MyTextView tvSignificantMedical;

  @NonNull
  public final MyTextView tvStudentClass;

  @NonNull
  public final MyTextView tvStudentGrade;

  @NonNull
  public final MyTextView tvStudentIdNumber;

  @NonNull
  public final MyTextView tvStudentName;

  @NonNull
  public final MyTextView tvStudentNationality;

  @NonNull
  public final MyTextView tvStudentSchool;

  @NonNull
  public final MyTextView tvStudentSex;

  /**
   * Private, so instances come only from bind, either directly or through inflate, and every
   * argument has already been found in the view tree; the constructor only stores them.
   */
  private ActivityStudentInformationBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 headViewpager, @NonNull LinearLayout llNoStudent,
      @NonNull LinearLayout llShowStudents, @NonNull MyTextView tvAllergicHistory,
      @NonNull MyTextView tvContactWay, @NonNull MyTextView tvDateOfBirth,
      @NonNull MyTextView tvLongTermMedication, @NonNull MyTextView tvOtherInformation,
      @NonNull MyTextView tvSignificantMedical, @NonNull MyTextView tvStudentClass,
      @NonNull MyTextView tvStudentGrade, @NonNull MyTextView tvStudentIdNumber,
      @NonNull MyTextView tvStudentName, @NonNull MyTextView tvStudentNationality,
      @NonNull MyTextView tvStudentSchool, @NonNull MyTextView tvStudentSex) {
    this.rootView = rootView;
    this.headViewpager = headViewpager;
    this.llNoStudent = llNoStudent;
    this.llShowStudents = llShowStudents;
    this.tvAllergicHistory = tvAllergicHistory;
    this.tvContactWay = tvContactWay;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvLongTermMedication = tvLongTermMedication;
    this.tvOtherInformation = tvOtherInformation;
    this.tvSignificantMedical = tvSignificantMedical;
    this.tvStudentClass = tvStudentClass;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentIdNumber = tvStudentIdNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNationality = tvStudentNationality;
    this.tvStudentSchool = tvStudentSchool;
    this.tvStudentSex = tvStudentSex;
  }

  /**
   * Narrows the View return type of the ViewBinding contract to FrameLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must place it.
   */
  @NonNull
  public static ActivityStudentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root
   * rather than parent, and bind can cast that root. A non-null parent still supplies layout
   * parameters. If attachToParent is true, the root is added afterwards by hand, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityStudentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls findViewById, which searches rootView and its descendants, once per required id in a
   * fixed order. The first miss jumps past the return to the throw. When all sixteen views are
   * found, rootView itself is cast to FrameLayout, so a root of another type fails with
   * ClassCastException even if every child exists.
   */
  @NonNull
  public static ActivityStudentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.head_viewpager;
      ViewPager2 headViewpager = rootView.findViewById(id);
      if (headViewpager == null) {
        break missingId;
      }

      id = R.id.ll_no_student;
      LinearLayout llNoStudent = rootView.findViewById(id);
      if (llNoStudent == null) {
        break missingId;
      }

      id = R.id.ll_show_students;
      LinearLayout llShowStudents = rootView.findViewById(id);
      if (llShowStudents == null) {
        break missingId;
      }

      id = R.id.tv_allergic_history;
      MyTextView tvAllergicHistory = rootView.findViewById(id);
      if (tvAllergicHistory == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      MyTextView tvContactWay = rootView.findViewById(id);
      if (tvContactWay == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      MyTextView tvDateOfBirth = rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_long_term_medication;
      MyTextView tvLongTermMedication = rootView.findViewById(id);
      if (tvLongTermMedication == null) {
        break missingId;
      }

      id = R.id.tv_other_information;
      MyTextView tvOtherInformation = rootView.findViewById(id);
      if (tvOtherInformation == null) {
        break missingId;
      }

      id = R.id.tv_significant_medical;
      MyTextView tvSignificantMedical = rootView.findViewById(id);
      if (tvSignificantMedical == null) {
        break missingId;
      }

      id = R.id.tv_student_class;
      MyTextView tvStudentClass = rootView.findViewById(id);
      if (tvStudentClass == null) {
        break missingId;
      }

      id = R.id.tv_student_grade;
      MyTextView tvStudentGrade = rootView.findViewById(id);
      if (tvStudentGrade == null) {
        break missingId;
      }

      id = R.id.tv_student_id_number;
      MyTextView tvStudentIdNumber = rootView.findViewById(id);
      if (tvStudentIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      MyTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_nationality;
      MyTextView tvStudentNationality = rootView.findViewById(id);
      if (tvStudentNationality == null) {
        break missingId;
      }

      id = R.id.tv_student_school;
      MyTextView tvStudentSchool = rootView.findViewById(id);
      if (tvStudentSchool == null) {
        break missingId;
      }

      id = R.id.tv_student_sex;
      MyTextView tvStudentSex = rootView.findViewById(id);
      if (tvStudentSex == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the order of the lookups
      // above.
      return new ActivityStudentInformationBinding((FrameLayout) rootView, headViewpager,
          llNoStudent, llShowStudents, tvAllergicHistory, tvContactWay, tvDateOfBirth,
          tvLongTermMedication, tvOtherInformation, tvSignificantMedical, tvStudentClass,
          tvStudentGrade, tvStudentIdNumber, tvStudentName, tvStudentNationality, tvStudentSchool,
          tvStudentSex);
    }
    // Turns the numeric id into its resource name for the message, a string of the form
    // package:id/tv_student_sex.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. For example, with both tv_contact_way
    // and tv_student_sex absent, the message names tv_contact_way only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
