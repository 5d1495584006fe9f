/*
 * Walks the account flows from a cold start in Robolectric: the first-start agreement and
 * permissions, password login and automatic login on the next start, registration, password reset,
 * role switch, logout and fingerprint login. Each test starts an AppRun, and Device.freshProcess()
 * runs both before and after it. Tests enter through openLogin(), AppRun.startApp() or a saved
 * login, move between screens with taps and AppRun.next(), and check the outcome in AccountUtils,
 * SPUtils and the server reached through run. Device.Prompt is installed as a shadow for every
 * test in the class, and m7 drives the fingerprint prompt through Device.touchSensor().
 */
package online.pelviro.qxt.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.activity.AgentWebActivity;
import online.pelviro.qxt.common_base.utils.ACache;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_main.activity.FingerPrintSettingActivity;
import online.pelviro.qxt.module_main.activity.ForgetActivity;
import online.pelviro.qxt.module_main.activity.LoginActivity;
import online.pelviro.qxt.module_main.activity.RegisterActivity;
import online.pelviro.qxt.module_main.activity.RoleChangeActivity;
import online.pelviro.qxt.module_main.activity.SettingActivity;
import online.pelviro.qxt.module_main.activity.SplashActivity;

/** M1-M7: start, log in, register, reset password, switch role, log out, fingerprint login, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Prompt.class)
public class AccountJobsTest {
    /**
     * The harness for one test, started in setUp and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // freshProcess runs after the start here and again after the stop in tearDown, so it
        // brackets each test.
        Device.freshProcess();
    }

    @After
    public void tearDown() throws Exception {
        run.stop();
        Device.freshProcess();
    }

    /** The login screen the app opens when no account is saved, with its app token fetched. */
    static LoginActivity openLogin() {
        // Fails unless the start lands on the login screen, which needs no saved account. The
        // settle lets the screen's startup requests finish.
        Activity next = AppRun.startApp();
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        AppRun.settle();
        return (LoginActivity) next;
    }

    /** Types the account, ticks the agreement and taps 登录. */
    static void logIn(LoginActivity login, String phone, String password) {
        login.binding.etLoginPhone.setText(phone);
        login.binding.etPasswordLogin.setText(password);
        // The agreement box is ticked before the button is clicked. The click is performed
        // directly, not through AppRun.tap.
        login.binding.btnScb.setChecked(true);
        login.binding.btnLogin.performClick();
        AppRun.settle();
    }

    /** A screen opened by route, as the role screens' personal centre does. */
    static Activity open(String path) {
        // Navigates by route without an activity, and AppRun.next() picks up the started screen.
        // Nothing is settled here, so callers settle when they need loaded data.
        ARouter.getInstance().build(path).navigation();
        return AppRun.next();
    }

    @Test
    public void m1FirstStartAgreeThenLoginScreen() throws Exception {
        // Storage and location are granted in advance, so the splash shows its agreement dialog
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "m1_agreement");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // idleFor moves the main looper's clock 4 s ahead, past the splash's wait before the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // Confirming the agreement stores false for is_first_open_key; the default of true is what
        // an unset key reads as.
        assertFalse(SPUtils.getInstance().getBoolean("is_first_open_key", true));
        assertTrue(AppRun.next() instanceof LoginActivity);

        // With a class-teacher login saved, a second start routes to that role's home.
        run.saveLogin("13800000003", "Sch_Cla_SchoolJob");
        Device.assertOpened(AppRun.startApp(), "/class_teacher/main");
    }

    /** Location refused at the start is asked for once more; refused again, the splash sends the user to the app's settings. */
    @Test
    public void m1LocationRefusedTwiceLeadsToTheAppSettings() {
        // requestCode is static and is reset so this test's requests start from a known code,
        // whatever earlier tests left in it.
        PermissionUtils.requestCode = 0;
        // Marking the first start as done skips the agreement dialog.
        SPUtils.getInstance().putBoolean2("is_first_open_key", false);
        // Only storage is granted, so location is what the splash asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest last = null;
        // Two rounds: each idle lets the splash issue a request, which must differ from the
        // previous one. Each answer refuses the location permissions and grants the rest.
        for (int round = 0; round < 2; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            assertNotSame(last, asked);
            assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // Permissions are told apart by LOCATION in their name, which covers both fine and
                // coarse.
                results[i] = asked.requestedPermissions[i].contains("LOCATION") ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            }
            // the system's answer, as a phone delivers it
            ReflectionHelpers.callInstanceMethod(android.app.Activity.class, splash, "dispatchRequestPermissionsResult",
                    ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, new Intent()
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)));
            last = asked;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After the second refusal, the splash shows the permission_refuse toast and starts the
        // application-details settings screen.
        assertEquals(splash.getString(R.string.permission_refuse), Device.toast());
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void m2LogInAndTheNextStartLogsInByItself() {
        logIn(openLogin(), "13800000001", AppRun.PASSWORD);

        // A parent login routes to the parent home. The account singleton and preferences then
        // hold the role, code, ids, a token and the typed password.
        Device.assertOpened(AppRun.next(), "/parent/main");
        AccountUtils account = AccountUtils.getInstance();
        assertEquals("Parent", account.getUserRoleMarkStamp());
        assertEquals("13800000001", account.getUserCode());
        assertEquals("U001", account.getUserId());
        assertEquals("D100", account.getDefaultUserDeptId());
        assertFalse(account.getUserToken().isEmpty());
        assertEquals(AppRun.PASSWORD, SPUtils.getInstance().getString("user_password_key", ""));

        // A second start with that saved state goes straight to the home without the login screen.
        Device.assertOpened(AppRun.startApp(), "/parent/main");
        assertEquals("13800000001", AccountUtils.getInstance().getUserCode());
    }

    @Test
    public void m3RegisterWithSmsCodeThenLogIn() throws Exception {
        LoginActivity login = openLogin();
        AppRun.screen(login, "m2_login");
        AppRun.tap(login.binding.tvRegister);
        RegisterActivity register = (RegisterActivity) AppRun.next();
        AppRun.screen(register, "m3_register");
        // C1: the privacy policy opens in the web page
        AppRun.tap(register.binding.tvPrivacyProtocol);
        AgentWebActivity policy = (AgentWebActivity) AppRun.next();
        AppRun.screen(policy, "c1_privacy_policy");
        // The privacy page is checked only by the ending of its address.
        assertTrue(policy.agentWeb.c.a().getUrl().endsWith("/privacy.html"));
        String phone = "13900000009";
        register.binding.etLoginIdcard.setText("110105201001011232");
        register.binding.etLoginPhone.setText(phone);
        AppRun.tap(register.binding.btnGetVerifyCode);
        AppRun.settle();
        // The SMS code is read from the server for this phone after the send request has settled.
        register.binding.etVerifyCode.setText(run.server.lastSmsCode(phone));
        register.binding.etPasswordLogin.setText("Qwe12345");
        register.binding.etPasswordLogin1.setText("Qwe12345");
        AppRun.tap(register.binding.btnScb);
        AppRun.tap(register.binding.btnLogin);
        AppRun.settle();

        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        Intent result = shadowOf(register).getResultIntent();
        // Register finishes with RESULT_OK. Handing its result intent to the login screen by hand
        // fills in the registered phone.
        shadowOf(login).receiveResult(register.getIntent(), Activity.RESULT_OK, result);
        assertEquals(phone, login.binding.etLoginPhone.getText().toString());

        // The password is read back from the login field, so the login uses whatever the result
        // put there.
        logIn(login, phone, login.binding.etPasswordLogin.getText().toString());
        Device.assertOpened(AppRun.next(), "/parent/main");
        // A freshly registered parent gets the role mark Parent_No_Student.
        assertEquals("Parent_No_Student", AccountUtils.getInstance().getUserRoleMarkStamp());
    }

    @Test
    public void m4ResetPasswordThenLogInWithTheNewOne() {
        LoginActivity login = openLogin();
        // The phone typed on the login screen carries over to the reset screen.
        login.binding.etLoginPhone.setText("13800000004");
        AppRun.tap(login.binding.tvForgetPassword);
        ForgetActivity forget = (ForgetActivity) AppRun.next();
        AppRun.screen(forget, "m4_forget");
        assertEquals("13800000004", forget.binding.etLoginPhone.getText().toString());
        AppRun.tap(forget.binding.btnGetVerifyCode);
        AppRun.settle();
        forget.binding.etVerifyCode.setText(run.server.lastSmsCode("13800000004"));
        forget.binding.etPasswordLogin.setText("New12345");
        forget.binding.etPasswordLogin1.setText("New12345");
        AppRun.tap(forget.binding.btnLogin);
        AppRun.settle();

        // The reset screen finishes on success, and logging in with the new password both works
        // and saves it.
        assertTrue(forget.isFinishing());
        logIn(login, "13800000004", "New12345");
        Device.assertOpened(AppRun.next(), "/tour_teacher/main");
        assertEquals("New12345", SPUtils.getInstance().getString("user_password_key", ""));
    }

    @Test
    public void m5SwitchRole() throws Exception {
        run.saveLogin("13800000005", "Parent");
        Device.assertOpened(AppRun.startApp(), "/parent/main");
        SettingActivity setting = (SettingActivity) open("/main/setting");
        AppRun.tap(setting.binding.tvChangeRole);
        RoleChangeActivity roles = (RoleChangeActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(roles, "m5_roles");

        // Three roles are listed. Row 2 followed by confirm switches to the class teacher home
        // with its own role mark and department, while the saved password is kept.
        assertEquals(3, roles.binding.recyclerView.getAdapter().getItemCount());
        AppRun.tap(roles.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        AppRun.tap(roles.binding.btnConfirm);
        AppRun.settle();

        Device.assertOpened(AppRun.next(), "/class_teacher/main");
        assertEquals("Sch_Cla_SchoolJob", AccountUtils.getInstance().getUserRoleMarkStamp());
        assertEquals("D202", AccountUtils.getInstance().getDefaultUserDeptId());
        assertEquals(AppRun.PASSWORD, SPUtils.getInstance().getString("user_password_key", ""));
    }

    @Test
    public void m6LogOut() throws Exception {
        run.saveLogin("13800000002", "Age_Ins_Teacher");
        Device.assertOpened(AppRun.startApp(), "/teacher/main");
        String token = AccountUtils.getInstance().getUserToken();
        SettingActivity setting = (SettingActivity) open("/main/setting");
        // Logout clears the token, role mark and saved password but keeps the user code. The login
        // screen pre-fills that code and has the agreement ticked.
        setting.binding.btnLogout.performClick();
        AppRun.settle();

        LoginActivity login = (LoginActivity) AppRun.next();
        assertTrue(setting.isFinishing());
        assertTrue(login.binding.btnScb.isChecked());
        assertEquals("13800000002", login.binding.etLoginPhone.getText().toString());
        AccountUtils account = AccountUtils.getInstance();
        assertEquals("13800000002", account.getUserCode());
        assertEquals("", account.getUserToken());
        assertEquals("", account.getUserRoleMarkStamp());
        assertEquals("", SPUtils.getInstance().getString("user_password_key", ""));
        JSONObject body = new JSONObject();
        body.put("UserId", "U002");
        body.put("token", token);
        // A call made with the old token afterwards must answer with ErrCode -10000.
        assertEquals(-10000, run.call("UsersManage", "Get_UserDepts_ByUserID", body).getIntValue("ErrCode"));
    }

    @Test
    public void m7FingerprintOnLogInByFingerprintThenOff() throws Exception {
        // The device setup runs before the app starts.
        Device.fingerprintPhone();
        run.saveLogin("13800000001", "Parent");
        Device.assertOpened(AppRun.startApp(), "/parent/main");
        FingerPrintSettingActivity fingerprint = (FingerPrintSettingActivity) open("/main/finger_print_setting");
        assertFalse(fingerprint.binding.sbFingerPrint.isChecked());
        AppRun.screen(fingerprint, "m7_fingerprint");
        AppRun.tap(fingerprint.binding.sbFingerPrint);
        Dialog check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.et_phone)).setText(AppRun.PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.screen(check.findViewById(R.id.et_phone), "m7_check_password");
        AppRun.tap(check.findViewById(R.id.btn_confirm));
        AppRun.settle();
        // The prompt shows only after the password is accepted, and a sensor touch turns the
        // switch on.
        assertTrue(Device.promptShowing());
        Device.touchSensor();
        assertTrue(fingerprint.binding.sbFingerPrint.isChecked());

        SettingActivity setting = (SettingActivity) open("/main/setting");
        AppRun.tap(setting.binding.btnLogout);
        AppRun.settle();
        LoginActivity login = (LoginActivity) AppRun.next();
        AppRun.settle();
        // After logout, the fingerprint row on the login screen logs in by itself and routes to
        // the parent home.
        login.binding.llFingerPrint.performClick();
        Device.touchSensor();
        AppRun.settle();
        Device.assertOpened(AppRun.next(), "/parent/main");
        assertEquals("Parent", AccountUtils.getInstance().getUserRoleMarkStamp());

        fingerprint = (FingerPrintSettingActivity) open("/main/finger_print_setting");
        assertTrue(fingerprint.binding.sbFingerPrint.isChecked());
        // Turning the switch off removes pwdEncode from ACache.
        AppRun.tap(fingerprint.binding.sbFingerPrint);
        assertFalse(fingerprint.binding.sbFingerPrint.isChecked());
        assertNull(ACache.getInstance(RuntimeEnvironment.getApplication()).getAsString("pwdEncode"));
    }
}
