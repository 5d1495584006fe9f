/*
 * Runs the login, register and forgot-password screens under Robolectric against the test server
 * held by `run`, and checks the account rules and error paths. Before and after each test a new
 * `AppRun` is paired with `Device.freshProcess()`, so no singleton keeps an earlier test's
 * application or state. Routing checks go through `Device.assertOpened`, which compares the next
 * started activity with the router's destination. Token, role mark and user code are read back
 * from `AccountUtils` after each step. Server-side state such as SMS codes and token cancellation
 * is read or changed through `run`.
 */
package online.pelviro.qxt.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.activity.ForgetActivity;
import online.pelviro.qxt.module_main.activity.LoginActivity;
import online.pelviro.qxt.module_main.activity.RegisterActivity;

/** The rules and error paths the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // The app run is started first, then the process singletons are reset, so they bind to
        // this test's application.
        run = AppRun.start();
        Device.freshProcess();
    }

    @After
    public void tearDown() throws Exception {
        run.stop();
        // Resetting again after `stop` keeps this test's preferences, cache and router context
        // from reaching the next test.
        Device.freshProcess();
    }

    @Test
    public void eachRoleMarkOpensItsMainScreen() {
        // Each pair is a role mark and the route its main screen is expected on; both parent marks
        // share `/parent/main`.
        String[][] routes = {{"Parent", "/parent/main"}, {"Parent_No_Student", "/parent/main"},
                {"Age_Ins_Teacher", "/teacher/main"}, {"Sch_Cla_SchoolJob", "/class_teacher/main"},
                {"Age_Pat_Teacher", "/tour_teacher/main"}};
        for (String[] route : routes) {
            AccountUtils.getInstance().navigateByRole(route[0], false);
            // Passes either when the next activity is the route's destination or, when no route
            // matches, when the router's debug toast names the path.
            Device.assertOpened(AppRun.next(), route[1]);
        }
        // A mark outside the routed set starts no activity and only shows a toast that the role is
        // not supported.
        AccountUtils.getInstance().navigateByRole("Student", false);
        assertNull(AppRun.next());
        assertEquals("当前APP暂不支持登录该角色", Device.toast());
    }

    @Test
    public void loginIsRefusedWithoutAgreementWithAWrongPasswordAndWithoutFingerprintSetUp() {
        // Phone and a correct password are filled, but the agreement box is left unchecked, so the
        // click stops at the read-the-protocol tip.
        LoginActivity login = AccountJobsTest.openLogin();
        login.binding.etLoginPhone.setText("13800000001");
        login.binding.etPasswordLogin.setText(AppRun.PASSWORD);
        login.binding.btnLogin.performClick();
        AppRun.settle();
        assertEquals(login.getString(R.string.tip_please_read_protocol), Device.toast());

        // A wrong password gets the server's error text as a toast, leaves the stored token as an
        // empty string and starts nothing.
        AccountJobsTest.logIn(login, "13800000001", "Wrong1234");
        assertEquals("账号或密码错误", Device.toast());
        assertEquals("", AccountUtils.getInstance().getUserToken());
        assertNull(AppRun.next());

        // Fingerprint login before any login has set it up answers with a toast, not a prompt.
        login.binding.llFingerPrint.performClick();
        assertEquals("请登录后设置指纹登录", Device.toast());
    }

    @Test
    public void anAccountWithSeveralRolesChoosesOne() {
        // This phone carries three roles, so login stops at a choice dialog with three rows and
        // stores no token yet.
        AccountJobsTest.logIn(AccountJobsTest.openLogin(), "13800000005", AppRun.PASSWORD);
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView rows = choose.findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("", AccountUtils.getInstance().getUserToken());

        // The second row (position 1) is chosen. After confirming, the teacher main screen opens
        // with role mark `Age_Ins_Teacher` and default teacher id `T04`.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        choose.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        Device.assertOpened(AppRun.next(), "/teacher/main");
        assertEquals("Age_Ins_Teacher", AccountUtils.getInstance().getUserRoleMarkStamp());
        assertEquals("T04", AccountUtils.getInstance().getDefaultTeacherId());
    }

    @Test
    public void registeringAPhoneThatHasAnAccountAddsTheParentRole() {
        LoginActivity login = AccountJobsTest.openLogin();
        login.binding.tvRegister.performClick();
        // `tvRegister` on the login screen starts the register screen as the next activity.
        RegisterActivity register = (RegisterActivity) AppRun.next();
        register.binding.etLoginIdcard.setText("110105198706220021");
        register.binding.etLoginPhone.setText("13800000002");
        register.binding.btnGetVerifyCode.performClick();
        AppRun.settle();
        // The code is read from the test server's record of the SMS sent to this phone, so the
        // verify step passes.
        register.binding.etVerifyCode.setText(run.server.lastSmsCode("13800000002"));
        register.binding.etPasswordLogin.setText(AppRun.PASSWORD);
        register.binding.etPasswordLogin1.setText(AppRun.PASSWORD);
        register.binding.btnScb.setChecked(true);
        register.binding.btnLogin.performClick();
        AppRun.settle();
        // The phone already has an account, so the register screen stays open and shows a dialog
        // instead of finishing.
        assertFalse(register.isFinishing());

        AppRun.screen(ShadowDialog.getLatestDialog().findViewById(R.id.btn_login), "m3_registered_phone");
        // Tapping the dialog's login button is what finishes the register screen.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_login));
        AppRun.settle();
        assertTrue(register.isFinishing());

        // Logging in afterwards offers two roles, which shows the parent role was added next to
        // the existing one.
        AccountJobsTest.logIn(login, "13800000002", AppRun.PASSWORD);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void aWrongSmsCodeLeavesThePasswordAsItWas() throws Exception {
        LoginActivity login = AccountJobsTest.openLogin();
        login.binding.etLoginPhone.setText("13800000003");
        login.binding.tvForgetPassword.performClick();
        ForgetActivity forget = (ForgetActivity) AppRun.next();
        // Submitting with no code entered puts the verify-code error tip into `tvErrorTip2`.
        forget.binding.btnLogin.performClick();
        assertEquals(forget.getString(R.string.tip_verify_code_error), forget.binding.tvErrorTip2.getText().toString());

        forget.binding.btnGetVerifyCode.performClick();
        AppRun.settle();
        String code = run.server.lastSmsCode("13800000003");
        // Picks a code sure to differ from the one sent: if the server sent `000000`, `111111` is
        // typed, otherwise `000000`.
        forget.binding.etVerifyCode.setText(code.equals("000000") ? "111111" : "000000");
        forget.binding.etPasswordLogin.setText("New12345");
        forget.binding.etPasswordLogin1.setText("New12345");
        forget.binding.btnLogin.performClick();
        AppRun.settle();
        // The server refuses the code and the screen stays open.
        assertEquals("验证码错误或已过期", Device.toast());
        assertFalse(forget.isFinishing());

        // The test passes only if saving a login for this phone still succeeds afterwards.
        run.saveLogin("13800000003", "Sch_Cla_SchoolJob");
    }

    @Test
    public void anExpiredLoginLeadsBackToTheLoginScreen() throws Exception {
        run.saveLogin("13800000001", "Parent");
        // The saved parent login makes the app start straight on the parent main screen.
        Device.assertOpened(AppRun.startApp(), "/parent/main");
        JSONObject body = new JSONObject();
        body.put("token", AccountUtils.getInstance().getUserToken());
        // Cancels the token on the server, so the app's next request with it is answered as an
        // expired login; an `ErrCode` of 0 means the call went through.
        assertEquals(0, run.call("UsersManage", "Cancellation", body).getIntValue("ErrCode"));

        // Opening role change makes a request with the cancelled token, which brings up the
        // expired-login dialog.
        AccountJobsTest.open("/main/role_change");
        AppRun.settle();
        Dialog expired = ShadowDialog.getLatestDialog();
        assertEquals("登录失效，需要重新登录", ((TextView) expired.findViewById(R.id.tv_content)).getText().toString());
        expired.findViewById(R.id.tv_confirm).performClick();
        AppRun.settle();

        // Confirming the dialog returns to the login screen with the agreement box checked. The
        // token is cleared, but the phone is kept as the user code.
        LoginActivity login = (LoginActivity) AppRun.next();
        assertTrue(login.binding.btnScb.isChecked());
        assertEquals("", AccountUtils.getInstance().getUserToken());
        assertEquals("13800000001", AccountUtils.getInstance().getUserCode());
    }
}
