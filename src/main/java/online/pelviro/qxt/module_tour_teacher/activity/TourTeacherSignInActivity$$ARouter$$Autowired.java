/*
 * Copies the intent extras schoolId, year, month and day into the matching public fields of the
 * TourTeacherSignInActivity passed to inject.
 */
package online.pelviro.qxt.module_tour_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TourTeacherSignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TourTeacherSignInActivity substitute = (TourTeacherSignInActivity)target;
    substitute.schoolId = substitute.getIntent().getStringExtra("schoolId");
    // Each int extra falls back to the field's current value, so an absent extra leaves the field
    // unchanged instead of zeroing it; an absent schoolId becomes null.
    substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
    substitute.month = substitute.getIntent().getIntExtra("month", substitute.month);
    substitute.day = substitute.getIntent().getIntExtra("day", substitute.day);
  }
}
