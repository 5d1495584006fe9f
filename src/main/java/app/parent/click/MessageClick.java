/*
 * Stateless click handler that opens the my-message route; one shared instance serves all callers.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MessageClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/main/my_message").navigation();
    }

    public static final MessageClick instance = new MessageClick();
}
