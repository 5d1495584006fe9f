/*
 * Sets ScanCodeLoginActivity's cacheKey field from the launching intent's "cacheKey" string extra
 * when ARouter injects the activity. The field is left null when the extra is absent, and the cast
 * throws ClassCastException for any other target type.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanCodeLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanCodeLoginActivity substitute = (ScanCodeLoginActivity)target;
    substitute.cacheKey = substitute.getIntent().getStringExtra("cacheKey");
  }
}
