/*
 * Copies the "studentName" intent extra into the leave activity's field when ARouter injects it;
 * the target must be that activity, and a missing extra leaves the field null.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAsForLeaveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAsForLeaveActivity substitute = (StudentAsForLeaveActivity)target;
    substitute.studentName = substitute.getIntent().getStringExtra("studentName");
  }
}
