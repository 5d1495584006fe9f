/*
 * Called through ARouter's inject to copy the launching intent's "lessonId" string extra into a
 * LessonDetailsActivity's lessonId field.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LessonDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type throws ClassCastException; a missing extra leaves lessonId null.
    LessonDetailsActivity substitute = (LessonDetailsActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
  }
}
