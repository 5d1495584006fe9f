/*
 * When ARouter injection runs for a TeacherCourseAndLessonListActivity, copies the launching
 * Intent's "contentType" int extra and "title" string extra into its public fields.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherCourseAndLessonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherCourseAndLessonListActivity substitute = (TeacherCourseAndLessonListActivity)target;
    // The field's current value is the fallback, so a missing extra keeps the initializer's 0.
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
