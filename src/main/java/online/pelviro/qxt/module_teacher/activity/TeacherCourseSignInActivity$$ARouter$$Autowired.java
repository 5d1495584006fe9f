/*
 * When ARouter injection runs for a TeacherCourseSignInActivity, copies the launching Intent's
 * "OpenClassID" and "lessonId" string extras into its public openClassId and lessonId fields.
 * getStringExtra yields null for an absent extra.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherCourseSignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherCourseSignInActivity substitute = (TeacherCourseSignInActivity)target;
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
  }
}
