/*
 * Copies the "LessonId" string extra from the launching Intent into LessonDetailsActivity.lessonId
 * when ARouter injects into that activity. A missing extra leaves the field null.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonDetailsActivity substitute = (LessonDetailsActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("LessonId");
  }
}
