/*
 * Copies the isChangeFontSize boolean extra from the target activity's current intent onto its
 * field, and keeps the existing value when the extra is absent. onNewIntent runs this again after
 * swapping in the new intent.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TourTeacherMainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TourTeacherMainActivity substitute = (TourTeacherMainActivity)target;
        substitute.isChangeFontSize = substitute.getIntent().getBooleanExtra("isChangeFontSize", substitute.isChangeFontSize);
    }
}
