/*
 * Generated ARouter injector for CameraXVideoActivity: inject looks up the SerializationService,
 * then copies the "maxSecond" intent extra into the activity's maxSecond field.
 */
package online.pelviro.qxt.common_base.camera.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraXVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraXVideoActivity substitute = (CameraXVideoActivity)target;
    // When the intent has no "maxSecond" extra, the field's current value is passed back as the
    // fallback, so the default of 30 survives.
    substitute.maxSecond = substitute.getIntent().getIntExtra("maxSecond", substitute.maxSecond);
  }
}
