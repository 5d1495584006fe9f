/*
 * Copies the "lessonId" and "workId" string extras from a LessonInformationActivity's launching
 * Intent into its public fields when ARouter injection runs.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonInformationActivity substitute = (LessonInformationActivity)target;
    // getStringExtra yields null for an absent key, so a missing extra leaves the field null.
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.workId = substitute.getIntent().getStringExtra("workId");
  }
}
