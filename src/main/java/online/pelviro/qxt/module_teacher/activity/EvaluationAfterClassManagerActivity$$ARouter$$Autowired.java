/*
 * Fills the two String fields of an EvaluationAfterClassManagerActivity from its launch Intent
 * when ARouter injects it, using the keys "lessonId" and "OpenClassID"; an absent extra leaves its
 * field null.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationAfterClassManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationAfterClassManagerActivity substitute = (EvaluationAfterClassManagerActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
  }
}
