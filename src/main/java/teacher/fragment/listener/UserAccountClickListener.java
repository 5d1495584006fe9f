/*
 * Stateless click handler, shared through INSTANCE, that opens the /teacher/user_account route
 * through ARouter with no extras.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UserAccountClickListener implements View.OnClickListener {
    public static final UserAccountClickListener INSTANCE = new UserAccountClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/teacher/user_account").navigation();
    }
}
