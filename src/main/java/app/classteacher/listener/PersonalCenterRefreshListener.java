package app.classteacher.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment;

/**
 * Pull-to-refresh reloads the teacher info and the message count.
 */
public final class PersonalCenterRefreshListener implements OnRefreshListener {
    public final ClassTeacherPersonalCenterFragment fragment;

    public PersonalCenterRefreshListener(ClassTeacherPersonalCenterFragment classTeacherPersonalCenterFragment) {
        this.fragment = classTeacherPersonalCenterFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        ClassTeacherPersonalCenterFragment fragment = this.fragment;
        // lazyLoad requests the teacher info and the message count; the message count refresh
        // starts without waiting for the teacher info.
        fragment.lazyLoad();
    }
}
