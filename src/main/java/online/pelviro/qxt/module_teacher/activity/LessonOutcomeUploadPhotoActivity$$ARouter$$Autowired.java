/*
 * Copies the launch intent's extras into the routed activity's fields when injection runs: the
 * achievement type under key OpenClassAchievementType, the lesson id, and the modify flag.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;

public class LessonOutcomeUploadPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonOutcomeUploadPhotoActivity substitute = (LessonOutcomeUploadPhotoActivity)target;
    substitute.achievementItem = (OpenClassAchievementTypeItem) substitute.getIntent().getSerializableExtra("OpenClassAchievementType");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // When the isCanModify extra is absent, the field's current value is passed as the default, so
    // it is kept.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
