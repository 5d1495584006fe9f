/*
 * Fills CourseSelectResultActivity's fields from the launching intent. The CourseRequest extra is
 * a JSON string turned into an object through ARouter's SerializationService, and title is read as
 * a plain string.
 */
package online.pelviro.qxt.module_parent.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.entity.CourseRequest;

public class CourseSelectResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseSelectResultActivity substitute = (CourseSelectResultActivity)target;
    // With no SerializationService registered, nothing is parsed and only an error is logged, so
    // courseRequest keeps its prior value; title is still injected.
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass captures CourseRequest as the target type for
      // parseObject.
      substitute.courseRequest = (CourseRequest) serializationService.parseObject(substitute.getIntent().getStringExtra("CourseRequest"), new TypeWrapper<CourseRequest>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseRequest' in class 'CourseSelectResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
