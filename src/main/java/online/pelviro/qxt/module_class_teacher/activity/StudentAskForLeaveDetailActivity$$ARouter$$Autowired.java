/*
 * Copies the route extras from the activity's Intent into its @Autowired fields when ARouter
 * injects it. An absent type extra keeps the current leaveType, which is 0 unless set earlier. The
 * four string extras, leaveID, studentID, startTime and endTime, become null when absent.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAskForLeaveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAskForLeaveDetailActivity substitute = (StudentAskForLeaveDetailActivity)target;
    substitute.leaveType = substitute.getIntent().getIntExtra("type", substitute.leaveType);
    substitute.leaveId = substitute.getIntent().getStringExtra("leaveID");
    substitute.studentId = substitute.getIntent().getStringExtra("studentID");
    substitute.startTime = substitute.getIntent().getStringExtra("startTime");
    substitute.endTime = substitute.getIntent().getStringExtra("endTime");
  }
}
