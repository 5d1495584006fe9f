package online.pelviro.qxt.module_tour_teacher.activity;

import com.alibaba.fastjson.JSON;

import java.util.Calendar;
import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.SchoolYearEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Handles the school-year response. It refills schoolYears, then requests inspection logs for the
 * semester the current year is in right now.
 */
public class TourTeacherCourseAndLessonListActivity$1 extends HttpCallBack {
  public final  TourTeacherCourseAndLessonListActivity activity;
  public TourTeacherCourseAndLessonListActivity$1(TourTeacherCourseAndLessonListActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onSuccess(HttpEntity httpEntity, String str) {
    if (httpEntity.getErrCode() == 0) {
      List<SchoolYearEntity> list = JSON.parseArray(httpEntity.getData(), SchoolYearEntity.class);
      if (list != null && list.size() > 0) {
        activity.schoolYears.addAll(list);
        // Each year flagged as current triggers its own log request. Two flagged years would mean
        // two requests, and the later response replaces the earlier list.
        for (SchoolYearEntity schoolYearEntity : activity.schoolYears) {
          if (schoolYearEntity.getIsCurrentSchoolYear()) {
            Calendar[] calendar = new Calendar[2];
            Calendar lastStartStr = schoolYearEntity.getLastSemesterStartTime();
            Calendar lastEndStr = schoolYearEntity.getLastSemesterEndTime();
            //是否处于上学期之间
            Calendar currentStr = Calendar.getInstance();
            // The comparisons are strict, so a time exactly at either bound counts as outside the
            // last semester. Any time outside that window, before or after, falls to the next
            // semester.
            boolean isLastSemester = currentStr.after(lastStartStr) && currentStr.before(lastEndStr);
            if (isLastSemester) {
              //上学期
              calendar[0] = schoolYearEntity.getLastSemesterStartTime();
              calendar[1] = schoolYearEntity.getLastSemesterEndTime();
            } else {
              //下学期
              calendar[0] = schoolYearEntity.getNextSemesterStartTime();
              calendar[1] = schoolYearEntity.getNextSemesterEndTime();
            }
            activity.loadInspectionLogs(calendar[0],calendar[1]);
          }
        }
      }else {
        // Shown when the request succeeds but returns no school years.
        XToastUtils.show2("未找到学年信息");
      }
    }else {
      XToastUtils.show2(httpEntity.getMessage());
    }
  }

  @Override
  public void onFailure(int i, String str) {
    XToastUtils.show2(str);
  }

  @Override
  public void onFinish() {
    // Cleared at each start so that a repeated request does not append duplicate years.
    activity.schoolYears.clear();
  }
}
