/*
 * Provides the Android release string, a check for the battery-optimization whitelist, and a table
 * of auto-start settings targets for each manufacturer. The table is filled once in a static block
 * and keyed by manufacturer name. Each value is an ordered list of candidates, going from specific
 * settings screens down to a bare package launcher, for a caller to try in turn until one opens.
 */
package online.pelviro.qxt.common_base.utils;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 系统信息与厂商设置页
 */
public class SystemUtils {

    /**
     * 各厂商（Build.MANUFACTURER，忽略大小写）的自启动管理页，按顺序尝试。含 "/" 的是组件名
     * （包名/类名），否则是打开该包的启动页。
     */
    public static final HashMap<String, List<String>> autoStartMap = new HashMap<>();

    static {
        // One list is shared by two keys, so both manufacturer names try the same targets in the
        // same order.
        List<String> huawei = Arrays.asList(
                "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
                "com.huawei.systemmanager/.optimize.process.ProtectActivity",
                "com.huawei.systemmanager");
        // The keys keep their own casing and a HashMap lookup is case-sensitive, so the
        // case-insensitive match described above has to be done by the caller comparing keys
        // itself.
        autoStartMap.put("Huawei", huawei);
        autoStartMap.put("Honor", huawei);
        autoStartMap.put("Xiaomi", Arrays.asList(
                "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
                "com.miui.securitycenter"));
        autoStartMap.put("OPPO", Arrays.asList(
                "com.coloros.safecenter/.startupapp.StartupAppListActivity",
                "com.coloros.safecenter/.permission.startup.StartupAppListActivity",
                "com.oppo.safe/.permission.startup.StartupAppListActivity",
                "com.coloros.safecenter"));
        autoStartMap.put("vivo", Arrays.asList(
                "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",
                "com.iqoo.secure/.ui.phoneoptimize.AddWhiteListActivity",
                "com.iqoo.secure"));
        autoStartMap.put("Meizu", Arrays.asList(
                "com.meizu.safe/.permission.SmartBGActivity",
                "com.meizu.safe"));
        autoStartMap.put("samsung", Arrays.asList(
                "com.samsung.android.sm_cn/com.samsung.android.sm.ui.ram.AutoRunActivity",
                "com.samsung.android.sm_cn",
                "com.samsung.android.sm"));
        autoStartMap.put("Letv", Arrays.asList(
                "com.letv.android.letvsafe/.AutobootManageActivity",
                "com.letv.android.letvsafe"));
        // This list holds only a package name, so for this manufacturer the only option is that
        // package's launcher page.
        autoStartMap.put("smartisan", Arrays.asList("com.smartisanos.security"));
    }

    /**
     * @return e.g. "Android 14"
     */
    public static String getOperationSystem() {
        // RELEASE is the user-visible version string, so the result can also look like "Android
        // 8.1.0".
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * @return whether the app is on the system's battery-optimization whitelist
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Battery optimization exists from Android 6.0 (M).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before M nothing restricts background work, so the app is reported as whitelisted
            // and callers have nothing to ask the user.
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // If no PowerManager is returned, the result is false and callers treat the app as not
        // whitelisted.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
