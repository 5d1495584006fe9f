/*
 * Copies the launch extras of an EvaluationAfterClassActivity into its public fields when ARouter
 * injects it, reading lessonId, OpenClassID, IsSummaryEvaluate and isCanChange from the Intent.
 * The keys must match the names in the activity's @Autowired annotations, including the
 * capitalised "OpenClassID" and "IsSummaryEvaluate".
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationAfterClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationAfterClassActivity substitute = (EvaluationAfterClassActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    // Boolean extras fall back to the field's current value, so an absent isCanChange stays true
    // and an absent IsSummaryEvaluate stays false; absent String extras leave null.
    substitute.isSummaryEvaluate = substitute.getIntent().getBooleanExtra("IsSummaryEvaluate", substitute.isSummaryEvaluate);
    substitute.isCanChange = substitute.getIntent().getBooleanExtra("isCanChange", substitute.isCanChange);
  }
}
