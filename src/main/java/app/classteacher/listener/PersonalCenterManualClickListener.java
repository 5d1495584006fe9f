/*
 * Opens the instruction-manual route with roleType 3 when tapped. The listener keeps no state, so
 * one shared INSTANCE is used.
 */
package app.classteacher.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterManualClickListener implements View.OnClickListener {
    public static final PersonalCenterManualClickListener INSTANCE = new PersonalCenterManualClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/main/instruction_manual").withInt("roleType", 3).navigation();
    }
}
