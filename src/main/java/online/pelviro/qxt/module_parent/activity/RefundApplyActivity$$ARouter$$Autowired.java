/*
 * Fills a RefundApplyActivity's enrollmentId and openClassId fields from the string extras of the
 * same names on its launching Intent, when ARouter injects that activity.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given anything other than a
    // RefundApplyActivity.
    RefundApplyActivity substitute = (RefundApplyActivity)target;
    // A missing extra makes getStringExtra return null, so the field is then null.
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
    substitute.openClassId = substitute.getIntent().getStringExtra("openClassId");
  }
}
