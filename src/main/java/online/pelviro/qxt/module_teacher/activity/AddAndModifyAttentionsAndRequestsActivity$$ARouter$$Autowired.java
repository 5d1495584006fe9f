/*
 * Copies the launching Intent's extras into the fields of
 * AddAndModifyAttentionsAndRequestsActivity when ARouter injection runs. That activity triggers
 * the injection at the start of initView, so the fields hold caller values only after that call.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAndModifyAttentionsAndRequestsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAndModifyAttentionsAndRequestsActivity substitute = (AddAndModifyAttentionsAndRequestsActivity)target;
    // Passing the field's current value as the default keeps contentType at 0 when the extra is
    // absent, while a missing content or lessonId extra becomes null.
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
  }
}
