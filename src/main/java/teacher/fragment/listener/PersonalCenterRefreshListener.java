/*
 * Pull-to-refresh handler for the personal center that, in order, requests the center's data,
 * requests location permission and reloads the unread count.
 */
package teacher.fragment.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;

/**
 * 功能描述：下拉刷新, 调用接口刷新数据
 */
public final class PersonalCenterRefreshListener implements
        OnRefreshListener {
    public final PersonalCenterFragment fragment;

    public PersonalCenterRefreshListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshlayout) {
        // 调用接口刷新数据
        HttpTeacherUtils.getInstance().getPersonalCenterData(fragment.context,
                new PersonalCenterFragment.PersonalCenterDataCallback(fragment));
        // These two calls follow in the same onRefresh call rather than from
        // PersonalCenterDataCallback, so they do not depend on the data result.
        fragment.requestLocationPermission();
        fragment.loadUnreadCount();
    }
}
