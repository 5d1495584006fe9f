package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Result handler for making item the default student. It holds the activity so it can reload the
 * list and reach its loading dialog.
 */
public class StudentInformationActivity$4 extends HttpCallBack {
    public final StudentInformationActivity activity;
    public final RelationStudentItem item;

    public StudentInformationActivity$4(StudentInformationActivity activity, RelationStudentItem item) {

        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onStart() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        activity.loadingDialog.show();
    }

    @Override
    public void onFailure(int i, String s) {
        XToastUtils.show2("设置默认学生失败");
    }

    @Override
    public void onSuccess(HttpEntity entity, String data) {
        if (entity.getErrCode() == 0) {
            // Account IDs are replaced only when the server reports errCode 0. On any other code
            // the old default stays stored.
            AccountUtils.getInstance().setSchoolId(item.getSchoolID());
            AccountUtils.getInstance().setStudentId(item.getStudentID());
            AccountUtils.getInstance().setStudentUserId(item.getStudentUserId());
            activity.loadStudents();
            // This load passes true, so the missing-guardian tip can appear for the newly chosen
            // default student.
            activity.loadStudents(true);
            EventBus.getDefault().post(new PersonalItem());
        } else {
            XToastUtils.show2(entity.getMessage());
        }
    }
}
