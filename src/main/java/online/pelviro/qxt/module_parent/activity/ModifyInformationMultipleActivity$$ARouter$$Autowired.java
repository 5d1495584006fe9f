/*
 * Copies the routing extras from the launching Intent into a ModifyInformationMultipleActivity
 * when ARouter injection runs on it. A missing string extra ("title", "oldString", "tipStr")
 * leaves the field null. The int extras "type" and "tv_id" fall back to the field's current value,
 * so they stay 0 unless they are supplied.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyInformationMultipleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyInformationMultipleActivity substitute = (ModifyInformationMultipleActivity)target;
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
    substitute.oldValue = substitute.getIntent().getStringExtra("oldString");
    substitute.tipText = substitute.getIntent().getStringExtra("tipStr");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.tvId = substitute.getIntent().getIntExtra("tv_id", substitute.tvId);
  }
}
