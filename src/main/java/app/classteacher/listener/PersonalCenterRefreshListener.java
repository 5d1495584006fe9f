package app.classteacher.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment;
import online.pelviro.qxt.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment$2;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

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
        // The teacher info request is asynchronous, so the message count refresh starts without
        // waiting for it; the reply goes to the fragment's callback.
        HttpClassTeacherUtils.getInstance().getTeacherInfo(fragment.context, new ClassTeacherPersonalCenterFragment$2(fragment));
        fragment.refreshMessageCount();
    }
}
