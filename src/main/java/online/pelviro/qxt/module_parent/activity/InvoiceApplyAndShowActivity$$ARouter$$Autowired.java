/*
 * Copies the "type" intent extra into InvoiceApplyAndShowActivity.invoiceType when ARouter injects
 * the activity. If the extra is absent, getIntExtra falls back to the field's current value, so
 * invoiceType stays 0.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceApplyAndShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceApplyAndShowActivity substitute = (InvoiceApplyAndShowActivity)target;
    substitute.invoiceType = substitute.getIntent().getIntExtra("type", substitute.invoiceType);
  }
}
