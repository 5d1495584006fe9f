/*
 * Injects the studentId intent extra into a StudentDetailsActivity when ARouter's inject is called
 * with that activity as the target.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentDetailsActivity substitute = (StudentDetailsActivity)target;
    // getStringExtra yields null when the launching intent has no studentId extra.
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
  }
}
