/*
 * Copies the launch intent's extras into a CourseAttainmentExperienceActivity's fields when inject
 * is given that activity.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseAttainmentExperienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    CourseAttainmentExperienceActivity substitute = (CourseAttainmentExperienceActivity)target;
    substitute.getIntent().getStringExtra("lessonId");
    // Extras missing from the intent leave these String fields null.
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.lessonName = substitute.getIntent().getStringExtra("lessonName");
    substitute.enrollmentId = substitute.getIntent().getStringExtra("EnrollmentID");
    // If the extra is absent, canModify keeps its current value, which starts as false.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
