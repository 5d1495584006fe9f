/*
 * Copies the int extras "year" and "month" from the target activity's launching Intent into its
 * public fields of the same names. When an extra is absent, getIntExtra returns the field's
 * current value, so the field keeps its initializer of 0. The activity triggers this through
 * ARouter's inject at the start of its initView, before it reads either field.
 */
package online.pelviro.qxt.module_teacher.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 教师月打卡统计详情Activity的自动注入类
 * 
 * 该类由ARouter框架自动生成，用于处理TeacherMonthSignDetailStatisticsActivity中@Autowired注解的字段注入。
 * 确保月打卡统计页面接收到的年份和月份参数能够正确地注入到对应的字段中。
 * 
 * 主要功能：
 * 1. 注入年份参数(year)
 * 2. 注入月份参数(month)
 * 3. 支持从Intent中获取参数值
 * 
 * 注入的字段类型：
 * - year: 要查看统计的年份
 * - month: 要查看统计的月份
 * 
 */
public class TeacherMonthSignDetailStatisticsActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * 序列化服务，用于处理对象的序列化和反序列化
   */
  private SerializationService serializationService;

  /**
   * 执行字段注入
   * 
   * 从Intent中获取年份和月份参数，并注入到月打卡统计页面的对应字段中。
   * 如果Intent中没有对应的参数，则保留字段原值。
   * 
   * @param target 目标Activity实例（TeacherMonthSignDetailStatisticsActivity）
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type, before either field is
    // touched.
    TeacherMonthSignDetailStatisticsActivity substitute = (TeacherMonthSignDetailStatisticsActivity)target;
    // 注入年份参数，如果Intent中没有则保留字段原值
    substitute.year = substitute.getIntent().getIntExtra("year", substitute.year);
    // 注入月份参数，如果Intent中没有则保留字段原值
    substitute.month = substitute.getIntent().getIntExtra("month", substitute.month);
  }
}
