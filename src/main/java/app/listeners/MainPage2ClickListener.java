/*
 * Navigates to the parent main screen with isShowPage2 set to true, asking it to show its second
 * page.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MainPage2ClickListener implements View.OnClickListener{

    public static final MainPage2ClickListener INSTANCE = new MainPage2ClickListener();

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/parent/main").withBoolean("isShowPage2",true).navigation();
    }
}
