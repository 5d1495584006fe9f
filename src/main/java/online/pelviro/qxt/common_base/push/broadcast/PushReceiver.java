/*
 * Handles the app's push broadcast. For an intent with the push action it reads the Header and
 * Body extras and builds a notification if the stored push preference allows it. It then posts a
 * MessageChangeEvent on EventBus whether or not a notification was shown. The tap target comes
 * from getSpecialPendingIntent, which resolves an ARouter path to an activity: the message centre,
 * the login screen or the splash screen, depending on whether the app process is running and a
 * user role id is stored. NotificationUtils supplies the application context, the channel on API
 * 26+, and the NotificationManager used to post.
 */
package online.pelviro.qxt.common_base.push.broadcast;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.push.utils.NotificationUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息接收通知广播
 *
 */
public class PushReceiver extends BroadcastReceiver {

    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept in a field because getSpecialPendingIntent builds its Intent from this.context.
        this.context = context;
        if (intent == null) {
            return;
        }

        // Broadcasts with any other action are ignored entirely, including the EventBus post.
        if ("online.pelviro.qxt.push.action".equals(intent.getAction())) {
            String title = intent.getStringExtra("Header");
            String content = intent.getStringExtra("Body");

            // The preference defaults to true, so a user who never changed the setting still gets
            // notifications.
            boolean isUserReceivePushMsg = SPUtils.getInstance().getBoolean("is_notification_push_key", true);
            if (isUserReceivePushMsg) {
                PendingIntent pendingIntent = getSpecialPendingIntent(this.context);
                NotificationUtils notificationUtils = new NotificationUtils(this.context);
                notificationUtils.when = System.currentTimeMillis();
                notificationUtils.contentIntent = pendingIntent;
                // 声音和震动
                notificationUtils.defaults = 3;
                // The current time truncated to int is used as the id, so each push adds a new
                // notification instead of replacing the last one; two pushes in the same
                // millisecond would share an id, and the second would replace the first.
                int notifyId = (int) System.currentTimeMillis();
                int icon = R.mipmap.ic_launcher_small;

                Notification notification;
                // On API 26+ the platform builder uses the "default" channel registered in the
                // NotificationUtils constructor; on these versions the channel's importance
                // applies and the builder priority is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Notification.Builder builder = new Notification.Builder(notificationUtils.getApplicationContext(), "default");
                    builder.setContentTitle(title).setContentText(content).setSmallIcon(icon).setOngoing(false).setPriority(0).setOnlyAlertOnce(false).setAutoCancel(true);
                    if (null != notificationUtils.contentIntent) {
                        builder.setContentIntent(notificationUtils.contentIntent);
                    }
                    // The empty string that NotificationUtils starts with counts as no ticker.
                    if (null != notificationUtils.ticker && notificationUtils.ticker.length() > 0) {
                        builder.setTicker(notificationUtils.ticker);
                    }
                    // when was set to the current time above, so the timestamp is shown.
                    if (notificationUtils.when != 0) {
                        builder.setShowWhen(true);
                        builder.setWhen(notificationUtils.when);
                    }
                    // Applied only when non-zero; 3 is the platform flags DEFAULT_SOUND (1) and
                    // DEFAULT_VIBRATE (2) combined.
                    if (0 != notificationUtils.defaults) {
                        builder.setDefaults(notificationUtils.defaults);
                    }
                    // BigTextStyle lets a long Body expand instead of being cut to one line.
                    builder.setStyle(new Notification.BigTextStyle().bigText(content).setBigContentTitle(title));
                    notification = builder.build();
                } else {
                    NotificationCompat.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder = new NotificationCompat.Builder(notificationUtils.getApplicationContext(), "default");
                        builder.setPriority(4);
                    } else {
                        // Below API 26 the builder is created without a channel; priority 1 equals
                        // PRIORITY_HIGH.
                        builder = new NotificationCompat.Builder(notificationUtils.getApplicationContext());
                        builder.setPriority(1);
                    }
                    builder.setContentTitle(title);
                    builder.setContentText(content);
                    builder.setSmallIcon(icon);
                    builder.setOnlyAlertOnce(false);
                    builder.setOngoing(false);
                    if (null != notificationUtils.contentIntent) {
                        builder.setContentIntent(notificationUtils.contentIntent);
                    }
                    if (null != notificationUtils.ticker && notificationUtils.ticker.length() > 0) {
                        builder.setTicker(notificationUtils.ticker);
                    }
                    if (notificationUtils.when != 0) {
                        builder.setShowWhen(true);
                        builder.setWhen(notificationUtils.when);
                    }
                    if (0 != notificationUtils.defaults) {
                        builder.setDefaults(notificationUtils.defaults);
                    }
                    // Auto-cancel removes the notification once the user taps it.
                    builder.setAutoCancel(true);
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(); // 代表扩展通知栏文本
                    bigTextStyle.setBigContentTitle(title); // 通知栏标题
                    bigTextStyle.bigText(content); // 通知栏内容
                    builder.setStyle(bigTextStyle);
                    notification = builder.build();
                }

                // NotificationUtils fills the manager only on API 26+, so on older versions it is
                // fetched here before posting.
                if (notificationUtils.notificationManager == null) {
                    notificationUtils.notificationManager = (NotificationManager) notificationUtils.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                // 展示通知
                notificationUtils.notificationManager.notify(notifyId, notification);
            } else {
                // With pushes switched off, the notification is skipped but the event below is
                // still posted.
                LogUtils.logError("推送消息被用户关闭，不进行推送");
            }

            // 发送消息事件通知
            EventBus.getDefault().post(new MessageChangeEvent());
        }
    }

    /**
     * Chooses the screen a tap opens. It looks for a running process whose name matches the app
     * package exactly. If one is found, the tap opens the message centre, or the login screen when
     * no role id is stored; otherwise it opens the splash screen. LogisticsCenter.completion
     * resolves each ARouter path to its destination class, so a plain explicit Intent can be
     * built.
     */
    private PendingIntent getSpecialPendingIntent(Context context) {
        // 判断APP应用进程是否正在运行
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        boolean isAppRunning = false;
        for (int i = 0; i < runningAppProcesses.size(); i++) {
            if (runningAppProcesses.get(i).processName.equals("online.pelviro.qxt")) {
                isAppRunning = true;
                break;
            }
        }

        Intent myMsgIntent;
        if (isAppRunning) {
            // 获取消息中心对象
            String myMsgARouterPath = "/main/my_message";
            // 判断用户是否已经登录，如果没有登录就跳到登录界面
            String userRoleId = AccountUtils.getInstance().getUserRoleId();
            // A null or empty role id counts as logged out.
            if (TextUtils.isEmpty(userRoleId)) {
                myMsgARouterPath = "/main/login";
            }
            Postcard myMsgPostcard = ARouter.getInstance().build(myMsgARouterPath);
            LogisticsCenter.completion(myMsgPostcard);
            Class<?> myMessageClass = myMsgPostcard.getDestination();
            myMsgIntent = new Intent(this.context, myMessageClass);
        } else {
            // 应用进程未运行时跳转到启动页
            Postcard normalSplashPostcard = ARouter.getInstance().build("/main/splash");
            LogisticsCenter.completion(normalSplashPostcard);
            Class<?> normalSplashClass = normalSplashPostcard.getDestination();
            myMsgIntent = new Intent(this.context, normalSplashClass);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes pushes that target the same activity share
        // one PendingIntent, updated in place rather than duplicated.
        return PendingIntent.getActivity(context, 0, myMsgIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
