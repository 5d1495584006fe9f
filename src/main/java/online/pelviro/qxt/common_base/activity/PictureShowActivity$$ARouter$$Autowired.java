/*
 * Copies the "imgUrl" string extra from the target PictureShowActivity's intent into its imgUrl
 * field; ARouter runs it when that activity calls ARouter.getInstance().inject(this), and the cast
 * requires that target type.
 */
package online.pelviro.qxt.common_base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictureShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureShowActivity substitute = (PictureShowActivity)target;
    substitute.imgUrl = substitute.getIntent().getStringExtra("imgUrl");
  }
}
