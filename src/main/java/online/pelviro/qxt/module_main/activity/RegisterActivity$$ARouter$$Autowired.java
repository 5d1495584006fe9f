/*
 * Implements ARouter's ISyringe for RegisterActivity. When ARouter injects into that activity,
 * inject first looks up SerializationService into its field, then casts the target and copies the
 * launching intent's "token" string extra into its public token field.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.token = substitute.getIntent().getStringExtra("token");
  }
}
