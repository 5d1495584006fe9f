/*
 * Sets the target activity's value from the int extra "Value" and its title from the string extra
 * "Title" when ARouter injects it from initView.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentOrderTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentOrderTypeActivity substitute = (StudentOrderTypeActivity)target;
    // Passing the current value as the default keeps its initial 0 when the extra is absent.
    substitute.value = substitute.getIntent().getIntExtra("Value", substitute.value);
    substitute.title = substitute.getIntent().getStringExtra("Title");
  }
}
