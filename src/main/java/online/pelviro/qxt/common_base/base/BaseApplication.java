/*
 * Sets up app-wide state when the process starts. It stores itself in the static instance and
 * appContext, reads a CPU serial, and records live activities into the stack that ActivityManage
 * holds. It registers the router tables by class name before initialising the router, then
 * configures the UI libraries, the web-view SDK, analytics pre-init, the database, the HTTP string
 * converter and the default refresh header and footer.
 */
package online.pelviro.qxt.common_base.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Stack;

import app.refresh.ClassicsFooterCreator;
import app.refresh.MaterialHeaderCreator;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.net.StringConverter;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;

/**
 * 应用入口：初始化路由、UI库、网络、数据库，并记录页面栈
 */
public class BaseApplication extends Application {
    /** 路由表：本应用由 arouter-compiler 生成的，以及 arouter-api 自带的 */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    /**
     * Both statics are assigned at the start of onCreate, so they are null until the application
     * has been created.
     */
    public static BaseApplication instance;
    public static Application appContext;
    public String deviceId;
    /**
     * Filled by onCreate from readCpuSerial, which falls back to Build.SERIAL.
     */
    public String cpuSerials;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        cpuSerials = readCpuSerial();
        // Tracking is installed in Application.onCreate, before any of the app's activities are
        // created, so the stack sees every activity from the first one on.
        trackActivities();
        initRouter();
        XUI.init(this);
        XUtil.init(this);
        QbSdk.initX5Environment(this, new X5InitCallback(this));
        UMConfigure.preInit(this, null, "official");
        LitePal.initialize(this);
        // Every Kalle request is given a StringConverter built with this application.
        Kalle.setConfig(KalleConfig.newBuilder().converter(new StringConverter(this)).build());
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(MaterialHeaderCreator.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator.INSTANCE);
    }

    /**
     * 用户设置的字体缩放
     */
    public float getFontScale() {
        // Returns 1.0 (no scaling) when no scale has ever been saved.
        return SPUtils.getInstance().prefs.getFloat("app_size_scale", 1.0f);
    }

    private void initRouter() {
        // 路由表由插件注册时不扫描 dex：这里按类名注册
        try {
            // register is reached through reflection and made accessible instead of being called
            // directly. Every class name in ROUTE_TABLES is registered before ARouter.init, so the
            // tables are in place when the router initialises.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // A missing method or a failing table registration stops app start here instead of
            // leaving routes unregistered.
            throw new IllegalStateException("路由表注册失败", e);
        }
        ARouter.init(this);
    }

    private void trackActivities() {
        // The same Stack object is handed to ActivityManage, so the pushes and removals below are
        // exactly what that holder sees.
        final Stack<Activity> stack = new Stack<>();
        ActivityManage.ActivityManagerHolder.instance.activityStack = stack;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added on creation and removed on destruction, so the stack holds
                // the live activities in creation order, oldest first.
                stack.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                stack.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * CPU 序列号：/proc/cpuinfo 的 Serial 行，没有时用 Build.SERIAL
     */
    private static String readCpuSerial() {
        // Reads line by line and returns from the first line that starts with "Serial". The value
        // is everything after the first colon, trimmed, so "Serial : 00ab" gives "00ab". A line
        // without a colon yields the whole trimmed line, because indexOf returns -1.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Serial")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when the file cannot be read or has no Serial line.
        return Build.SERIAL;
    }

    /**
     * QbSdk init callback that only logs both stages; the application argument is not kept.
     */
    public static class X5InitCallback implements QbSdk.PreInitCallback {

        public X5InitCallback(BaseApplication baseApplication) {
        }

        @Override
        public void onCoreInitFinished() {
            LogUtils.logErrorWithTag("BaseApplication", "onCoreInitFinished");
        }

        @Override
        public void onViewInitFinished(boolean b) {
            LogUtils.logErrorWithTag("BaseApplication", "onViewInitFinished:" + b);
        }
    }
}
