/*
 * Fills the activity's year, month and day fields from the int extras of the same names on its
 * launching intent. When an extra is absent, the field keeps its current value, which is 0 for a
 * fresh activity.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherDaySignDetailStatisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherDaySignDetailStatisticsActivity substitute = (TeacherDaySignDetailStatisticsActivity)target;
    substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
    substitute.month = substitute.getIntent().getIntExtra("month", substitute.month);
    substitute.day = substitute.getIntent().getIntExtra("day", substitute.day);
  }
}
