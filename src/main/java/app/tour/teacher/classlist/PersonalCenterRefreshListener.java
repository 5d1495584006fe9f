package app.tour.teacher.classlist;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_tour_teacher.entity.TeacherEntity;
import online.pelviro.qxt.module_tour_teacher.fragment.TourPersonalCenterFragment;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;

public final class PersonalCenterRefreshListener implements OnRefreshListener {
    public final TourPersonalCenterFragment fragment;
    public PersonalCenterRefreshListener(TourPersonalCenterFragment f){this.fragment=f;}
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // 刷新数据
        HttpTourTeacherUtils.getInstance().getTeacherInfo(fragment.context, new HttpTourTeacherUtils.GetTeacherInfoCallback() {
            @Override
            public void callback(TeacherEntity entity) {
                if (entity != null) {
                    fragment.binding.tvTeacherInfo.setText(entity.getRealName());
                    fragment.binding.tvJobNumber.setText(entity.getStaffID());

                    AccountUtils accountUtils = AccountUtils.getInstance();
                    String avatarUrl = entity.getAvatar();
                    // The URL is stored in the account as well as loaded, so both hold the same
                    // avatar.
                    accountUtils.setAvatar(avatarUrl);
                    GlideLoadUtils.GlideLoadUtilsHolder.instance.loadUrl(fragment.context, avatarUrl, fragment.binding.ivAvatar, 0);
                }
            }
        });
        // Called outside the callback, so the unread count reloads whether or not an entity comes
        // back.
        fragment.loadUnreadCount();
    }
}
