/*
 * Tests the guardian flows of the parent information screen for the account that linked ST06:
 * binding the guardian, changing the guardian's phone and unbinding, each confirmed with an SMS
 * code read back from the test server. parentInformation logs in, clears a one-button tip if one
 * is showing and opens the screen; type, code and confirm fill a dialog field, request and enter
 * the code, and submit. Assertions check the button text, the tip, the masked phone and the ST06
 * students row, and the refusals for a missing or wrong code, a wrong ID number or old phone, and
 * another parent's guardian.
 */
package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.module_parent.activity.ParentsInformationActivity;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.dialog.BindGuardianDialog;
import online.pelviro.qxt.module_parent.dialog.ChangeGuardianPhoneDialog;
import online.pelviro.qxt.module_parent.dialog.UnbindGuardianDialog;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

/** P10 / P13: the parent information screen; binding the child's guardian, changing its phone, unbinding, each with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class GuardianTest {
    /**
     * Made fresh by setUp for each test and stopped by tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        ParentHomeTest.bindPushService();
        run = AppRun.start();
        // 赵丽 has linked 孙小雨, whose guardian is not bound yet
        JSONObject r = new JSONObject(true);
        r.put("PSRID", "PSR09");
        r.put("UserID", "U006");
        r.put("StudentID", "ST06");
        r.put("IsDefault", true);
        run.server.store.list("relations").add(r);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private ParentsInformationActivity parentInformation() throws Exception {
        // Logs in with 13800000006, the number used as the guardian phone in the tests below.
        run.saveLogin("13800000006", "Parent");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        PersonalCenterFragment me = ParentHomeTest.page(main, 2, PersonalCenterFragment.class);
        // the home's tip of an unbound guardian, if it shows
        if (showing(CustomOneButtonTipDialog.class)) {
            ParentHomeTest.shown(CustomOneButtonTipDialog.class).dismiss();
        }
        AppRun.tap(me.binding.tvParentInformation);
        ParentsInformationActivity info = (ParentsInformationActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(info, "p13_parent_information");
        return info;
    }

    /**
     * Looks through every dialog recorded as shown and counts only one of the given type that is
     * still showing, since a recorded dialog may have been dismissed since.
     */
    private static boolean showing(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** Requests the code for the phone and types what the phone received. */
    private void code(Dialog d, String phone) {
        // The code button sends the request; settle runs before lastSmsCode reads the code sent to
        // that phone.
        AppRun.tap(d.findViewById(R.id.btn_verification_code));
        AppRun.settle();
        type(d, R.id.et_guardian_verification_code, run.server.lastSmsCode(phone));
        // The capture is named after the dialog class, so each dialog type gets its own image.
        AppRun.screen(d.getWindow().getDecorView(), "p10_" + d.getClass().getSimpleName());
    }

    private static void confirm(Dialog d) {
        AppRun.tap(d.findViewById(R.id.btn_confirm));
        AppRun.settle();
    }

    @Test
    public void guardianBoundPhoneChangedAndUnbound() throws Exception {
        ParentsInformationActivity info = parentInformation();
        // Before binding, the button offers binding and the unbound tip shows.
        assertEquals("绑定监护人", info.binding.btnBind.getText().toString());
        assertEquals(View.VISIBLE, info.binding.tvTip.getVisibility());

        AppRun.tap(info.binding.btnBind);
        BindGuardianDialog bind = ParentHomeTest.shown(BindGuardianDialog.class);
        type(bind, R.id.et_guardian_name, "赵丽");
        type(bind, R.id.et_guardian_id_number, "110105199204170065");
        type(bind, R.id.et_guardian_phone, "13800000006");
        code(bind, "13800000006");
        confirm(bind);
        assertFalse(bind.isShowing());
        assertEquals("解绑监护人", info.binding.btnBind.getText().toString());
        assertEquals(View.GONE, info.binding.tvTip.getVisibility());
        assertEquals("赵丽", info.binding.tvGuardianName.getRightString());
        // The phone shows masked, keeping the first three and last four digits: 13800000006
        // becomes 138****0006.
        assertEquals("138****0006", info.binding.tvContactNumber.getRightString());
        // only the row that opens something shows an arrow
        assertTrue(info.binding.tvContactNumber.arrowImage.isShown());
        assertFalse(info.binding.tvGuardianName.arrowImage.isShown());

        // the guardian moves to a new phone; the code goes to the new one
        AppRun.tap(info.binding.tvContactNumber);
        // Tapping the contact row, the one with the arrow, opens the phone change dialog.
        ChangeGuardianPhoneDialog change = ParentHomeTest.shown(ChangeGuardianPhoneDialog.class);
        type(change, R.id.et_phone_old, "13800000006");
        type(change, R.id.et_phone_new, "13900000066");
        // The code is requested for the new phone, 13900000066, not the old one.
        code(change, "13900000066");
        confirm(change);
        assertFalse(change.isShowing());
        assertEquals("139****0066", info.binding.tvContactNumber.getRightString());

        // Once bound, the same button unbinds, and the unbind dialog takes the current phone.
        AppRun.tap(info.binding.btnBind);
        UnbindGuardianDialog unbind = ParentHomeTest.shown(UnbindGuardianDialog.class);
        type(unbind, R.id.et_phone, "13900000066");
        code(unbind, "13900000066");
        confirm(unbind);
        assertFalse(unbind.isShowing());
        assertEquals("绑定监护人", info.binding.btnBind.getText().toString());
        // Unbinding sets Guardian1Phone of ST06 to an empty string.
        assertEquals("", run.server.store.find("students", "StudentID", "ST06").getString("Guardian1Phone"));
    }

    @Test
    public void bindingRefusedWithoutTheRightCodeOrId() throws Exception {
        ParentsInformationActivity info = parentInformation();
        AppRun.tap(info.binding.btnBind);
        BindGuardianDialog bind = ParentHomeTest.shown(BindGuardianDialog.class);
        type(bind, R.id.et_guardian_name, "赵丽");
        type(bind, R.id.et_guardian_id_number, "110105199204170065");
        type(bind, R.id.et_guardian_phone, "13800000006");
        type(bind, R.id.et_guardian_verification_code, "123456");
        // no code requested yet: nothing is sent
        confirm(bind);
        assertEquals("请先获取验证码", MyCourseOrderTest.toastText());

        AppRun.tap(bind.findViewById(R.id.btn_verification_code));
        AppRun.settle();
        String sent = run.server.lastSmsCode("13800000006");
        // Types any code but the sent one: if the server sent 123456, 654321 is typed, else
        // 123456.
        type(bind, R.id.et_guardian_verification_code, sent.equals("123456") ? "654321" : "123456");
        confirm(bind);
        assertEquals("验证码错误或已过期", MyCourseOrderTest.toastText());

        // the ID number must be the one the phone's account registered with
        type(bind, R.id.et_guardian_verification_code, sent);
        // The code is now right but the ID number differs from the registered one, so the second
        // error row shows and the dialog stays open.
        type(bind, R.id.et_guardian_id_number, "110105199204170011");
        confirm(bind);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_error_tip2).getVisibility());
        assertEquals("请填写与注册时一致的身份证号码", ((TextView) bind.findViewById(R.id.tv_error_tip2)).getText().toString());
        assertTrue(bind.isShowing());
        // None of the refused attempts bound the guardian, so Guardian1Phone of ST06 stays empty.
        assertEquals("", run.server.store.find("students", "StudentID", "ST06").getString("Guardian1Phone"));
    }

    @Test
    public void onlyTheGuardianChangesThePhoneAndStaysTheGuardian() throws Exception {
        // The store row is edited before login, so the screen opens with a guardian already bound.
        JSONObject st = run.server.store.find("students", "StudentID", "ST06");
        st.put("Guardian1Name", "赵丽");
        st.put("Guardian1IDNumber", "110105199204170065");
        st.put("Guardian1Phone", "13800000006");
        ParentsInformationActivity info = parentInformation();
        AppRun.tap(info.binding.tvContactNumber);
        ChangeGuardianPhoneDialog change = ParentHomeTest.shown(ChangeGuardianPhoneDialog.class);
        // 13800000009 is not the stored old phone.
        type(change, R.id.et_phone_old, "13800000009");
        type(change, R.id.et_phone_new, "13900000066");
        code(change, "13900000066");
        confirm(change);
        assertEquals("旧手机号码填写错误", ((TextView) change.findViewById(R.id.tv_error_tip1)).getText().toString());
        // The refused change leaves the stored phone as it was.
        assertEquals("13800000006", st.getString("Guardian1Phone"));

        // the seeded guardian (bound by phone alone) changes the number and stays the guardian
        type(change, R.id.et_phone_old, "13800000006");
        confirm(change);
        assertFalse(change.isShowing());
        assertEquals("139****0066", info.binding.tvContactNumber.getRightString());
        assertEquals("解绑监护人", info.binding.btnBind.getText().toString());
        assertTrue(info.binding.btnBind.isShown());
        assertTrue(info.binding.tvContactNumber.arrowImage.isShown());

        // another guardian: this parent sees the data but can neither change nor unbind it
        st.put("Guardian1Phone", "13900000077");
        st.put("Guardian1UserID", "U007");
        // changeInformation is called directly with null so the screen reads ST06 again after the
        // store changed.
        info.changeInformation(null);
        AppRun.settle();
        // The unbind button is hidden but keeps its space, and the contact row opens no dialog.
        assertEquals(View.INVISIBLE, info.binding.btnBind.getVisibility());
        AppRun.tap(info.binding.tvContactNumber);
        assertFalse(showing(ChangeGuardianPhoneDialog.class));
    }
}
