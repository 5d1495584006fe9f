/*
 * Fills contentType and lesson of CourseAttentionsAndRequestsActivity from the launching Intent.
 * contentType keeps its current value, 0, when the extra is missing. lesson is read as a
 * Serializable cast to LessonsExByTeacher and is null when absent, yet both load methods need it
 * non-null.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;

public class CourseAttentionsAndRequestsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseAttentionsAndRequestsActivity substitute = (CourseAttentionsAndRequestsActivity)target;
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.lesson = (LessonsExByTeacher) substitute.getIntent().getSerializableExtra("lesson");
  }
}
