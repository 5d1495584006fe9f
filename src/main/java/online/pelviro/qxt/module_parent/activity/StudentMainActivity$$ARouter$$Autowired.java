/*
 * Copies two boolean extras from a StudentMainActivity's current intent into its same-named fields
 * when ARouter injects it.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentMainActivity substitute = (StudentMainActivity)target;
    // The field itself is the default, so an absent extra leaves its previous value in place.
    substitute.isShowPage2 = substitute.getIntent().getBooleanExtra("isShowPage2", substitute.isShowPage2);
    substitute.isChangeFontSize = substitute.getIntent().getBooleanExtra("isChangeFontSize", substitute.isChangeFontSize);
  }
}
