/*
 * Pull-to-refresh handler for the personal center. It requests the teacher's main info and fills
 * the name, code and head portrait from the reply, and it also reloads the unread count.
 * finishRefresh is called in both the success and the failure callback, so the refresh indicator
 * stops whichever way the request ends.
 */
package app.tour.teacher.classlist;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.module_tour_teacher.fragment.TourPersonalCenterFragment;
import online.pelviro.qxt.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherHeadUtils;

public final class PersonalCenterRefreshListener implements OnRefreshListener {
    public final TourPersonalCenterFragment fragment;
    public PersonalCenterRefreshListener(TourPersonalCenterFragment f){this.fragment=f;}
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // 刷新数据
        HttpTourTeacherUtils.getInstance().getTeacherMain(fragment.context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                refreshLayout.finishRefresh();
                // Any errCode other than 0 yields null, so the views keep their old values while
                // the refresh still ends.
                TeacherMainItem entity = httpEntity.getErrCode() == 0 ? JSON.parseObject(httpEntity.getData(), TeacherMainItem.class) : null;
                if (entity != null) {
                    fragment.binding.tvUserName.setText(entity.getTeacherName());
                    fragment.binding.tvUserGrade.setText(entity.getTeacherCode());
                    // 男 0, otherwise the woman default, as TourTeacherHeadUtils picks it.
                    TourTeacherHeadUtils.loadHeadPortraitWithDefault(fragment.context, fragment.binding.ivHeadPortrait,
                            "男".equals(entity.getGenderText()) ? 0 : 1);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishRefresh();
            }
        });
        // loadUnreadCount is called from onRefresh itself, not from either callback, so it runs
        // whatever the request's outcome.
        fragment.loadUnreadCount();
    }
}
