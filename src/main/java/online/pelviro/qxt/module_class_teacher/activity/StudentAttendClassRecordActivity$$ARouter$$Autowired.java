/*
 * Copies the studentId extra from the activity's Intent into
 * StudentAttendClassRecordActivity.studentId when ARouter injects it. An absent extra leaves the
 * field null. The key is studentId, unlike the studentID key used by the leave detail route.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentAttendClassRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudentAttendClassRecordActivity substitute = (StudentAttendClassRecordActivity)target;
    substitute.studentId = substitute.getIntent().getStringExtra("studentId");
  }
}
