/*
 * Asks the server for the latest version, compares its integer version with the installed
 * versionCode, and offers an update dialog whose confirm button starts the download. The automatic
 * check is silent on failure, on no update, and on a version whose code matches the stored ignored
 * version unless that update is forced; the manual check shows a toast in the first two cases and
 * shows the dialog in the third. showUpdateDialog uses a one-button dialog for forced updates and
 * a two-button one otherwise, and download passes the file id to the update library's
 * DownloadManager.
 */
package online.pelviro.qxt.common_base.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.callback.UpdateButtonListener;

import online.pelviro.qxt.appupdate.config.UpdateConfiguration;
import online.pelviro.qxt.appupdate.listener.OnButtonClickListener;
import online.pelviro.qxt.appupdate.manager.DownloadManager;
import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.entity.AppUpdateEntity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;

/**
 * 检查新版本：有新版本时弹出升级对话框，确认后下载安装包
 */
public class AppUpdateUtils {
    /**
     * Holds the int version code the user chose to ignore; an absent entry reads as 0.
     */
    public static final String IGNORE_VERSION_KEY = "ignore_update_version_code_key";

    /**
     * 主页面自动检查：已被“忽略此版本”的版本不再提示
     */
    public static void checkUpdate(Activity activity) {
        checkUpdate(activity, false);
    }

    /**
     * @param manual true 用户在设置页手动检查：忽略过的版本也提示，没有新版本时给出提示
     */
    public static void checkUpdate(final Activity activity, final boolean manual) {
        NetUtils.getInstance().getVersions(activity, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String response) {
                // A non-zero errCode ends the check; only a manual check shows the server's
                // message.
                if (httpEntity.getErrCode() != 0) {
                    if (manual) {
                        XToastUtils.show2(httpEntity.getMessage());
                    }
                    return;
                }
                // Empty data parses to null, which the next check treats the same as "no newer
                // version".
                AppUpdateEntity update = TextUtils.isEmpty(httpEntity.getData()) ? null
                        : JSON.parseObject(httpEntity.getData(), AppUpdateEntity.class);
                // Only a strictly greater integer version counts as new: with 12 installed, a
                // server version of 12 stops here and 13 goes on.
                if (update == null || update.getIntversion() <= getVersionCode(activity)) {
                    if (manual) {
                        XToastUtils.show2("当前已是最新版本");
                    }
                    return;
                }
                int ignoredVersion = SPUtils.getInstance().prefs.getInt(IGNORE_VERSION_KEY, 0);
                // With 13 ignored and the server offering 13, an automatic check of an optional
                // update stops here; a manual check or a forced update still shows the dialog.
                if (!manual && !update.getForceupdate() && ignoredVersion == update.getIntversion()) {
                    return;
                }
                // The request is asynchronous and the activity may have started finishing
                // meanwhile; showing a dialog on it then can fail with a window error, so the
                // dialog is skipped.
                if (!activity.isFinishing()) {
                    showUpdateDialog(activity, update);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (manual) {
                    XToastUtils.show2(errorMsg);
                }
            }
        });
    }

    /**
     * 强制升级只有“立即更新”且不能关闭；其它升级可以“忽略此版本”
     */
    public static void showUpdateDialog(final Activity activity, final AppUpdateEntity update) {
        // One listener is built per dialog and receives the forced flag and the update, and every
        // button reports to it.
        final UpdateButtonListener buttonListener = new UpdateButtonListener(update.getForceupdate(), update);
        String content = "发现新版本 " + update.getVersion()
                + (TextUtils.isEmpty(update.getSummary()) ? "" : "\n" + update.getSummary());
        if (update.getForceupdate()) {
            CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(activity, false);
            builder.title = TextUtils.isEmpty(update.getTitle()) ? "版本更新" : update.getTitle();
            builder.content = content;
            builder.confirmText = "立即更新";
            // Confirm first reports UPDATE to the listener and then starts the download.
            builder.confirmListener = (dialog, which) -> {
                buttonListener.onButtonClick(OnButtonClickListener.UPDATE);
                download(activity, update);
            };
            builder.build().show();
        } else {
            CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(activity);
            builder.content = content;
            builder.cancelText = "忽略此版本";
            // Ignore only reports CANCEL to the listener; it starts no download.
            builder.cancelListener = (dialog, which) -> buttonListener.onButtonClick(OnButtonClickListener.CANCEL);
            builder.confirmText = "立即更新";
            builder.confirmListener = (dialog, which) -> {
                buttonListener.onButtonClick(OnButtonClickListener.UPDATE);
                download(activity, update);
            };
            builder.build().show();
        }
    }

    public static void download(Activity activity, AppUpdateEntity update) {
        XToastUtils.show2("开始下载新版本");
        // The file name comes from the integer version, so version 13 downloads as "qxt_13.apk".
        new DownloadManager(activity, new UpdateConfiguration())
                .download(update.getFileId(), "qxt_" + update.getIntversion() + ".apk");
    }

    public static int getVersionCode(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the own package cannot be found, 0 is returned, so any server version above 0
            // counts as newer.
            return 0;
        }
    }
}
