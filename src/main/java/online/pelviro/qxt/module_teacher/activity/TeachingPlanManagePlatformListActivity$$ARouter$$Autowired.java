/*
 * Fills the target activity's lessonId field from the "lessonId" string extra of the intent that
 * started it, whenever ARouter injects that activity.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeachingPlanManagePlatformListActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any target other than this activity fails the cast with ClassCastException.
        TeachingPlanManagePlatformListActivity substitute = (TeachingPlanManagePlatformListActivity) target;
        substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    }
}
