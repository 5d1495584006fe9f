/*
 * Fills InvoiceApplyConfirmActivity's three fields from the intent extras "InvoiceModel",
 * "OrderId" and "enrollmentId", the same keys InvoiceModelCallback sets when it navigates here. A
 * missing extra yields null, so any of these fields can be null afterwards.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.InvoiceModelItem;

public class InvoiceApplyConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceApplyConfirmActivity substitute = (InvoiceApplyConfirmActivity)target;
    substitute.invoiceModel = (InvoiceModelItem) substitute.getIntent().getSerializableExtra("InvoiceModel");
    substitute.orderId = substitute.getIntent().getStringExtra("OrderId");
    substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
  }
}
