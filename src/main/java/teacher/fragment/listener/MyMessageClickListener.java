/*
 * Stateless click handler, shared through INSTANCE, that routes to /main/my_message through
 * ARouter with no extras.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MyMessageClickListener implements View.OnClickListener {
    public static final MyMessageClickListener INSTANCE = new MyMessageClickListener();

    @Override
    public final void onClick(View view) {
        // 点击跳转我的消息页面
        ARouter.getInstance().build("/main/my_message").navigation();
    }
}
