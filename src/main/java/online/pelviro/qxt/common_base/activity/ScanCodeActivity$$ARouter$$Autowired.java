/*
 * Copies the "title" string extra from the target ScanCodeActivity's intent into its title field
 * when ScanCodeActivity.initView calls ARouter.getInstance().inject(this); a missing extra leaves
 * title null, and initView then uses a default heading.
 */
package online.pelviro.qxt.common_base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanCodeActivity substitute = (ScanCodeActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
