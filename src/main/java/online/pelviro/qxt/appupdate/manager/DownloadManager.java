/*
 * Downloads an update package by its server file id into the app's download directory and then
 * opens the system installer on it. One notification, keyed by configuration.notifyId, is posted
 * at 0% before the download starts, updated on each progress callback and cancelled on both
 * success and error. Each constructor call replaces the static instance, so instance points at the
 * most recently created manager.
 */
package online.pelviro.qxt.appupdate.manager;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import online.pelviro.qxt.appupdate.config.UpdateConfiguration;
import online.pelviro.qxt.appupdate.utils.NotificationUtil;
import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * 下载新版本安装包：通知栏显示进度，下载完成后打开系统安装界面
 */
public class DownloadManager {
    /** 当前（最近一次）的下载 */
    public static DownloadManager instance;

    public final UpdateConfiguration configuration;
    public final Context context;

    public DownloadManager(Context context, UpdateConfiguration configuration) {
        // Only the application context is kept, so the manager does not pin an activity; this is
        // also why install must add FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        instance = this;
    }

    /**
     * @param fileId  安装包在服务器上的文件 id
     * @param apkName 保存的文件名
     */
    public void download(String fileId, String apkName) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel, so the channel is created before the
        // first notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtil.createChannel(notificationManager);
        }
        final NotificationCompat.Builder builder = NotificationUtil.buildNotification(context,
                R.mipmap.ic_launcher_small, "正在下载新版本", "0%");
        notificationManager.notify(configuration.notifyId, builder.build());
        NetUtils.getInstance().downloadFile(fileId, FilePathUtils.getDownloadDir(context), apkName, new HttpDownloadCallBack() {
            @Override
            public void onProgress(int progress, long currentProgress, long totalProgress) {
                // The maximum is fixed at 100, so progress is treated as a percentage: 42 draws
                // the bar at 42 and the text "42%". Notifying again with the same id updates the
                // notification in place.
                builder.setProgress(100, progress, false).setContentText(progress + "%");
                notificationManager.notify(configuration.notifyId, builder.build());
            }

            @Override
            public void onDownloadSuccess(String localPath) {
                // The progress notification is removed before the installer opens, so it does not
                // stay behind it.
                notificationManager.cancel(configuration.notifyId);
                install(new File(localPath));
            }

            @Override
            public void onError(Exception e) {
                notificationManager.cancel(configuration.notifyId);
                XToastUtils.show2("新版本下载失败，请稍后重试");
            }
        });
    }

    /**
     * 打开系统安装界面（通过 FileProvider，authority 为 包名.fileprovider）
     */
    public void install(File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a non-activity context. The read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
