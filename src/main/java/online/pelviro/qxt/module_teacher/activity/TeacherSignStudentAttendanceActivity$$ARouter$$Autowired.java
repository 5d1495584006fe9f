/*
 * Copies the "lessonId", "OpenClassID" and "CourseName" string extras of the launching Intent into
 * the matching public fields of TeacherSignStudentAttendanceActivity when the activity calls
 * ARouter inject. Any extra that is absent leaves its field null.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherSignStudentAttendanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if any other kind of object is passed in as the target.
    TeacherSignStudentAttendanceActivity substitute = (TeacherSignStudentAttendanceActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.openClassId = substitute.getIntent().getStringExtra("OpenClassID");
    substitute.courseName = substitute.getIntent().getStringExtra("CourseName");
  }
}
