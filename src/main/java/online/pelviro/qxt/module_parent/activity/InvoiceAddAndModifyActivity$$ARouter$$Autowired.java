/*
 * Fills InvoiceAddAndModifyActivity's isNew flag and invoiceModelItem from the launching Intent
 * when ARouter injection runs.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.InvoiceModelItem;

public class InvoiceAddAndModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceAddAndModifyActivity substitute = (InvoiceAddAndModifyActivity)target;
    // Without an isNew extra, the field keeps its initial true, so the screen acts as an add form.
    substitute.isNew = substitute.getIntent().getBooleanExtra("isNew", substitute.isNew);
    // An absent extra yields null, which onWindowAttached treats as nothing to prefill.
    substitute.invoiceModelItem = (InvoiceModelItem) substitute.getIntent().getSerializableExtra("InvoiceModelItem");
  }
}
