/*
 * Copies this activity's navigation extras into its annotated fields when ARouter injection runs:
 * the serializable achievement type, the lesson id and the modify flag.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;

public class LessonOutcomeUploadAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonOutcomeUploadAudioActivity substitute = (LessonOutcomeUploadAudioActivity)target;
    substitute.achievementType = (OpenClassAchievementTypeItem)substitute.getIntent().getSerializableExtra("OpenClassAchievementType");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // The field's current value is passed as the default, so canModify keeps its initial false
    // when the intent has no "isCanModify" extra.
    substitute.canModify = substitute.getIntent().getBooleanExtra("isCanModify", substitute.canModify);
  }
}
