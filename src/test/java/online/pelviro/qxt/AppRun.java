package online.pelviro.qxt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.common_base.utils.ACache;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.common_base.utils.Sm3Utils;
import online.pelviro.qxt.module_main.activity.SplashActivity;
import server.BackendServer;

/**
 * Test support: the backend stand-in on a free port with the app pointed at it, an account saved as a finished
 * login leaves it, and the app's start (the launcher splash screen) up to the next screen it opens.
 */
public final class AppRun {
    public static final String PASSWORD = "Abc12345";

    public final BackendServer server;

    private AppRun(BackendServer server) {
        this.server = server;
    }

    /** Starts the backend stand-in and points the app's backend setting at it. */
    public static AppRun start() throws Exception {
        freshProcess();
        BackendServer server = BackendServer.start(0);
        System.setProperty("qxt.backend", "http://127.0.0.1:" + server.port());
        System.setProperty("qxt.push", "127.0.0.1:" + server.tcpPort());
        return new AppRun(server);
    }

    public void stop() {
        System.clearProperty("qxt.backend");
        System.clearProperty("qxt.push");
        server.stop();
    }

    /** POSTs one backend call as the app would and returns the parsed answer (ErrCode, Message, Data). */
    public JSONObject call(String service, String method, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/MobileDevice.Service/" + service + "/" + method).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JSON.parseObject(bytes.toString(StandardCharsets.UTF_8));
        }
    }

    /**
     * Logs in over the backend and saves the account with the given role as the app's login does, so that the next
     * start logs in by itself.
     */
    public UserDeptsItemEx saveLogin(String phone, String roleMark) throws Exception {
        JSONObject body = new JSONObject();
        body.put("UserCode", phone);
        body.put("Password", Sm3Utils.hashToHex(PASSWORD));
        body.put("DeviceID", "test-device");
        JSONObject answer = call("UsersManage", "Login", body);
        if (answer.getIntValue("ErrCode") != 0) {
            throw new IllegalStateException(answer.getString("Message"));
        }
        List<UserDeptsItemEx> depts = JSON.parseArray(answer.getString("Data"), UserDeptsItemEx.class);
        for (UserDeptsItemEx item : depts) {
            if (roleMark.equals(item.getRoleConfigName())) {
                SPUtils.getInstance().putString2("app_device_id_key", "test-device");
                online.pelviro.qxt.common_base.base.BaseApplication.instance.deviceId = "test-device";
                AccountUtils.getInstance().saveUserInfo(item, phone, PASSWORD);
                return item;
            }
        }
        throw new IllegalStateException(phone + " has no role " + roleMark);
    }

    /**
     * Starts the app as a person does after the first run: the launcher splash screen with the permissions granted,
     * through its countdown. Returns the activity that the app opens next, created and shown.
     */
    public static Activity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().putBoolean2("is_first_open_key", false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return next();
    }

    /**
     * A fresh app process: the singletons that keep the Application for the whole JVM (ARouter's context, the
     * preferences, the file cache), while Robolectric makes one per test, take this test's, and EventBus has no
     * subscribers of earlier tests. Robolectric binds no service by itself: the main screens' bindService gets the
     * push service's own binder.
     */
    public static void freshProcess() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.instance = null;
        ACache.instance = null;
        try {
            for (String name : new String[] {"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field context = Class.forName(name).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, app);
            }
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TcpService service = Robolectric.buildService(TcpService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TcpService.class), service.onBind(null));
    }

    /** The activity that the app started last, created and shown; null when none was started. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the role main screen's tab at the index (its ViewPager mViewPager) and returns its fragment of the type. */
    public static <T> T tab(Activity main, int index, Class<T> type) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.mViewPager)).setCurrentItem(index);
        settle();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The number a BadgeView shows. */
    public static int badge(com.xuexiang.xui.widget.textview.badge.BadgeView badge) {
        try {
            Field number = badge.getClass().getDeclaredField("mNumber");
            number.setAccessible(true);
            return number.getInt(badge);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps a view as a user does: scrolls it into view as a user would, then fails when it isn't shown, has no size
     * or lies outside its window (where performClick alone would still click it).
     */
    public static void tap(View view) {
        // a user taps once a pager's slide has ended
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof androidx.viewpager.widget.ViewPager) {
                endSlide((androidx.viewpager.widget.ViewPager) p);
            }
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        Rect visible = new Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(visible)
                || !visible.intersect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight())) {
            throw new AssertionError("a user can't tap " + name + ": shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight() + ", visible " + visible);
        }
        view.performClick();
    }

    /** Ends a pager's running slide at its end page: no frames run here to end it. */
    public static void endSlide(androidx.viewpager.widget.ViewPager pager) {
        try {
            Field scroller = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            android.widget.Scroller slide = (android.widget.Scroller) scroller.get(pager);
            if (!slide.isFinished()) {
                slide.abortAnimation();
                pager.scrollTo(slide.getFinalX(), 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        pager.computeScroll();
    }

    /**
     * Writes the window that shows the view (an activity's, a dialog's) as target/screens/NAME.png when the run sets
     * qxt.screens (with -Drobolectric.graphicsMode=NATIVE, so that it draws), for a person to look at.
     */
    public static void screen(View view, String name) {
        if (System.getProperty("qxt.screens") == null) {
            return;
        }
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void screen(Activity activity, String name) {
        screen(activity.getWindow().getDecorView(), name);
    }

    /** Runs the main looper until the backend's answers have reached the app's callbacks. */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
