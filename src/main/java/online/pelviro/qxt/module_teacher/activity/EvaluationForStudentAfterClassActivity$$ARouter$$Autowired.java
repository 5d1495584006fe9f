/*
 * Reads the launch extras of an EvaluationForStudentAfterClassActivity into its fields when
 * ARouter injects it: two mode flags, the lesson, class and student ids, a list of student ids,
 * and isCanChange. Booleans fall back to the field's current value, so isCanChange defaults to
 * true and the other two flags default to false.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class EvaluationForStudentAfterClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationForStudentAfterClassActivity substitute = (EvaluationForStudentAfterClassActivity)target;
    substitute.isOnlyLook = substitute.getIntent().getBooleanExtra("isOnlyLook", substitute.isOnlyLook);
    substitute.isSummaryEvaluate = substitute.getIntent().getBooleanExtra("IsSummaryEvaluate", substitute.isSummaryEvaluate);
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
    // The list is read as a Serializable and cast to ArrayList; an absent extra gives null, and a
    // payload that is not an ArrayList throws ClassCastException here.
    substitute.studentIdList = (ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("studentIdList");
    substitute.isCanChange = substitute.getIntent().getBooleanExtra("isCanChange", substitute.isCanChange);
  }
}
