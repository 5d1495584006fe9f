/*
 * Runnable that switches the payment result screen to its success state. It makes the result icon,
 * result text and finish button visible, and sets both the title bar and the result text to the
 * success label.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.StudentPayResultActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentPayResultBinding;

/**
 * 刷新任务
 */
public final class PayResultRefreshTask implements Runnable {
    private final StudentPayResultActivity activity;

    public PayResultRefreshTask(StudentPayResultActivity activity) {
        this.activity = activity;
    }

    /**
     * It touches views, so it has to run on the main thread; running it again only repeats the
     * same settings.
     */
    @Override
    public void run() {
        ((ActivityStudentPayResultBinding) activity.binding).ivPayResult.setVisibility(View.VISIBLE);
        ((ActivityStudentPayResultBinding) activity.binding).tvResult.setVisibility(View.VISIBLE);
        ((ActivityStudentPayResultBinding) activity.binding).rbFinish.setVisibility(View.VISIBLE);
        activity.titleBar.setTitle("支付成功");
        ((ActivityStudentPayResultBinding) activity.binding).tvResult.setText("支付成功");
    }
}
