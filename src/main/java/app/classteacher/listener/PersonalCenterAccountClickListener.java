/*
 * Opens the account route when tapped. The listener holds no state, so the single shared INSTANCE
 * can be set on any view.
 */
package app.classteacher.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterAccountClickListener implements View.OnClickListener {
    public static final PersonalCenterAccountClickListener INSTANCE = new PersonalCenterAccountClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/class_teacher/account").navigation();
    }
}
