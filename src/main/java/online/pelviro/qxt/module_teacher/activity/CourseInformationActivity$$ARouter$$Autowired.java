/*
 * Generated injector for CourseInformationActivity: inject takes the activity as target and fills
 * its routed fields from the intent that launched it.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseInformationActivity substitute = (CourseInformationActivity)target;
    // A missing pageType extra keeps the field's current value, 0 by default, while a missing
    // lessonId extra leaves it null.
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
  }
}
