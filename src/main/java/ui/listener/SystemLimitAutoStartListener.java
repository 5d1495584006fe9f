/*
 * Click handler that tries to open the device's auto-start management screen. It walks
 * SystemUtils.autoStartMap, and for every entry whose key matches Build.MANUFACTURER ignoring case
 * it tries the listed targets in order until one starts. When none starts it opens this app's
 * details page in system settings, and if that throws it opens the main settings screen.
 */
package ui.listener;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SystemUtils;
import online.pelviro.qxt.module_main.activity.SystemLimitSettingActivity;

/**
 * 跳转自启动设置
 */
public final class SystemLimitAutoStartListener implements View.OnClickListener {
    public final SystemLimitSettingActivity activity;

    @Override
    public final void onClick(View view) {
        Context t = this.activity;
        HashMap<String, List<String>> systemMap = SystemUtils.autoStartMap;
        boolean result = false;
        LogUtils.logErrorWithTag("Util", "******************当前手机型号为：" + Build.MANUFACTURER);
        HashMap<String, List<String>> autoStartMap = SystemUtils.autoStartMap;
        for (Map.Entry<String, List<String>> entry : autoStartMap.entrySet()) {
            String key = entry.getKey();
            List<String> activities = entry.getValue();
            if (Build.MANUFACTURER.equalsIgnoreCase(key)) {
                for (String className : activities) {
                    // A failure on one target is printed and the loop moves to the next; the first
                    // success sets result and leaves the inner loop.
                    try {
                        Intent intent;
                        // A value with a slash is read as package/class and launched as that exact
                        // component, e.g. a.b/.C becomes a.b/a.b.C; otherwise the value is a
                        // package name and its launch intent is used.
                        if (className.contains("/")) {
                            intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ComponentName componentName = ComponentName.unflattenFromString(className);
                            intent.setComponent(componentName);
                        } else {
                            // getLaunchIntentForPackage returns null for a package that has no
                            // launcher activity.
                            intent = t.getPackageManager().getLaunchIntentForPackage(className);
                        }
                        t.startActivity(intent);
                        result = true;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Fallback for when no target started, which includes a manufacturer that matches no map
        // key.
        if (!result) {
            LogUtils.logError("兼容方案");
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // fromParts builds a package: URI for this app so the details settings page opens
                // on this app.
                Uri uri = Uri.fromParts("package", t.getPackageName(), null);
                intent.setData(uri);
                t.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // Last resort when the details page cannot be opened: the general settings screen.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                t.startActivity(intent);
            }
        }
    }

    /**
     * 跳转自启动设置
     */
    public SystemLimitAutoStartListener(SystemLimitSettingActivity activity) {
        this.activity = activity;
    }
}
