/*
 * Reads the int extra "type" from the launching Intent into MyCourseTypeActivity.courseType when
 * ARouter injection runs. If the extra is absent, the field keeps its current value, 0 by default.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCourseTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCourseTypeActivity substitute = (MyCourseTypeActivity)target;
    substitute.courseType = substitute.getIntent().getIntExtra("type", substitute.courseType);
  }
}
