/*
 * Fills a RefundScheduleActivity's refundId field from the launching Intent's "RefundID" string
 * extra when ARouter injects that activity.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundScheduleActivity substitute = (RefundScheduleActivity)target;
    // The key is "RefundID", not the field name; a missing extra leaves refundId null.
    substitute.refundId = substitute.getIntent().getStringExtra("RefundID");
  }
}
