/*
 * Copies the route arguments from the launching Intent into the activity's Autowired fields when
 * ARouter injects it. The achievement type comes from a Serializable extra and the lesson id from
 * a string extra. The modify flag is a boolean extra that falls back to the field's current value,
 * false by default, when absent.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;

public class LessonOutcomeUploadVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonOutcomeUploadVideoActivity substitute = (LessonOutcomeUploadVideoActivity)target;
    substitute.achievementType = (OpenClassAchievementTypeItem) substitute.getIntent().getSerializableExtra("OpenClassAchievementType");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
