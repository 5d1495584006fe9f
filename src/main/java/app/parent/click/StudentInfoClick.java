/*
 * Stateless click handler that opens the student information route; the static instance is shared
 * by every view that uses it.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class StudentInfoClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        //学生信息
        ARouter.getInstance().build("/parent/student_information").navigation();
    }

    public static final StudentInfoClick instance = new StudentInfoClick();
}
