/*
 * Copies the routing extras title, oldString, type and tv_id from the launching Intent into a
 * ModifyInformationTextActivity when ARouter injection runs. A missing string extra becomes null.
 * A missing int extra keeps the field's current value, which is 0 by default.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyInformationTextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyInformationTextActivity substitute = (ModifyInformationTextActivity)target;
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
    substitute.oldValue = substitute.getIntent().getStringExtra("oldString");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.tvId = substitute.getIntent().getIntExtra("tv_id", substitute.tvId);
  }
}
