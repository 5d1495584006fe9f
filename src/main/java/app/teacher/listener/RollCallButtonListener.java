/*
 * Applies a roll-call choice to one student: it writes the chosen index, title and the default
 * teacher id into the StudentSignInItem, then shows the title in a fixed highlight colour on the
 * expandable button.
 */
package app.teacher.listener;

import android.graphics.Color;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_teacher.custom.ExpandableStudentRollCallButton;

/**
 * 点名按钮点击事件
 */
public final class RollCallButtonListener implements ExpandableStudentRollCallButton.OnButtonItemClickListener {
    public final StudentSignInItem item;
    public final ExpandableStudentRollCallButton button;

    public RollCallButtonListener(StudentSignInItem item, ExpandableStudentRollCallButton button) {
        this.item = item;
        this.button = button;
    }

    @Override
    public void onButtonItemClick(int position, String itemTitle, int index) {
        // 记录签到状态和教师id
        item.setSignInStatus(index);
        item.setSignInStatusName(itemTitle);
        item.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());

        // The colour is the same for every choice; only the button text and selected position
        // change with it.
        button.setButtonColor(Color.parseColor("#FF2D51"));
        button.setButtonStr(itemTitle);
        // position and index are separate arguments: index becomes the sign-in status, position
        // the button's selected entry.
        button.setSelectPosition(position);
    }
}
