/*
 * Copies the boolean "isChangeFontSize" extra from the current Intent of TeacherMainActivity into
 * its field when ARouter injects it. If the extra is absent, the field is left unchanged, and
 * onNewIntent relies on that.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherMainActivity substitute = (TeacherMainActivity)target;
    substitute.isChangeFontSize = substitute.getIntent().getBooleanExtra("isChangeFontSize", substitute.isChangeFontSize);
  }
}
