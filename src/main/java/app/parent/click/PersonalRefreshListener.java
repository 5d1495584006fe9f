/*
 * Pull-to-refresh listener for the personal center that reloads both the personal info and the
 * unread message count.
 */
package app.parent.click;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

public final class PersonalRefreshListener implements OnRefreshListener {
    private final PersonalCenterFragment fragment;

    public PersonalRefreshListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Both loads are triggered on every refresh. This listener does not finish the refresh
        // layout itself.
        fragment.loadPersonalInfo();
        fragment.loadUnreadCount();
    }
}
