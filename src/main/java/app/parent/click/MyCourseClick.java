/*
 * Stateless click handler that opens the my-course route, reused through its single static
 * instance.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MyCourseClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/parent/my_course").navigation();
    }

    public static final MyCourseClick instance = new MyCourseClick();
}
