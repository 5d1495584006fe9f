/*
 * Click handler that asks the system to exempt this app from battery optimization. On API 23 and
 * above it sends the request-ignore-battery-optimizations intent for this app's package; if that
 * launch throws, or on older versions, it shows a not-supported toast instead.
 */
package ui.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import online.pelviro.qxt.common_base.utils.SystemUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.activity.SystemLimitSettingActivity;

/**
 * 电池优化设置
 */
public final class BatteryOptimizeListener implements View.OnClickListener {
    /**
     * Activity used as the Context both for reading the package name and for starting the settings
     * screen.
     */
    public final SystemLimitSettingActivity activity;

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        // The battery optimization request action only exists from API 23 (M), so older devices go
        // straight to the toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            HashMap<String, List<String>> systemMap = SystemUtils.autoStartMap;
            try {
                Intent batteryIntent = new Intent();
                batteryIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The action expects a package: scheme URI naming the app to exempt, built here
                // from this app's own package name.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                batteryIntent.setData(uri);
                context.startActivity(batteryIntent);
            } catch (Exception e) {
                // startActivity throws when nothing handles the intent; the trace is printed and
                // the user sees the same toast as on old versions.
                e.printStackTrace();
                XToastUtils.show2("该手机暂无不支持设置");
            }
        } else {
            XToastUtils.show2("该手机暂无不支持设置");
        }
    }

    /**
     * 电池优化设置
     */
    public BatteryOptimizeListener(SystemLimitSettingActivity activity) {
        this.activity = activity;
    }
}
