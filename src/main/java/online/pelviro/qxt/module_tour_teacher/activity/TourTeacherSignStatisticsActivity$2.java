package online.pelviro.qxt.module_tour_teacher.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_tour_teacher.databinding.ActivityTourTeacherSignStatisticsBinding;
import online.pelviro.qxt.module_tour_teacher.utils.TourTeacherHeadUtils;

/**
 * Fills the header: the avatar chosen by gender text and the account's user name. Failures are
 * ignored, so the header keeps its initial state.
 */
public class TourTeacherSignStatisticsActivity$2 extends HttpCallBack {
    public final TourTeacherSignStatisticsActivity activity;

    public TourTeacherSignStatisticsActivity$2(TourTeacherSignStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {

    }

    @Override
    public void onSuccess(HttpEntity httpEntity, String url) {
        if (httpEntity.getErrCode() == 0) {
            // If parsing gives null, nothing is updated, including the name.
            TeacherMainItem teacherMainItem = JSON.parseObject(httpEntity.getData(), TeacherMainItem.class);
            if (teacherMainItem != null) {
                //性别值
                if (TextUtils.equals(teacherMainItem.getGenderText(), "男")) {
                    TourTeacherHeadUtils.loadHeadPortraitWithDefault(activity,
                            ((ActivityTourTeacherSignStatisticsBinding) activity.binding).ivHeadPortrait, 0);
                } else if (TextUtils.equals(teacherMainItem.getGenderText(), "女")) {
                    TourTeacherHeadUtils.loadHeadPortraitWithDefault(activity,
                            ((ActivityTourTeacherSignStatisticsBinding) activity.binding).ivHeadPortrait, 1);
                } else {
                    TourTeacherHeadUtils.loadHeadPortrait(activity,
                            ((ActivityTourTeacherSignStatisticsBinding) activity.binding).ivHeadPortrait);
                }
                //显示用户姓名
                ((ActivityTourTeacherSignStatisticsBinding) activity.binding).tvUserName.setText(
                        AccountUtils.getInstance().getUserName());
            }
        }
    }
}
