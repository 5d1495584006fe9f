/*
 * Copies the "RefundReason", "RefundTime" and "title" string extras from the launching Intent into
 * a RefundScheduleRejectReasonActivity's refundReason, refundTime and pageTitle fields when
 * ARouter injects it.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundScheduleRejectReasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundScheduleRejectReasonActivity substitute = (RefundScheduleRejectReasonActivity)target;
    substitute.refundReason = substitute.getIntent().getStringExtra("RefundReason");
    substitute.refundTime = substitute.getIntent().getStringExtra("RefundTime");
    // The "title" extra maps to pageTitle; any missing extra leaves its field null.
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
  }
}
