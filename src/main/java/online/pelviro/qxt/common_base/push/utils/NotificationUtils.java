/*
 * Context wrapper that, on API 26 and later, registers the "default" notification channel when
 * constructed and keeps the NotificationManager it used. Its public fields carry per-notification
 * settings that PushReceiver fills in and reads while building a notification.
 */
package online.pelviro.qxt.common_base.push.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

/**
 * 通知栏-工具类
 *
 */
public class NotificationUtils extends ContextWrapper {

	/**
	 * Null, empty or zero values here mean not set, and PushReceiver skips the matching builder
	 * call for each one that still holds its default.
	 */
	public PendingIntent contentIntent = null;
	public String ticker = "";
	public long when = 0;
	public int defaults = 0;
	public NotificationManager notificationManager;

	public NotificationUtils(Context context) {
		super(context);
		// Channels exist only from API 26; creating a channel whose id already exists does not add
		// a second one, so this can run on every construction.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String channelId = "default";
			String channelName = "消息通知";
			// IMPORTANCE_HIGH lets notifications on this channel make sound and show as heads-up.
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
			// 是否绕过请勿打扰模式
			channel.canBypassDnd();
			// 闪光灯
			channel.enableLights(true);
			// 锁屏不显示通知
			channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
			// 闪关灯的灯光颜色
			channel.setLightColor(Color.RED);
			// 桌面launcher消息角标
			channel.canShowBadge();
			// 是否允许震动
			channel.enableVibration(true);
			// 获取系统通知响铃声音配置
			channel.getAudioAttributes();
			// 获取通知取到组
			channel.getGroup();
			// 设置不可绕过请勿打扰模式
			channel.setBypassDnd(false);
			// 设置震动模式
			channel.setVibrationPattern(new long[]{100L, 100L, 200L});
			// 是否会有灯光
			channel.shouldShowLights();
			if (notificationManager == null) {
				notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			}
			// Registering goes through the wrapped context's NotificationManager, which is then
			// reused by PushReceiver on these versions.
			notificationManager.createNotificationChannel(channel);
		}
	}
}
