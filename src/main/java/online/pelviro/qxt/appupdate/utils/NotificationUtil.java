/*
 * Builds the persistent notification shown while an update downloads and, on Android O and later,
 * registers the channel it posts to. Both methods use the channel id "appUpdate", so createChannel
 * must run before such a notification is posted on O and later. getConfiguration reads the shared
 * DownloadManager instance and falls back to a new UpdateConfiguration when there is none.
 */
package online.pelviro.qxt.appupdate.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import java.util.Objects;

import online.pelviro.qxt.appupdate.config.UpdateConfiguration;
import online.pelviro.qxt.appupdate.manager.DownloadManager;

/**
 * 通知的builder
 */
public final class NotificationUtil {

    /**
     * 请使用常量
     * {@link Build.VERSION_CODES#O}
     * {@link Build.VERSION#SDK_INT}
     *
     * @param notificationManager 通知管理者
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannel(NotificationManager notificationManager) {
        // Throws NullPointerException if a live DownloadManager holds a null configuration; the
        // returned value itself is not used.
        Objects.requireNonNull(getConfiguration());
        // Low importance, so posts to this channel make no sound.
        NotificationChannel updateChannel =
                new NotificationChannel("appUpdate", "\u5e94\u7528\u5347\u7ea7",
                        NotificationManager.IMPORTANCE_LOW);
        updateChannel.enableLights(true);
        updateChannel.setShowBadge(true);
        notificationManager.createNotificationChannel(updateChannel);
    }

    /**
     * 配置notification
     */
    public static NotificationCompat.Builder buildNotification(Context context,
                                                        @DrawableRes int smallIcon,
                                                        String title,
                                                        String subText) {
        String update = "";
        // The channel id is set only from Android O on, and it must match the channel registered
        // by createChannel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Objects.requireNonNull(getConfiguration());
            update = "appUpdate";
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, update);
        // The notification is ongoing and not auto-cancelled, so the user cannot swipe it away and
        // a tap does not dismiss it; the caller must cancel it.
        builder.setSmallIcon(smallIcon)
               .setContentTitle(title)
               .setWhen(System.currentTimeMillis())
               .setContentText(subText)
               .setAutoCancel(false)
               .setOngoing(true);
        return builder;
    }

    @NonNull
    public static UpdateConfiguration getConfiguration() {
        DownloadManager downloadManager = DownloadManager.instance;
        return downloadManager == null ? new UpdateConfiguration() :
                downloadManager.configuration;
    }
}
