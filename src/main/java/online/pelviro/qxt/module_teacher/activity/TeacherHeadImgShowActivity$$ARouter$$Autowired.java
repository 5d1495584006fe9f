/*
 * Copies the int "sex" extra from the launching Intent into the sex field of
 * TeacherHeadImgShowActivity when ARouter injects it. If the extra is missing, the field keeps its
 * current value.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherHeadImgShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherHeadImgShowActivity substitute = (TeacherHeadImgShowActivity)target;
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
  }
}
