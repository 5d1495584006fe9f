/*
 * Item-click handler for sign-statistics lists whose items are InspectionSignEntity. It parses the
 * clicked entry's sign date into a Calendar and hands it to the fragment's navigateToDayDetail.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

// 导航到某天（依赖于fragment方法navigateToDayDetail）
public final class SignStatisticsDateSelectListener implements OnItemClickListener {
    public final TourTeacherSignStatisticsFragment fragment;
    public SignStatisticsDateSelectListener(TourTeacherSignStatisticsFragment f){this.fragment=f;}
    @Override
    public final void onItemClick(BaseQuickAdapter<?,?> adapter,View v,int position) {
        // The cast requires every adapter item to be an InspectionSignEntity; the sign date must
        // be in a form DateUtils.parseDateToCalendar accepts.
        fragment.navigateToDayDetail(DateUtils.parseDateToCalendar(((InspectionSignEntity) adapter.getData().get(position)).getSignDate()));
    }
}
