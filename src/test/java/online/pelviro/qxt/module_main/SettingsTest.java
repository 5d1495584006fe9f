/*
 * Covers the settings hub, the help manual and the update check. Each test first saves a login for
 * a role, starts the app and takes that role's 我的 tab through `personalCentre`. The update test
 * adds a newer version to the test server's store between two checks. It then follows ignore, an
 * automatic check and a manual check through the dialogs. `toastText` reads the text of the
 * custom-view toasts, and other tests in the package use it too.
 */
package online.pelviro.qxt.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.activity.AgentWebContentActivity;
import online.pelviro.qxt.common_base.custom.FontResizeView;
import online.pelviro.qxt.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_main.activity.AboutUsActivity;
import online.pelviro.qxt.module_main.activity.InstructionManualActivity;
import online.pelviro.qxt.module_main.activity.NotificationSetActivity;
import online.pelviro.qxt.module_main.activity.SetFontSizeActivity;
import online.pelviro.qxt.module_main.activity.SettingActivity;

/**
 * M8-M10: the settings hub (font size, notification switch, about us), the help manual and the app update check,
 * each opened from a role's 我的 tab after the app's start with a saved login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The 我的 tab (index 2) of the role's main screen after the app's start. */
    private <T> T personalCentre(String phone, String role, Class<T> type) throws Exception {
        // The login must be saved before the app starts, so the role's main screen opens with tab
        // index 2 as its 我的 page.
        run.saveLogin(phone, role);
        Activity main = AppRun.startApp();
        AppRun.settle();
        return AppRun.tab(main, 2, type);
    }

    private static void tap(FontResizeView view, int grade) {
        // Sends a down and an up at the same x, 50 ms apart at y = 10. The x comes from the view's
        // `gradeX(grade)`, so the tap lands on that grade.
        long t = SystemClock.uptimeMillis();
        float x = view.gradeX(grade);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** The text of the last toast (XToast shows its text in a custom view). */
    static String toastText() {
        // Needs a toast with a view. A text view is read directly; any other view must be a
        // `ViewGroup`, which is searched.
        android.view.View view = ShadowToast.getLatestToast().getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : text((android.view.ViewGroup) view);
    }

    /**
     * Depth-first search in child order; returns the first `TextView`'s text, or null when there
     * is none. Unlike `Device.toast`, it takes the first match rather than the last child.
     */
    private static String text(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof TextView) {
                return ((TextView) child).getText().toString();
            }
            if (child instanceof android.view.ViewGroup && text((android.view.ViewGroup) child) != null) {
                return text((android.view.ViewGroup) child);
            }
        }
        return null;
    }

    @Test
    public void fontSizeNotificationsAndAboutUs() throws Exception {
        personalCentre("13800000002", "Age_Ins_Teacher",
                online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment.class).binding.rlSetting.performClick();
        SettingActivity settings = (SettingActivity) AppRun.next();
        AppRun.screen(settings, "m8_settings");

        AppRun.tap(settings.findViewById(R.id.tv_set_notification));
        NotificationSetActivity notifications = (NotificationSetActivity) AppRun.next();
        AppRun.screen(notifications, "m8_notification");
        // Switching push off stores false under `is_notification_push_key`, whose default is true,
        // and keeps the go-to-settings row hidden.
        AppRun.tap(notifications.findViewById(R.id.sb_notification_push));
        assertFalse(SPUtils.getInstance().getBoolean("is_notification_push_key", true));
        assertFalse(notifications.findViewById(R.id.rl_go_setting).isShown());

        // The settings activity stays alive under Robolectric, so its rows are tapped again after
        // each screen it opened.
        AppRun.tap(settings.findViewById(R.id.tv_limit_setting));
        Activity limits = AppRun.next();
        AppRun.screen(limits, "m8_system_limit");
        AppRun.tap(limits.findViewById(R.id.btn_battery1));
        // The battery button starts the system request to ignore battery optimisations.
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        AppRun.tap(settings.findViewById(R.id.tv_about_us));
        AboutUsActivity about = (AboutUsActivity) AppRun.next();
        AppRun.screen(about, "m8_about");
        assertEquals("v2.4.2", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        AppRun.tap(settings.findViewById(R.id.tv_set_font_size));
        SetFontSizeActivity font = (SetFontSizeActivity) AppRun.next();
        // Grade 4 is tapped. The main looper is idled so the view's posted updates run before the
        // screen is captured.
        tap(font.findViewById(R.id.font_resize_view), 4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppRun.screen(font, "m8_font_size");
        // Saving stores a scale of 1.2 and finishes both the font and settings screens. The
        // teacher main screen then starts again with a font scale of 1.2.
        AppRun.tap(font.titleBar.rightButton);
        assertEquals(1.2f, SPUtils.getInstance().prefs.getFloat("app_size_scale", 1f), 0.001f);
        assertTrue(font.isFinishing());
        assertTrue(settings.isFinishing());
        // the role's main screen comes back at the new scale
        Activity main = AppRun.next();
        assertTrue(main instanceof online.pelviro.qxt.module_teacher.activity.TeacherMainActivity);
        assertEquals(1.2f, main.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void helpManualListThenArticle() throws Exception {
        personalCentre("13800000001", "Parent", online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment.class)
                .binding.tvInstructionManual.performClick();
        InstructionManualActivity manual = (InstructionManualActivity) AppRun.next();
        AppRun.settle();
        androidx.recyclerview.widget.RecyclerView list = manual.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // `measure(0, 0)` uses unspecified specs. The layout at 1000×2000 px then creates row
        // views, so row 1 can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();
        // `peek` leaves the intent queued, so `AppRun.next` can still start the article activity
        // afterwards.
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(AgentWebContentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("如何请假", article.getStringExtra("title"));
        assertTrue(article.getStringExtra("content").contains("请假"));
        assertNotNull(AppRun.next());
    }

    @Test
    public void updateCheckIgnoreThenDownload() throws Exception {
        personalCentre("13800000003", "Sch_Cla_SchoolJob",
                online.pelviro.qxt.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment.class).binding.rlSetting.performClick();
        SettingActivity settings = (SettingActivity) AppRun.next();
        AppRun.tap(settings.findViewById(R.id.tv_check_update));
        AppRun.settle();
        // With no newer version on the server, the manual check only shows a toast.
        assertEquals("当前已是最新版本", toastText());

        JSONObject newer = new JSONObject();
        newer.put("VersionId", "V250");
        newer.put("Version", "2.5.0");
        newer.put("Intversion", 250);
        newer.put("Platform", 0);
        newer.put("Forceupdate", false);
        newer.put("Summary", "修复已知问题");
        newer.put("FileId", "F010");
        // The store is locked while the version list changes.
        synchronized (run.server.store) {
            run.server.store.list("appVersions").add(newer);
        }
        settings.findViewById(R.id.tv_check_update).performClick();
        AppRun.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppRun.screen(dialog.getWindow().getDecorView(), "m10_update");
        // Cancelling the dialog records version 250 as ignored.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(250, SPUtils.getInstance().prefs.getInt(AppUpdateUtils.IGNORE_VERSION_KEY, 0));

        // The direct `checkUpdate` call skips the ignored version: either no new dialog appears,
        // or the latest one is not showing.
        AppUpdateUtils.checkUpdate(settings);
        AppRun.settle();
        assertFalse(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());

        // The manual check from settings offers the ignored version again in a new dialog.
        settings.findViewById(R.id.tv_check_update).performClick();
        AppRun.settle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        // Confirming downloads the package as `qxt_250.apk` in the external Download directory. An
        // `ACTION_VIEW` install intent with the APK mime type is then started.
        again.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), "qxt_250.apk");
        assertEquals("qxt 2.4.2 installer package", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
    }
}
