package app.parent.click;

import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment$1;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs when the associate dialog reports that adding a student has finished.
 */
public final class AddStudentFinishListener implements AssociateAddStudentDialog.OnAddStudentListener {
    private final CourseSelectionFragment fragment;

    public AddStudentFinishListener(CourseSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        // 通知个人信息切换
        EventBus.getDefault().post(new PersonalItem());
        // Personal info is refetched after the switch event is posted; the callback is bound to
        // this fragment.
        HttpStudentUtils.getInstance().getPersonal(fragment.context, new CourseSelectionFragment$1(fragment));
    }
}
