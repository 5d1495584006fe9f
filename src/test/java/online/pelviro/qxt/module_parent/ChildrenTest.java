package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

/** P9: the linked children; the default one cannot be unlinked, another one can. */
@RunWith(RobolectricTestRunner.class)
public class ChildrenTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        ParentHomeTest.bindPushService();
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void childrenListedDefaultKeptOtherUnlinked() throws Exception {
        StudentMainActivity main = MyCourseOrderTest.home(run);
        PersonalCenterFragment me = ParentHomeTest.page(main, 2, PersonalCenterFragment.class);
        me.binding.tvAssociateStudent.performClick();
        AssociateStudentActivity children = (AssociateStudentActivity) AppRun.next();
        AppRun.settle();
        assertEquals(2, children.studentInfoList.size());
        assertEquals(View.VISIBLE, children.binding.llShowStudents.getVisibility());
        assertEquals(0, children.selectedPosition);
        assertEquals("第一实验小学", children.binding.tvUserSchool.getRightString());

        // the default child is refused before any request
        children.binding.btnDeleteStudent.performClick();
        ParentHomeTest.shown(CustomOneButtonTipDialog.class).dismiss();
        assertEquals(2, children.studentInfoList.size());

        children.binding.headViewpager.setCurrentItem(1, false);
        AppRun.settle();
        assertEquals(1, children.selectedPosition);
        children.binding.btnDeleteStudent.performClick();
        AppRun.settle();
        assertEquals(1, children.studentInfoList.size());
        assertEquals("ST01", children.studentInfoList.get(0).getStudentID());
    }
}
