package app.classteacher.listener;

import android.view.View;

import online.pelviro.qxt.module_class_teacher.databinding.FragmentStudentAsForLeaveManageBinding;
import online.pelviro.qxt.module_class_teacher.fragment.StudentAsForLeaveManageFragment;

/**
 * Switches the leave screen to the first tab.
 */
public final class LeaveManageFirstTabClickListener implements View.OnClickListener {
    public final StudentAsForLeaveManageFragment fragment;

    public LeaveManageFirstTabClickListener(StudentAsForLeaveManageFragment studentAsForLeaveManageFragment) {
        this.fragment = studentAsForLeaveManageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StudentAsForLeaveManageFragment fragment = this.fragment;
        // selectedIndex is set before updateTabState runs and before the pager moves, so both see index
        // 0; the pager scroll is animated.
        fragment.selectedIndex = 0;
        fragment.updateTabState();
        ((FragmentStudentAsForLeaveManageBinding) fragment.binding).viewPager.setCurrentItem(fragment.selectedIndex, true);
    }
}
