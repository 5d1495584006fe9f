/*
 * Opens the my-message route when tapped. The listener holds no state and is shared through its
 * single INSTANCE field.
 */
package app.classteacher.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalCenterMessageClickListener implements View.OnClickListener {
    public static final PersonalCenterMessageClickListener INSTANCE = new PersonalCenterMessageClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/main/my_message").navigation();
    }
}
