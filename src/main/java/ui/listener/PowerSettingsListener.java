/*
 * Click handler that tries to open the device's power saving or high-power app settings, picking
 * the screen by Build.BRAND. Four brand checks run in order, and each match launches a specific
 * vendor component and returns, so at most one brand branch runs. Any other brand falls through to
 * a generic settings component started with launcher flags. The first and last paths show a toast
 * on failure, while the middle ones swallow the error or only print it.
 */
package ui.listener;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SystemUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.activity.SystemLimitSettingActivity;

/**
 * 省电设置跳转
 */
public final class PowerSettingsListener implements View.OnClickListener {
    public final SystemLimitSettingActivity activity;

    @Override
    public final void onClick(View view) {
        SystemLimitSettingActivity context = this.activity;
        HashMap<String, List<String>> systemMap = SystemUtils.autoStartMap;
        // The brand is logged at error level so it shows up in logs when matching a device to a
        // branch.
        String brand = Build.BRAND;
        LogUtils.logErrorWithTag("手机品牌", brand);

        boolean flag = false;
        // Each check guards against a null brand before lowercasing, and comparing lowercase
        // values lets upper or mixed case brands match too.
        if (brand != null) {
            flag = brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor");
        }
        if (flag) {
            try {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings$HighPowerApplicationsActivity"
                );
                intent.setComponent(comp);
                // queryIntentActivities checks that the component resolves before launching; if it
                // does not, nothing is started and no toast is shown.
                if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                XToastUtils.show2("当前手机暂不支持设置");
            }
            // Returning here keeps later brand checks and the generic fallback from running for
            // this brand.
            return;
        }

        flag = false;
        if (brand != null) {
            flag = brand.toLowerCase().equals("xiaomi");
        }
        if (flag) {
            try {
                Intent intent = new Intent();
                ComponentName comp = new ComponentName(
                        "com.miui.powerkeeper",
                        "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
                );
                intent.setComponent(comp);
                // The target screen receives this app's package name and its app_name label as
                // extras.
                intent.putExtra("package_name", context.getPackageName());
                intent.putExtra("package_label", context.getResources().getString(R.string.app_name));
                // Same resolve check as the first branch; an unresolved component leads to no
                // launch, and errors here are swallowed without any message.
                if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
            }
            return;
        }

        flag = false;
        if (brand != null) {
            flag = brand.toLowerCase().equals("vivo");
        }
        if (flag) {
            Intent intent = new Intent();
            try {
                ComponentName comp = new ComponentName("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity");
                intent.setComponent(comp);
                // There is no resolve check in this branch; a missing component makes
                // startActivity throw, and the error is only printed.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        flag = false;
        if (brand != null) {
            flag = brand.toLowerCase().equals("oppo");
        }
        if (flag) {
            Intent intent = new Intent();
            try {
                ComponentName comp = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity");
                intent.setComponent(comp);
                // As in the previous branch, a missing component makes startActivity throw and the
                // stack trace is only printed.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // unflattenFromString parses package/.Class, where the leading dot is expanded against
            // the package name to give the full class name.
            ComponentName cn = ComponentName.unflattenFromString("com.android.settings/.Settings$HighPowerApplicationsActivity");
            intent.setComponent(cn);
            // If the component does not exist, the exception is caught and the user gets the
            // not-supported toast.
            context.startActivity(intent);
        } catch (Exception e) {
            XToastUtils.show2("当前手机暂不支持设置");
        }
    }

    /**
     * 省电设置跳转
     */
    public PowerSettingsListener(SystemLimitSettingActivity activity) {
        this.activity = activity;
    }
}
