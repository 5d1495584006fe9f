/*
 * Drives the parent app through the child-linking screens in Robolectric, each test on a fresh
 * AppRun whose server store is both seeded and inspected. A test reaches a screen by tapping
 * through the home's 我的 page and takes the activity that tap started from AppRun.next(). It then
 * calls AppRun.settle() and asserts on the activity's binding and public lists, and last on the
 * store rows the app wrote. fillChild and choose are shared steps: the first fills and submits the
 * link form, the second picks a dictionary entry in the multiple-choice editor and saves it.
 */
package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt.module_parent.activity.ModifyInformationMultipleActivity;
import online.pelviro.qxt.module_parent.activity.ModifyInformationTextActivity;
import online.pelviro.qxt.module_parent.activity.StudentInformationActivity;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

/** P9: the linked children; the default one cannot be unlinked, another one can; linking one; the default child; its profile. */
@RunWith(RobolectricTestRunner.class)
public class ChildrenTest {
    /**
     * Created for each test in setUp and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // The push-service binding is prepared before AppRun.start(), in the same order the other
        // test classes here use.
        ParentHomeTest.bindPushService();
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void childrenListedDefaultKeptOtherUnlinked() throws Exception {
        // MyCourseOrderTest.home gives the home activity of the seeded parent; page(main, 2, …)
        // selects page 2 and returns its fragment of the given class.
        StudentMainActivity main = MyCourseOrderTest.home(run);
        PersonalCenterFragment me = ParentHomeTest.page(main, 2, PersonalCenterFragment.class);
        AppRun.tap(me.binding.tvAssociateStudent);
        // The tap starts the children list; next() hands back that started activity, and settle()
        // runs before its lists are read.
        AssociateStudentActivity children = (AssociateStudentActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(children, "p9_children");
        // Two linked children are seeded and position 0, the default child, is selected first, so
        // its school is what the caption row shows.
        assertEquals(2, children.studentInfoList.size());
        assertEquals(View.VISIBLE, children.binding.llShowStudents.getVisibility());
        assertEquals(0, children.selectedPosition);
        assertEquals("第一实验小学", children.binding.tvUserSchool.getRightString());
        // A non-zero width shows the right-hand text was laid out, not only set.
        assertTrue("the school shows beside its caption", children.binding.tvUserSchool.rightText.getWidth() > 0);

        // the default child is refused before any request
        AppRun.tap(children.binding.btnDeleteStudent);
        AppRun.settle();
        // The refusal is a one-button tip; after it is dismissed both children must still be
        // listed, so no unlink took effect.
        CustomOneButtonTipDialog kept = ParentHomeTest.shown(CustomOneButtonTipDialog.class);
        AppRun.screen(kept.getWindow().getDecorView(), "p9_default_kept");
        kept.dismiss();
        assertEquals(2, children.studentInfoList.size());

        // setCurrentItem without smooth scrolling moves to the second child at once, and
        // selectedPosition follows the pager.
        children.binding.headViewpager.setCurrentItem(1, false);
        AppRun.settle();
        assertEquals(1, children.selectedPosition);
        AppRun.tap(children.binding.btnDeleteStudent);
        AppRun.settle();
        // Unlinking position 1 leaves only ST01, the child at position 0 that could not be
        // unlinked.
        assertEquals(1, children.studentInfoList.size());
        assertEquals("ST01", children.studentInfoList.get(0).getStudentID());
    }

    @Test
    public void parentWithoutChildLinksOneAndChoosesItsSexAndNation() throws Exception {
        // Logs in as a seeded account with no linked child, so the course page opens the
        // add-student form by itself.
        run.saveLogin("13800000006", "Parent_No_Student");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        ParentHomeTest.page(main, 0, CourseSelectionFragment.class);
        AssociateAddStudentDialog add = ParentHomeTest.shown(AssociateAddStudentDialog.class);
        // S0104001 is the code that matches this name and ID number;
        // childDetailsThatDoNotMatchAreRefused types S0101001 with the same name and ID and is
        // refused.
        fillChild(add, "孙小雨", "110105201704090047", "S0104001");
        CustomTwoButtonTipDialog confirm = ParentHomeTest.shown(CustomTwoButtonTipDialog.class);
        AppRun.screen(confirm.getWindow().getDecorView(), "p9_link_confirm");
        // The confirm dialog warns about the seven-day wait for unlinking before the link is sent.
        assertEquals("关联学生后，若取消关联该名学生，需等待7天后，是否确认关联？",
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        AppRun.tap(confirm.findViewById(R.id.tv_confirm));
        AppRun.settle();
        // Confirming closes the add form.
        assertFalse(add.isShowing());
        // the home's pages reload for the new child only once it is saved: no request goes without it
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            assertFalse("请先关联学生".equals(MyCourseOrderTest.text(t.getView())));
        }
        // The new link makes ST06 the stored default child id.
        assertEquals("ST06", AccountUtils.getInstance().getDefaultStudentId());

        // 我的 -> 学生账户: the school left sex and nation empty; the parent picks them from the dictionaries
        PersonalCenterFragment me = ParentHomeTest.page(main, 2, PersonalCenterFragment.class);
        AppRun.tap(me.binding.tvStudentAccount);
        StudentInformationActivity info = (StudentInformationActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(info, "p9_student_information");
        assertEquals("孙小雨", info.binding.tvStudentName.getRightString());
        // Sex starts empty because the seeded student has none.
        assertEquals("", info.binding.tvStudentSex.getRightString());
        AppRun.tap(info.binding.tvStudentSex);
        // Each of these rows opens ModifyInformationMultipleActivity; choose picks the entry and
        // saves, which returns to the information screen.
        choose((ModifyInformationMultipleActivity) AppRun.next(), "女");
        AppRun.tap(info.binding.tvStudentNationality);
        choose((ModifyInformationMultipleActivity) AppRun.next(), "回族");
        assertEquals("女", info.binding.tvStudentSex.getRightString());
        assertEquals("回族", info.binding.tvStudentNationality.getRightString());
        // The choice reaches the server store as NationName of ST06, not only the screen.
        assertEquals("回族", run.server.store.find("students", "StudentID", "ST06").getString("NationName"));
    }

    @Test
    public void anotherChildMadeDefaultAndAnEmptyNameFilledIn() throws Exception {
        // the school left 李悦's name empty
        run.server.store.find("students", "StudentID", "ST02").put("StudentName", "");
        // The store is edited before the app starts, so the information screen loads the empty
        // name.
        StudentMainActivity main = MyCourseOrderTest.home(run);
        AppRun.tap(ParentHomeTest.page(main, 2, PersonalCenterFragment.class).binding.tvStudentAccount);
        StudentInformationActivity info = (StudentInformationActivity) AppRun.next();
        AppRun.settle();
        // The account screen holds both children and starts on 李浩 at index 0.
        assertEquals(2, info.students.size());
        assertEquals("李浩", info.binding.tvStudentName.getRightString());

        // a tap on the second head asks, then makes it the default child; it has no guardian: the tip shows
        info.binding.headViewpager.setCurrentItem(1, false);
        AppRun.settle();
        // The pager's first child is a RecyclerView; its layout manager gives the view of head 1
        // so that head can be tapped.
        RecyclerView heads = (RecyclerView) info.binding.headViewpager.getChildAt(0);
        AppRun.tap(heads.getLayoutManager().findViewByPosition(1));
        // The tap first asks with a two-button dialog; only its confirm sends the change of
        // default.
        AppRun.tap(ParentHomeTest.shown(CustomTwoButtonTipDialog.class).findViewById(R.id.tv_confirm));
        AppRun.settle();
        assertEquals("ST02", AccountUtils.getInstance().getDefaultStudentId());
        // Both the stored default id and the second child's own flag switch to ST02.
        assertEquals(true, info.students.get(1).getIsDefault());
        // ST02 has no guardian, so a one-button tip follows and is dismissed.
        ParentHomeTest.shown(CustomOneButtonTipDialog.class).dismiss();

        // the empty name opens the text editor; what is saved is shown
        assertEquals(1, info.currentIndex);
        // With currentIndex at 1, the empty name row opens the text editor for ST02.
        AppRun.tap(info.binding.tvStudentName);
        ModifyInformationTextActivity edit = (ModifyInformationTextActivity) AppRun.next();
        edit.binding.etNewInformation.setText("李悦");
        AppRun.screen(edit, "p9_edit_text");
        // The title bar's right button saves; the new name must then show on the screen and in the
        // store.
        AppRun.tap(edit.titleBar.rightButton);
        AppRun.settle();
        assertEquals("李悦", info.binding.tvStudentName.getRightString());
        assertEquals("李悦", run.server.store.find("students", "StudentID", "ST02").getString("StudentName"));
        // a filled name is not opened again
        AppRun.tap(info.binding.tvStudentName);
        // next() returns null because tapping a filled name starts no activity.
        assertEquals(null, AppRun.next());
    }

    @Test
    public void allergyMarkedYesNeedsItsHistory() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        AppRun.tap(ParentHomeTest.page(main, 2, PersonalCenterFragment.class).binding.tvStudentAccount);
        StudentInformationActivity info = (StudentInformationActivity) AppRun.next();
        AppRun.settle();
        // ST01 starts with no allergy, so the multi-line history field is hidden until the yes
        // option is chosen.
        assertEquals("无", info.binding.tvAllergicHistory.getRightString());
        AppRun.tap(info.binding.tvAllergicHistory);
        ModifyInformationMultipleActivity edit = (ModifyInformationMultipleActivity) AppRun.next();
        assertEquals(View.GONE, edit.binding.etMultiLine.getVisibility());
        AppRun.tap(edit.binding.rbChooseYes);
        AppRun.settle();
        AppRun.screen(edit, "p9_edit_yes_no");
        // Choosing yes unchecks no and shows the history field.
        assertFalse(edit.binding.rbChooseNo.isChecked());
        assertEquals(View.VISIBLE, edit.binding.etMultiLine.getVisibility());
        // Saving with yes but an empty history is refused with a toast asking for the history.
        AppRun.tap(edit.titleBar.rightButton);
        assertEquals("请填写过敏史", MyCourseOrderTest.toastText());
        edit.binding.etMultiLine.setContentText("青霉素过敏");
        AppRun.tap(edit.titleBar.rightButton);
        AppRun.settle();
        assertEquals("有", info.binding.tvAllergicHistory.getRightString());
        // The row shows the yes label while the history text itself is stored as SpAllergyHistory
        // of ST01.
        assertEquals("青霉素过敏", run.server.store.find("students", "StudentID", "ST01").getString("SpAllergyHistory"));
    }

    @Test
    public void childDetailsThatDoNotMatchAreRefused() throws Exception {
        run.saveLogin("13800000006", "Parent_No_Student");
        StudentMainActivity main = (StudentMainActivity) AppRun.startApp();
        AppRun.settle();
        ParentHomeTest.page(main, 0, CourseSelectionFragment.class);
        AssociateAddStudentDialog add = ParentHomeTest.shown(AssociateAddStudentDialog.class);
        // S0101001 does not match this name and ID number, so the server refuses the link.
        fillChild(add, "孙小雨", "110105201704090047", "S0101001");
        assertEquals("学生信息不匹配，请核对后重新输入", MyCourseOrderTest.toastText());
        assertEquals(true, add.isShowing());
        // The form stays open and no relations row is written for U006.
        assertEquals(0, run.server.store.all("relations", "UserID", "U006").size());

        // 我的 -> 关联学生 without a child: the note and 添加学生, which opens the form again
        add.dismiss();
        AppRun.tap(ParentHomeTest.page(main, 2, PersonalCenterFragment.class).binding.tvAssociateStudent);
        AssociateStudentActivity children = (AssociateStudentActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(children, "p9_children_none");
        // With no child, the screen offers the add row, which shows the add form again.
        AppRun.tap(children.binding.llAddStudent);
        assertTrue(ParentHomeTest.shown(AssociateAddStudentDialog.class).isShowing());
    }

    /**
     * Fills name, ID number and student code, captures the form, then submits and settles; callers
     * read the outcome from the toasts or the next dialog.
     */
    private static void fillChild(AssociateAddStudentDialog add, String name, String idNumber, String code) {
        ((EditText) add.findViewById(R.id.tv_student_name)).setText(name);
        ((EditText) add.findViewById(R.id.tv_student_id_number)).setText(idNumber);
        ((EditText) add.findViewById(R.id.tv_student_student_id)).setText(code);
        AppRun.screen(add.getWindow().getDecorView(), "p9_add_child");
        AppRun.tap(add.findViewById(R.id.btn_confirm));
        AppRun.settle();
    }

    /** Picks the entry from the editor's dictionary list and saves it; the information screen saves it on the server. */
    static void choose(ModifyInformationMultipleActivity edit, String text) throws Exception {
        // Settles first so the editor has its dictionary entries before the spinner is opened.
        AppRun.settle();
        AppRun.screen(edit, "p9_edit_choice");
        AppRun.tap(edit.binding.spinner);
        // The spinner's private mPopup field is read by reflection so the item can be clicked in
        // its popup list; the index comes from dictTexts, so text must be one of its entries.
        java.lang.reflect.Field popup = edit.binding.spinner.getClass().getDeclaredField("mPopup");
        popup.setAccessible(true);
        ((ListPopupWindow) popup.get(edit.binding.spinner)).performItemClick(edit.dictTexts.indexOf(text));
        AppRun.tap(edit.titleBar.rightButton);
        AppRun.settle();
    }
}
