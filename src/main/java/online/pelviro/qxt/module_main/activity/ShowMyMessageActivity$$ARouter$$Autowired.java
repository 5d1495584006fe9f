/*
 * Sets ShowMyMessageActivity's title from the "title" string extra and its message from the
 * "message" Serializable extra, cast to MessageEntity, when ARouter injects the activity. Either
 * field stays null when its extra is absent, and a Serializable of another type makes the cast
 * throw ClassCastException.
 */
package online.pelviro.qxt.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.MessageEntity;

public class ShowMyMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowMyMessageActivity substitute = (ShowMyMessageActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.message = (MessageEntity) substitute.getIntent().getSerializableExtra("message");
  }
}
