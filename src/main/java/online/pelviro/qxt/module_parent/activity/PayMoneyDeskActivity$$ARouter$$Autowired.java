/*
 * Fills a pay desk activity's fields from the intent extras that launched it; the router calls
 * inject, and the pay desk activity calls it first when it builds its view.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayMoneyDeskActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PayMoneyDeskActivity substitute = (PayMoneyDeskActivity)target;
        // The current field value is passed as the default, so a missing extra leaves totalPrice
        // unchanged (0 on a new activity).
        substitute.totalPrice = substitute.getIntent().getFloatExtra("totalPrice", substitute.totalPrice);
        substitute.enrollmentId = substitute.getIntent().getStringExtra("enrollmentId");
        substitute.getIntent().getStringExtra("openClassID");
        substitute.getIntent().getStringExtra("orderId");
    }
}
