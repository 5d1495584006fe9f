/*
 * When ARouter injects an InvoiceDetailsActivity, fetches the SerializationService from ARouter
 * into a field, then copies the "OrderId" string extra of the activity's launching intent into its
 * orderId field.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InvoiceDetailsActivity substitute = (InvoiceDetailsActivity)target;
        substitute.orderId = substitute.getIntent().getStringExtra("OrderId");
    }
}
