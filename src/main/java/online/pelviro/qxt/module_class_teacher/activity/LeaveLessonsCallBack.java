/*
 * Passes the result of the leave lessons request to
 * StudentAskForLeaveDetailActivity.showCourseList. A zero error code passes the parsed
 * LessonsEntity list. A nonzero code or a transport failure passes null, which makes
 * showCourseList hide the course list. No toast or loading dialog is used, so a failed lessons
 * load shows no message.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.LessonsEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;

public class LeaveLessonsCallBack extends HttpCallBack {
    public final StudentAskForLeaveDetailActivity activity;

    //region 构造方法
    public LeaveLessonsCallBack(StudentAskForLeaveDetailActivity studentAskForLeaveDetailActivity) {
        this.activity = studentAskForLeaveDetailActivity;
    }
    //endregion 构造方法

    @Override
    public void onFailure(int i, String s) {
        StudentAskForLeaveDetailActivity.showCourseList(this.activity, null);
    }

    @Override
    public void onSuccess(HttpEntity entity, String msg) {
        if (entity.getErrCode() == 0) {
            List<LessonsEntity> list = JSON.parseArray(entity.getData(), LessonsEntity.class);
            StudentAskForLeaveDetailActivity.showCourseList(this.activity, list);
        } else {
            StudentAskForLeaveDetailActivity.showCourseList(this.activity, null);
        }
    }
}
