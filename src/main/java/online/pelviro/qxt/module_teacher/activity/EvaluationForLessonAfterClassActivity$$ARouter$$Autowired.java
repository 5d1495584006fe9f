/*
 * Injects the launch extras of an EvaluationForLessonAfterClassActivity: the IsSummaryEvaluate
 * flag, lessonId, OpenClassID and isCanChange. Boolean extras fall back to the field's existing
 * value, so isCanChange stays true unless the caller sends it, while a missing String extra yields
 * null.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationForLessonAfterClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationForLessonAfterClassActivity substitute = (EvaluationForLessonAfterClassActivity)target;
    substitute.isSummaryEvaluate = substitute.getIntent().getBooleanExtra("IsSummaryEvaluate", substitute.isSummaryEvaluate);
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.isCanChange = substitute.getIntent().getBooleanExtra("isCanChange", substitute.isCanChange);
  }
}
