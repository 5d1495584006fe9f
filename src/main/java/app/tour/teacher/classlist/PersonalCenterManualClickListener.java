/*
 * Shared click handler for the personal center that opens the instruction manual page through
 * ARouter, with roleType set to 1.
 */
package app.tour.teacher.classlist;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterManualClickListener implements View.OnClickListener {
    public static final PersonalCenterManualClickListener instance = new PersonalCenterManualClickListener();
    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/instruction_manual").withInt("roleType", 1).navigation();
    }
}
