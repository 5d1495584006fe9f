/*
 * Copies the launching Intent's extras into CourseStudentEvaluateActivity's fields when ARouter
 * injection runs: three string extras and the isCanModify flag.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseStudentEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseStudentEvaluateActivity substitute = (CourseStudentEvaluateActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // The extra key is "OpenClassID", the @Autowired name, not the field name; a missing string
    // extra arrives as null.
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.lessonName = substitute.getIntent().getStringExtra("lessonName");
    // A missing isCanModify extra keeps the field's current value, false unless already set, which
    // leaves the form read-only.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
