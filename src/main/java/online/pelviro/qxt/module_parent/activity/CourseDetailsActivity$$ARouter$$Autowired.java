/*
 * Copies the launching intent's extras into CourseDetailsActivity's public fields when ARouter
 * injects into it: two string ids and a display-only flag.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailsActivity substitute = (CourseDetailsActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("productID");
    substitute.openClassId = substitute.getIntent().getStringExtra("openClassId");
    // The field's current value is the default, so the initializer's false stays when the intent
    // has no isOnlyShow extra.
    substitute.isOnlyShow = substitute.getIntent().getBooleanExtra("isOnlyShow", substitute.isOnlyShow);
  }
}
