/*
 * Stateless click handler that opens the student order route; its single static instance is shared
 * by callers.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class StudentOrderClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/parent/student_order").navigation();
    }

    public static final StudentOrderClick instance = new StudentOrderClick();
}
