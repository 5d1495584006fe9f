/*
 * Stateless click handler, shared through INSTANCE, that opens the /main/instruction_manual route
 * through ARouter with roleType set to 1 and no other extras.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InstructionManualClickListener implements View.OnClickListener {
    public static final InstructionManualClickListener INSTANCE = new InstructionManualClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/main/instruction_manual")
                .withInt("roleType", 1)
                .navigation();
    }
}
