/*
 * Copies route extras from the target activity's launching Intent into its fields when ARouter
 * injects it. The activity calls this through ARouter.getInstance().inject(this) at the start of
 * initView, so these fields are set before any later step reads them.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.entity.RefundManagementItem;

public class StudentOrderRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentOrderRefundActivity substitute = (StudentOrderRefundActivity)target;
    // A missing extra leaves its field null, because getStringExtra and getSerializableExtra
    // return null for an absent key.
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
    substitute.getIntent().getStringExtra("refundCode");
    substitute.refundId = substitute.getIntent().getStringExtra("refundID");
    substitute.refundItem = (RefundManagementItem) substitute.getIntent().getSerializableExtra("item");
  }
}
