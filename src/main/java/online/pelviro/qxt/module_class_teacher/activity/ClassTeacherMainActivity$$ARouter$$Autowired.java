/*
 * ARouter injector for ClassTeacherMainActivity. inject copies the isChangeFontSize extra from the
 * target's current intent into its field, using the field's present value when the extra is
 * missing.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassTeacherMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassTeacherMainActivity substitute = (ClassTeacherMainActivity)target;
    substitute.isChangeFontSize = substitute.getIntent().getBooleanExtra("isChangeFontSize", substitute.isChangeFontSize);
  }
}
