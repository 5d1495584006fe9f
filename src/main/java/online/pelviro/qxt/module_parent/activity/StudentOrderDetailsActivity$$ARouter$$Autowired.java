/*
 * Copies the "enrollmentId" string extra from a StudentOrderDetailsActivity's launching intent
 * into that activity's enrollmentId field when ARouter injects it.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentOrderDetailsActivity substitute = (StudentOrderDetailsActivity)target;
    // getStringExtra returns null when the extra is absent, so enrollmentId can be null.
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
  }
}
