/*
 * Stateless shared click handler that opens /teacher/month_sign_detail_statistics through ARouter.
 */
package teacher.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 功能描述：课堂考勤-我的各月签到数据
 */
public final class MonthSignDetailClickListener implements View.OnClickListener {
    public static final MonthSignDetailClickListener INSTANCE = new MonthSignDetailClickListener();

    @Override
    public final void onClick(View view) {
        // Unlike the statistics-fragment listener, this one sends no year or month extras.
        ARouter.getInstance().build("/teacher/month_sign_detail_statistics").navigation();
    }
}
