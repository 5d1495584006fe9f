/*
 * Holds typed references to the ten required child views of the activity_associate_student layout,
 * whose root is a FrameLayout. Both inflate methods end in bind, which looks each view up by id in
 * a fixed order and builds the object through the private constructor only when all of them are
 * found. The first id that finds nothing stops the search and raises a NullPointerException naming
 * that id, so every child field holds a non-null view.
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

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt.common_base.custom.MyTextView;
import online.pelviro.qxt.module_parent.R;

public final class ActivityAssociateStudentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btnDeleteStudent;

  @NonNull
  public final ViewPager2 headViewpager;

  @NonNull
  public final LinearLayout llAddStudent;

  @NonNull
  public final LinearLayout llNoStudent;

  @NonNull
  public final LinearLayout llShowStudents;

  @NonNull
  public final MyTextView tvUserClass;

  @NonNull
  public final MyTextView tvUserCourseAttend;

  @NonNull
  public final MyTextView tvUserCourseBuy;

  @NonNull
  public final MyTextView tvUserGrade;

  @NonNull
  public final MyTextView tvUserSchool;

  /**
   * Private so that bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private ActivityAssociateStudentBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btnDeleteStudent, @NonNull ViewPager2 headViewpager,
      @NonNull LinearLayout llAddStudent, @NonNull LinearLayout llNoStudent,
      @NonNull LinearLayout llShowStudents, @NonNull MyTextView tvUserClass,
      @NonNull MyTextView tvUserCourseAttend, @NonNull MyTextView tvUserCourseBuy,
      @NonNull MyTextView tvUserGrade, @NonNull MyTextView tvUserSchool) {
    this.rootView = rootView;
    this.btnDeleteStudent = btnDeleteStudent;
    this.headViewpager = headViewpager;
    this.llAddStudent = llAddStudent;
    this.llNoStudent = llNoStudent;
    this.llShowStudents = llShowStudents;
    this.tvUserClass = tvUserClass;
    this.tvUserCourseAttend = tvUserCourseAttend;
    this.tvUserCourseBuy = tvUserCourseBuy;
    this.tvUserGrade = tvUserGrade;
    this.tvUserSchool = tvUserSchool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociateStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociateStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is left false, so the root gets layout params suited to
    // the parent while the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_associate_student, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociateStudentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the return inside is reached only when
    // all ten views are found.
    missingId: {
      id = R.id.btn_delete_student;
      RoundButton btnDeleteStudent = rootView.findViewById(id);
      if (btnDeleteStudent == null) {
        break missingId;
      }

      id = R.id.head_viewpager;
      ViewPager2 headViewpager = rootView.findViewById(id);
      if (headViewpager == null) {
        break missingId;
      }

      id = R.id.ll_add_student;
      LinearLayout llAddStudent = rootView.findViewById(id);
      if (llAddStudent == null) {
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

      id = R.id.tv_user_class;
      MyTextView tvUserClass = rootView.findViewById(id);
      if (tvUserClass == null) {
        break missingId;
      }

      id = R.id.tv_user_course_attend;
      MyTextView tvUserCourseAttend = rootView.findViewById(id);
      if (tvUserCourseAttend == null) {
        break missingId;
      }

      id = R.id.tv_user_course_buy;
      MyTextView tvUserCourseBuy = rootView.findViewById(id);
      if (tvUserCourseBuy == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      MyTextView tvUserGrade = rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_school;
      MyTextView tvUserSchool = rootView.findViewById(id);
      if (tvUserSchool == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, or a ClassCastException is thrown.
      return new ActivityAssociateStudentBinding((FrameLayout) rootView, btnDeleteStudent,
          headViewpager, llAddStudent, llNoStudent, llShowStudents, tvUserClass, tvUserCourseAttend,
          tvUserCourseBuy, tvUserGrade, tvUserSchool);
    }
    // getResourceName returns the package:type/entry form, so a missing head_viewpager gives a
    // message ending in :id/head_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
