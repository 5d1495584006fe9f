/*
 * Copies the year, month and day intent extras onto a
 * TourTeacherDaySignInDetailStatisticsActivity. Each field's current value is the default, so a
 * missing extra leaves the field at 0.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TourTeacherDaySignInDetailStatisticsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any target that is not this activity type fails this cast with a ClassCastException.
        TourTeacherDaySignInDetailStatisticsActivity substitute = (TourTeacherDaySignInDetailStatisticsActivity)target;
        substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
        substitute.month = substitute.getIntent().getIntExtra("month", substitute.month);
        substitute.day = substitute.getIntent().getIntExtra("day", substitute.day);
    }
}
