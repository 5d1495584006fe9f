/*
 * Copies launch extras into the routed activity's fields: contentType reads the "contentType" int
 * extra and pageTitle reads the "title" string extra, after first looking up the router's
 * serialization service.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TourTeacherCourseAndLessonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TourTeacherCourseAndLessonListActivity substitute = (TourTeacherCourseAndLessonListActivity)target;
    // The field's current value is the fallback, so contentType stays at its initializer when the
    // extra is missing.
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
  }
}
