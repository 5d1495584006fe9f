/*
 * Binds the activity_student_information_details layout: a ScrollView root and 19 MyTextView
 * fields, each found by its own id. Both inflate methods end in bind. bind checks the ids in a
 * fixed order and builds the binding only when all 19 are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package online.pelviro.qxt.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_class_teacher.R;

/**
 * Every field is final and non-null. A MyTextView field only holds a reference; this class never
 * sets text or reads values.
 */
public final class ActivityStudentInformationDetailsBinding implements ViewBinding {
  /**
   * A ScrollView may hold only one direct child, so the 19 views sit deeper in the tree.
   * findViewById in bind reaches them because it searches the whole subtree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The XML element for each tv_ id must be a MyTextView or a subclass of it. Otherwise the
   * assignment in bind throws ClassCastException rather than taking the null-check path.
   */
  @NonNull
  public final MyTextView tvAllergicHistory;

  @NonNull
  public final MyTextView tvDateOfBirth;

  @NonNull
  public final MyTextView tvEmergencyContactName;

  @NonNull
  public final MyTextView tvEmergencyContactPhone;

  @NonNull
  public final MyTextView tvGuardianIdCard;

  @NonNull
  public final MyTextView tvGuardianName;

  @NonNull
  public final MyTextView tvGuardianPhone;

  @NonNull
  public final MyTextView tvLongTermMedication;

  @NonNull
  public final MyTextView tvOtherInformation;

  @NonNull
  public final MyTextView tvSignificantMedical;

  @NonNull
  public final MyTextView tvStudentAttendYear;

  @NonNull
  public final MyTextView tvStudentClass;

  @NonNull
  public final MyTextView tvStudentCode;

  @NonNull
  public final MyTextView tvStudentGrade;

  @NonNull
  public final MyTextView tvStudentIdNumber;

  @NonNull
  public final MyTextView tvStudentName;

  @NonNull
  public final MyTextView tvStudentNationality;

  @NonNull
  public final MyTextView tvStudentSex;

  @NonNull
  public final MyTextView tvStudentStatus;

  /**
   * Only bind calls this. All 19 view parameters share one type, so the order of the arguments in
   * bind must match this list exactly; a swap compiles but mislabels fields.
   */
  private ActivityStudentInformationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView tvAllergicHistory, @NonNull MyTextView tvDateOfBirth,
      @NonNull MyTextView tvEmergencyContactName, @NonNull MyTextView tvEmergencyContactPhone,
      @NonNull MyTextView tvGuardianIdCard, @NonNull MyTextView tvGuardianName,
      @NonNull MyTextView tvGuardianPhone, @NonNull MyTextView tvLongTermMedication,
      @NonNull MyTextView tvOtherInformation, @NonNull MyTextView tvSignificantMedical,
      @NonNull MyTextView tvStudentAttendYear, @NonNull MyTextView tvStudentClass,
      @NonNull MyTextView tvStudentCode, @NonNull MyTextView tvStudentGrade,
      @NonNull MyTextView tvStudentIdNumber, @NonNull MyTextView tvStudentName,
      @NonNull MyTextView tvStudentNationality, @NonNull MyTextView tvStudentSex,
      @NonNull MyTextView tvStudentStatus) {
    this.rootView = rootView;
    this.tvAllergicHistory = tvAllergicHistory;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEmergencyContactName = tvEmergencyContactName;
    this.tvEmergencyContactPhone = tvEmergencyContactPhone;
    this.tvGuardianIdCard = tvGuardianIdCard;
    this.tvGuardianName = tvGuardianName;
    this.tvGuardianPhone = tvGuardianPhone;
    this.tvLongTermMedication = tvLongTermMedication;
    this.tvOtherInformation = tvOtherInformation;
    this.tvSignificantMedical = tvSignificantMedical;
    this.tvStudentAttendYear = tvStudentAttendYear;
    this.tvStudentClass = tvStudentClass;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentIdNumber = tvStudentIdNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNationality = tvStudentNationality;
    this.tvStudentSex = tvStudentSex;
    this.tvStudentStatus = tvStudentStatus;
  }

  /**
   * Returns the ScrollView stored at construction, narrowed from View so callers can use scroll
   * methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentInformationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root, and false means nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInformationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so LayoutInflater returns the ScrollView itself rather than the
    // parent. The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_student_information_details, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 19 ids and which is itself a ScrollView. For
   * example, a root lacking tv_student_sex passes the first 17 lookups, then breaks with id set to
   * R.id.tv_student_sex.
   */
  @NonNull
  public static ActivityStudentInformationDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so the exception below names the first missing view in
    // this order, not every missing one.
    missingId: {
      id = R.id.tv_allergic_history;
      MyTextView tvAllergicHistory = rootView.findViewById(id);
      if (tvAllergicHistory == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      MyTextView tvDateOfBirth = rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_name;
      MyTextView tvEmergencyContactName = rootView.findViewById(id);
      if (tvEmergencyContactName == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_phone;
      MyTextView tvEmergencyContactPhone = rootView.findViewById(id);
      if (tvEmergencyContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_guardian_id_card;
      MyTextView tvGuardianIdCard = rootView.findViewById(id);
      if (tvGuardianIdCard == null) {
        break missingId;
      }

      id = R.id.tv_guardian_name;
      MyTextView tvGuardianName = rootView.findViewById(id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tv_guardian_phone;
      MyTextView tvGuardianPhone = rootView.findViewById(id);
      if (tvGuardianPhone == null) {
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

      id = R.id.tv_student_attend_year;
      MyTextView tvStudentAttendYear = rootView.findViewById(id);
      if (tvStudentAttendYear == null) {
        break missingId;
      }

      id = R.id.tv_student_class;
      MyTextView tvStudentClass = rootView.findViewById(id);
      if (tvStudentClass == null) {
        break missingId;
      }

      id = R.id.tv_student_code;
      MyTextView tvStudentCode = rootView.findViewById(id);
      if (tvStudentCode == null) {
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

      id = R.id.tv_student_sex;
      MyTextView tvStudentSex = rootView.findViewById(id);
      if (tvStudentSex == null) {
        break missingId;
      }

      id = R.id.tv_student_status;
      MyTextView tvStudentStatus = rootView.findViewById(id);
      if (tvStudentStatus == null) {
        break missingId;
      }

      // The ScrollView cast is checked only here, after every lookup has passed; a root of another
      // type throws ClassCastException.
      return new ActivityStudentInformationDetailsBinding((ScrollView) rootView, tvAllergicHistory,
          tvDateOfBirth, tvEmergencyContactName, tvEmergencyContactPhone, tvGuardianIdCard,
          tvGuardianName, tvGuardianPhone, tvLongTermMedication, tvOtherInformation,
          tvSignificantMedical, tvStudentAttendYear, tvStudentClass, tvStudentCode, tvStudentGrade,
          tvStudentIdNumber, tvStudentName, tvStudentNationality, tvStudentSex, tvStudentStatus);
    }
    // Turns the failing int id into its full resource name for the message, so a layout mismatch
    // can be spotted from the exception text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
