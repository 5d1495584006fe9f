/*
 * Fills a StudentAsForLeaveDetailActivity's leaveId from the "leaveID" string extra of its
 * launching intent when ARouter injects into that activity.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAsForLeaveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAsForLeaveDetailActivity substitute = (StudentAsForLeaveDetailActivity)target;
    // getStringExtra returns null when the extra is absent, so leaveId can be null afterwards.
    substitute.leaveId = substitute.getIntent().getStringExtra("leaveID");
  }
}
