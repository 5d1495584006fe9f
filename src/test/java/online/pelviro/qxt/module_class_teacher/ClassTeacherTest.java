package online.pelviro.qxt.module_class_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.module_class_teacher.activity.ClassTeacherMainActivity;
import online.pelviro.qxt.module_class_teacher.activity.LessonDetailsActivity;
import online.pelviro.qxt.module_class_teacher.activity.ModifyStudentInformationActivity;
import online.pelviro.qxt.module_class_teacher.activity.StudentAskForLeaveDetailActivity;
import online.pelviro.qxt.module_class_teacher.activity.StudentAttendClassRecordActivity;
import online.pelviro.qxt.module_class_teacher.activity.StudentDetailsActivity;
import online.pelviro.qxt.module_class_teacher.activity.ClassTeacherAccountActivity;
import online.pelviro.qxt.module_class_teacher.dialog.NoClassAttentionDialog;
import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment;
import online.pelviro.qxt.module_class_teacher.fragment.CourseManageFragment;
import online.pelviro.qxt.module_class_teacher.fragment.StudentAsForLeaveListFragment;
import online.pelviro.qxt.module_class_teacher.fragment.StudentInformationFragment;
import online.pelviro.qxt.module_class_teacher.fragment.StudentManageFragment;

/** The class teacher's jobs (CT1-CT7) from the app's start, logged in as the seeded class teacher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassTeacherTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        run.saveLogin("13800000003", "Sch_Cla_SchoolJob");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the context of the first Application of this JVM; point it at this test's one.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The push service the main screen binds, as Android would hand it over.
        Intent bind = new Intent(app, TcpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                org.robolectric.Robolectric.buildService(TcpService.class, bind).create().get().onBind(bind));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private ClassTeacherMainActivity home() {
        Activity a = AppRun.startApp();
        assertTrue(String.valueOf(a), a instanceof ClassTeacherMainActivity);
        AppRun.settle();
        return (ClassTeacherMainActivity) a;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void clickRow(RecyclerView list, int position) {
        AppRun.settle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // A page the pager has not laid out yet: lay the list out at screen size.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
        AppRun.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The badge on the "请假审核" tab, "" while hidden. */
    private static String leaveBadge(StudentManageFragment manage) {
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        collect(manage.binding.tabSegment, texts);
        for (int i = 0; i + 1 < texts.size(); i++) {
            if ("请假审核".contentEquals(texts.get(i).getText())) {
                TextView badge = texts.get(i + 1);
                return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
            }
        }
        throw new AssertionError("no leave tab");
    }

    private static void collect(View view, java.util.List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The next activity the app opens, after ARouter's interceptors have let it through. */
    private static Activity opened() {
        AppRun.settle();
        Activity a = AppRun.next();
        AppRun.settle();
        return a;
    }

    @Test
    public void ct1_homeShowsThreeTabs() {
        ClassTeacherMainActivity home = home();
        assertEquals(3, home.binding.mViewPager.getAdapter().getCount());
        assertEquals("三年级1班", fragment(home, CourseManageFragment.class).binding.tvClassName.getText().toString());
        home.binding.mViewPager.setCurrentItem(2);
        AppRun.settle();
        assertEquals("张伟", fragment(home, ClassTeacherPersonalCenterFragment.class).binding.tvUserName.getText().toString());
    }

    @Test
    public void ct2_ct3_pickClassAndOpenLessonWithAttendance() {
        ClassTeacherMainActivity home = home();
        CourseManageFragment courses = fragment(home, CourseManageFragment.class);
        // Today: 少儿美术 (李浩, 周子涵, 吴思琪) and 趣味编程 (李浩) for 三年级1班.
        assertEquals(2, courses.openClassItems.size());

        courses.binding.rlClassContainer.performClick();
        AppRun.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof SelectGradeAndClassBottomDialog);
        clickRow(picker.findViewById(R.id.recyclerView), 1);
        assertEquals("一年级2班", courses.binding.tvClassName.getText().toString());
        // 李悦 of 一年级2班 has 趣味编程 today.
        assertEquals(1, courses.openClassItems.size());
        assertEquals("L0203", courses.openClassItems.get(0).getLessonID());

        courses.binding.rlClassContainer.performClick();
        AppRun.settle();
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0);
        // A day two days ago: 少儿美术 第3节, with its roll call.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, -2);
        courses.year = day.get(java.util.Calendar.YEAR);
        courses.month = day.get(java.util.Calendar.MONTH) + 1;
        courses.day = day.get(java.util.Calendar.DAY_OF_MONTH);
        courses.loadCourses();
        AppRun.settle();
        assertEquals("L0103", courses.openClassItems.get(0).getLessonID());
        clickRow(courses.binding.recyclerView, 0);

        Activity details = opened();
        assertTrue(String.valueOf(details), details instanceof LessonDetailsActivity);
        LessonDetailsActivity lesson = (LessonDetailsActivity) details;
        assertEquals("第3节/共6节", lesson.binding.tvCourseCount.getText().toString());
        assertEquals(3, lesson.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("请假", text(lesson.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.tv_student_sign_in_status));
    }

    @Test
    public void ct2_teacherWithoutClassSeesTheNoClassDialog() {
        for (Object o : run.server.store.list("classes")) {
            ((JSONObject) o).put("TeacherID", "T05");
        }
        ClassTeacherMainActivity home = home();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoClassAttentionDialog);
        assertEquals(View.VISIBLE, fragment(home, CourseManageFragment.class).binding.clNoData.getVisibility());
    }

    @Test
    public void ct4_ct5_studentsBadgeDetailsRecordsAndNotes() {
        ClassTeacherMainActivity home = home();
        home.binding.mViewPager.setCurrentItem(1);
        AppRun.settle();
        StudentManageFragment manage = fragment(home, StudentManageFragment.class);
        assertEquals("2", leaveBadge(manage));
        StudentInformationFragment students = fragment(home, StudentInformationFragment.class);
        assertEquals(3, students.binding.recyclerView.getAdapter().getItemCount());
        clickRow(students.binding.recyclerView, 0);

        Activity a = opened();
        assertTrue(String.valueOf(a), a instanceof StudentDetailsActivity);
        StudentDetailsActivity details = (StudentDetailsActivity) a;
        assertEquals("李浩", details.binding.tvStudentName.getRightString());
        details.titleBar.findViewById(R.id.tv_right).performClick();
        Activity records = opened();
        assertTrue(records instanceof StudentAttendClassRecordActivity);
        assertEquals(2, ((StudentAttendClassRecordActivity) records).binding.recyclerView.getAdapter().getItemCount());

        details.binding.tvAllergicHistory.performClick();
        Activity m = opened();
        assertTrue(String.valueOf(m), m instanceof ModifyStudentInformationActivity);
        ModifyStudentInformationActivity modify = (ModifyStudentInformationActivity) m;
        modify.binding.rbChooseYes.performClick();
        modify.binding.etMultiLine.setContentText("");
        modify.titleBar.findViewById(R.id.rb_right).performClick();
        assertFalse(modify.isFinishing());
        modify.binding.etMultiLine.setContentText("芒果过敏");
        modify.titleBar.findViewById(R.id.rb_right).performClick();
        AppRun.settle();
        assertTrue(modify.isFinishing());
        JSONObject student = run.server.store.find("students", "StudentID", "ST01");
        assertTrue(student.getBooleanValue("SpAllergy"));
        assertEquals("芒果过敏", student.getString("SpAllergyHistory"));
        assertEquals("有", details.binding.tvAllergicHistory.getRightString());
    }

    @Test
    public void ct6_approveOneLeaveAndRejectAnotherWithAReason() {
        ClassTeacherMainActivity home = home();
        home.binding.mViewPager.setCurrentItem(1);
        AppRun.settle();
        StudentManageFragment manage = fragment(home, StudentManageFragment.class);
        manage.binding.mViewPager.setCurrentItem(1);
        AppRun.settle();
        StudentAsForLeaveListFragment pending = fragment(home, StudentAsForLeaveListFragment.class);
        assertEquals(2, pending.leaveList.size());
        assertEquals("LV02", pending.leaveList.get(0).getLeaveID());

        clickRow(pending.binding.recyclerView, 0);
        // The detail screen covers the home, which pauses as on a phone.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        StudentAskForLeaveDetailActivity detail = (StudentAskForLeaveDetailActivity) opened();
        assertEquals(2, detail.binding.recyclerCourse.getAdapter().getItemCount());
        detail.binding.btnConfirm.performClick();
        Dialog audit = ShadowDialog.getLatestDialog();
        audit.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        assertTrue(detail.isFinishing());
        assertEquals(0, run.server.store.find("studentLeaves", "LeaveID", "LV02").getIntValue("AuditStatus"));

        instrumentation.callActivityOnResume(home);
        AppRun.settle();
        assertEquals(1, pending.leaveList.size());
        clickRow(pending.binding.recyclerView, 0);
        instrumentation.callActivityOnPause(home);
        detail = (StudentAskForLeaveDetailActivity) opened();
        detail.binding.btnCancel.performClick();
        audit = ShadowDialog.getLatestDialog();
        audit.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        assertTrue(audit.isShowing());
        assertEquals(2, run.server.store.find("studentLeaves", "LeaveID", "LV01").getIntValue("AuditStatus"));
        ((com.xuexiang.xui.widget.edittext.MultiLineEditText) audit.findViewById(R.id.et_reason)).setContentText("请补充病假证明");
        audit.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        JSONObject leave = run.server.store.find("studentLeaves", "LeaveID", "LV01");
        assertEquals(1, leave.getIntValue("AuditStatus"));
        assertEquals("请补充病假证明", leave.getString("AuditReasons"));
        assertEquals("", leaveBadge(manage));
    }

    @Test
    public void ct7_personalCentreAccountAndHeadImage() {
        ClassTeacherMainActivity home = home();
        home.binding.mViewPager.setCurrentItem(2);
        AppRun.settle();
        ClassTeacherPersonalCenterFragment me = fragment(home, ClassTeacherPersonalCenterFragment.class);
        assertEquals("第一实验小学", me.binding.tvSchoolName.getText().toString());
        me.binding.tvTeacherAccount.performClick();
        Activity a = opened();
        assertTrue(String.valueOf(a), a instanceof ClassTeacherAccountActivity);
        ClassTeacherAccountActivity account = (ClassTeacherAccountActivity) a;
        assertEquals(0, account.sexType);
        // the avatar row opens the head image screen with this sex
        account.binding.tvTeacherImage.performClick();
        Activity head = opened();
        assertTrue(String.valueOf(head), head instanceof online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity);
        assertEquals(0, ((online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity) head).sex);
        assertEquals("个人头像", ((online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity) head).titleBar.titleText.getText().toString());
    }
}
