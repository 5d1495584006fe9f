/*
 * Copies the launch Intent's extras into the lessonId, openClassId and canModify fields of
 * LessonLearningOutcomeActivity when ARouter injects that activity.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonLearningOutcomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonLearningOutcomeActivity substitute = (LessonLearningOutcomeActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    // A missing isCanModify extra leaves canModify at its current value, which is false unless it
    // was set earlier.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
