/*
 * Same day navigation as the entity-based date listener, but for lists whose items are plain date
 * strings, each parsed by DateUtils.parseDateToCalendar before navigateToDayDetail.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

// 导航到某天（依赖于fragment方法navigateToDayDetail）
public final class SignStatisticsDateStringSelectListener implements OnItemClickListener {
    public final TourTeacherSignStatisticsFragment fragment;
    public SignStatisticsDateStringSelectListener(TourTeacherSignStatisticsFragment f){this.fragment=f;}
    @Override
    public final void onItemClick(BaseQuickAdapter<?,?> adapter,View v,int position) {
        // Any non-String item in the adapter would fail this cast.
        fragment.navigateToDayDetail(DateUtils.parseDateToCalendar((String) adapter.getData().get(position)));
    }
}
