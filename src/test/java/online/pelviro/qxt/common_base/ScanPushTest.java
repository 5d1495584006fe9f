/*
 * Drives the teacher's logged-in main screen under Robolectric against the server held by the
 * AppRun, through two flows. Scanning encodes text into a QR bitmap, saves it as a PNG and returns
 * it to the scanner as the result of its album pick intent; the test then reads which screen the
 * scanner started. The push flow registers an EventBus subscriber, has the server push frames to
 * the teacher's user, and polls with settle until the notification, badge, message list and logout
 * dialog appear. Each test gets a fresh AppRun from setUp, stopped again in tearDown.
 */
package online.pelviro.qxt.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.activity.AgentWebActivity;
import online.pelviro.qxt.common_base.activity.ScanCodeActivity;
import online.pelviro.qxt.common_base.event.MessageChangeEvent;
import online.pelviro.qxt.common_base.event.SocketStatus;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.fragment.MyMessageFragment;
import online.pelviro.qxt.module_main.activity.ScanCodeLoginActivity;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;
import server.SettingsMethods;

/**
 * M13, M14: scanning a picked image (a URL opens the web page; a PC-login code confirms the PC login) and the push
 * channel (a pushed message shows a notification and updates the unread badge; the server's TERMINATE logs out),
 * from the teacher's main screen after the app's start with a saved login: its 我的 tab's scan entry, and the push
 * service that the main screen binds and connects.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanPushTest {
    /**
     * Started anew for each test; its server is what the assertions query and push through.
     */
    private AppRun run;
    /**
     * The main screen's tab at index 2; its binding gives the scan and message entries, and
     * messageBadge the unread count.
     */
    private PersonalCenterFragment me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The login is saved before startApp, so the app starts already logged in as the teacher.
        run.saveLogin("13800000002", "Age_Ins_Teacher");
        Activity main = AppRun.startApp();
        AppRun.settle();
        me = AppRun.tab(main, 2, PersonalCenterFragment.class);
    }

    @After
    public void tearDown() {
        // Ends the run begun in setUp; JUnit calls it even when the test fails.
        run.stop();
    }

    /** Picks, from the scanner's album, a picture holding a QR code of the text. */
    private static void pickQrPicture(ScanCodeActivity scanner, String text) throws Exception {
        // Encodes the text into a 300 by 300 matrix; each true cell becomes a dark pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Copies the matrix into opaque black on opaque white, addressed as (x, y) just as
        // setPixel takes it.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // Written to the scanner's cache dir so the file Uri returned below points at a readable
        // PNG.
        File picture = new File(scanner.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The title bar's right text opens the album for a result; Robolectric also records that
        // start in the application's queue, so the next line drains it and later
        // getNextStartedActivity calls see only what the scan opens.
        scanner.titleBar.rightText.performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning the picture as the pick result is what starts decoding it.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Settles up to 100 times until the decode starts some activity; peek leaves it queued for
        // the caller. If nothing starts, the loop just ends and the caller's assertion fails.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            AppRun.settle();
        }
    }

    private ScanCodeActivity openScanner() {
        // The camera permission is granted before the tap, then the scanner is read back as the
        // next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        me.binding.rlScan.performClick();
        AppRun.settle();
        return (ScanCodeActivity) AppRun.next();
    }

    @Test
    public void scanAUrlThenAPcLoginCode() throws Exception {
        ScanCodeActivity scanner = openScanner();
        // the personal centre opens the scanner with the title 扫码登录
        assertEquals("扫码登录", scanner.titleBar.titleText.getText().toString());
        // A plain URL opens the web page screen with the URL in its url extra.
        pickQrPicture(scanner, "https://school.example/notice.html");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://school.example/notice.html", web.getStringExtra("url"));

        // A code the server issued for a PC login; scanning it opens the confirm screen instead of
        // a web page.
        String pcCode = SettingsMethods.newQrLogin(run.server);
        scanner = openScanner();
        pickQrPicture(scanner, pcCode);
        ScanCodeLoginActivity confirm = (ScanCodeLoginActivity) AppRun.next();
        AppRun.screen(confirm, "m13_scan_login");
        AppRun.tap(confirm.findViewById(R.id.btn_login));
        AppRun.settle();
        // The server now records the teacher's user id against the code, and the confirm screen
        // closes itself.
        assertEquals("U002", SettingsMethods.qrLoginUser(run.server, pcCode));
        assertTrue(confirm.isFinishing());

        // A second confirm of the already used code is refused: a dialog shows and the confirm
        // screen stays open.
        scanner = openScanner();
        pickQrPicture(scanner, pcCode);
        confirm = (ScanCodeLoginActivity) AppRun.next();
        confirm.findViewById(R.id.btn_login).performClick();
        AppRun.settle();
        Dialog used = ShadowDialog.getLatestDialog();
        assertTrue(used.isShowing());
        assertFalse(confirm.isFinishing());
    }

    /**
     * EventBus subscriber that counts message-change events and keeps the last socket status; its
     * handlers are public, as EventBus requires.
     */
    public static class Events {
        int messages;
        /**
         * Null until a SocketStatus arrives, so asserting FALSE proves a disconnect was posted
         * rather than never reported.
         */
        Boolean connected;

        @Subscribe
        public void on(MessageChangeEvent event) {
            messages++;
        }

        @Subscribe
        public void on(SocketStatus status) {
            connected = status.connected;
        }
    }

    /**
     * Settles up to 100 times until the condition holds, then asserts it, so a condition that
     * never comes true fails instead of hanging.
     */
    private static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            AppRun.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pushedMessageThenForcedLogout() throws Exception {
        Events events = new Events();
        // Registered before any push so no event of this test is missed; the finally block
        // unregisters it so it does not outlive the test on the process-wide default bus.
        EventBus.getDefault().register(events);
        try {
            // the main screen has bound the push service and connected it
            await(() -> run.server.pushTo("U002", "{\"Header\":\"KEEPALIVE\",\"Body\":\"\"}") > 0);
            // One unread message is already counted before anything is published.
            assertEquals(1, AppRun.badge(me.messageBadge));

            // Published to the teacher's user, it arrives as a push that posts a
            // MessageChangeEvent and shows a notification with its title.
            SettingsMethods.publishMessage(run.server, "U004", "U002", "巡课通知", "明天上午巡查三年级1班。");
            await(() -> events.messages > 0);
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = shadowOf(manager).getAllNotifications().get(0);
            assertEquals("巡课通知", shown.extras.getString(Notification.EXTRA_TITLE));
            // The badge refresh can come after the event, so it is awaited on its own: the 1
            // already counted plus the new message gives 2.
            await(() -> AppRun.badge(me.messageBadge) == 2);
            // M11: the message centre lists what the badge counts
            me.binding.rlMessage.performClick();
            androidx.fragment.app.FragmentActivity centre = (androidx.fragment.app.FragmentActivity) AppRun.next();
            AppRun.settle();
            // Sums the messages of every MyMessageFragment the centre holds; the total must equal
            // the badge's 2.
            assertEquals(2, centre.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MyMessageFragment).mapToInt(f -> ((MyMessageFragment) f).messages.size()).sum());

            // A TERMINATE frame makes the app post a disconnected SocketStatus and show a dialog.
            run.server.pushTo("U002", "{\"Header\":\"TERMINATE\",\"Body\":\"\"}");
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(Boolean.FALSE, events.connected);
            // Confirming the dialog logs out, which leaves the stored token empty.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            AppRun.settle();
            assertTrue(AccountUtils.getInstance().getUserToken().isEmpty());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
