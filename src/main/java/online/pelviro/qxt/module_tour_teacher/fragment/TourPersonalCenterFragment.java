/*
 * The personal-center screen, with a message badge, a pull-to-refresh layout and a row of entries,
 * each opening through its own click listener. initView creates the badge and sets up refreshing
 * (refresh on, load-more off) with a listener built on this fragment. The first lazy load reuses
 * that same refresh path. A MessageChangeEvent on the bus fetches only the unread count again, and
 * the count is passed to the badge.
 */
package online.pelviro.qxt.module_tour_teacher.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.xuexiang.xui.widget.textview.badge.BadgeView;

import app.tour.teacher.classlist.PersonalCenterAccountClickListener;
import app.tour.teacher.classlist.PersonalCenterCourseRecordClickListener;
import app.tour.teacher.classlist.PersonalCenterManualClickListener;
import app.tour.teacher.classlist.PersonalCenterMessageClickListener;
import app.tour.teacher.classlist.PersonalCenterRefreshListener;
import app.tour.teacher.classlist.PersonalCenterSettingClickListener;
import app.tour.teacher.classlist.PersonalCenterSignStatisticsClickListener;
import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.databinding.FragmentTourPersonalCenterBinding;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的: the tour teacher's name and avatar, the unread message badge and the entries to records,
 * attendance, account, manual and settings.
 */
public class TourPersonalCenterFragment extends BaseLazyViewBindingFragment<FragmentTourPersonalCenterBinding> {

    /**
     * Created in initView; loadUnreadCount's callbacks use it, so it must exist before any count
     * arrives.
     */
    public BadgeView messageBadge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_personal_center;
    }

    @Override
    public void initView(View rootView) {
        messageBadge = new BadgeView(context);
        messageBadge.c(binding.rlMessage);
        messageBadge.a(Color.parseColor("#FFFFFF"));
        messageBadge.l(Gravity.TOP | Gravity.END);
        // Only pulling down refreshes; load-more is off because the screen has no paged list.
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new PersonalCenterRefreshListener(this));
        // The scan row is hidden whenever the view is set up, and nothing here shows it again.
        binding.rlScan.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        binding.rlMessage.setOnClickListener(PersonalCenterMessageClickListener.instance);
        binding.rlSetting.setOnClickListener(PersonalCenterSettingClickListener.instance);
        binding.tvTeacherAccount.setOnClickListener(PersonalCenterAccountClickListener.instance);
        binding.tvTeacherUserGuide.setOnClickListener(PersonalCenterManualClickListener.instance);
        binding.tvTourClassRecord.setOnClickListener(PersonalCenterCourseRecordClickListener.instance);
        binding.tvCheckingAttendance.setOnClickListener(PersonalCenterSignStatisticsClickListener.instance);
    }

    @Override
    public void lazyLoad() {
        // The first load calls the refresh listener directly with the refresh layout, so the first
        // load and a pull both take the same path.
        new PersonalCenterRefreshListener(this).onRefresh(binding.smartRefresh);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * On the main thread, the badge can be updated directly from the result; only the count is
     * fetched, not the whole screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageChangeEvent event) {
        loadUnreadCount();
    }

    /** 刷新未读消息条数 */
    public void loadUnreadCount() {
        NetUtils.getInstance().getMessageCount(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                // Starts at 0, so every path that can't produce a number still hands the badge 0
                // instead of a stale count.
                int num = 0;
                if (entity.getErrCode() == 0) {
                    try {
                        // For example, Data "3" gives 3. Data "abc" or null makes parseInt throw a
                        // NumberFormatException, which is caught, so num stays 0. A nonzero
                        // ErrCode skips parsing altogether.
                        num = Integer.parseInt(entity.getData());
                    } catch (NumberFormatException ignore) {
                    }
                }
                messageBadge.m(num);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request also passes 0, so the badge never keeps an old count after an
                // error.
                messageBadge.m(0);
            }
        });
    }
}
