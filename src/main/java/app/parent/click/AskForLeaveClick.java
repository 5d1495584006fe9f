/*
 * Opens the leave-request route for the student loaded in the personal center fragment, or shows a
 * load-failure toast when no student data is available.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

public final class AskForLeaveClick implements View.OnClickListener {
    private final PersonalCenterFragment fragment;

    public AskForLeaveClick(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // personalItem stays null until the student info has loaded, so navigation is refused
        // instead of sending a null name and id.
        if (fragment.personalItem == null) {
            XToastUtils.show2("加载学生信息失败！");
        } else {
            ARouter.getInstance()
                    .build("/parent/ask_for_leave")
                    .withString("studentName", fragment.personalItem.getStudentName())
                    .withString("studentId", fragment.personalItem.getStudentId())
                    .navigation();
        }
    }
}
