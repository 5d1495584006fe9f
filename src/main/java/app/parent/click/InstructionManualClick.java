/*
 * Stateless click handler that opens the instruction manual route with roleType 0. The shared
 * instance below serves every view that uses it.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InstructionManualClick implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 说明手册
        ARouter.getInstance()
                .build("/main/instruction_manual")
                .withInt("roleType", 0)
                .navigation();
    }

    public static final InstructionManualClick instance = new InstructionManualClick();
}
