/*
 * Reads the five extras that configure ModifyStudentInformationActivity into its fields during
 * ARouter injection: "title", "oldString" and "tipStr" as strings, and "type" and "tv_id" as ints.
 * For the two ints, the field's current value is the fallback, so an absent extra leaves the field
 * unchanged, which is 0 by default.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyStudentInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyStudentInformationActivity substitute = (ModifyStudentInformationActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.oldString = substitute.getIntent().getStringExtra("oldString");
    substitute.tipStr = substitute.getIntent().getStringExtra("tipStr");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.tvId = substitute.getIntent().getIntExtra("tv_id", substitute.tvId);
  }
}
