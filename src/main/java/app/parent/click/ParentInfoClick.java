/*
 * Stateless click handler that opens the parent information route; a single shared instance serves
 * every caller.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ParentInfoClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/parent/parent_information").navigation();
    }

    public static final ParentInfoClick instance = new ParentInfoClick();
}
