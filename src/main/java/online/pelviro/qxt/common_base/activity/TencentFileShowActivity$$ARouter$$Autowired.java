/*
 * Copies the "title" and "filePath" string extras from the target TencentFileShowActivity's intent
 * into its fields of the same names. ARouter runs it when initView calls
 * ARouter.getInstance().inject(this), before filePath is used to build the File.
 */
package online.pelviro.qxt.common_base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TencentFileShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TencentFileShowActivity substitute = (TencentFileShowActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.filePath = substitute.getIntent().getStringExtra("filePath");
  }
}
