/*
 * Drives the class teacher's screens in Robolectric from a cold app start with a saved
 * class-teacher login, then checks both the views and the records in run.server's store. setUp
 * starts an AppRun, saves the login, points ARouter's static context at this test's Application
 * and registers a TcpService binder so the main screen's bindService gets an answer; tearDown
 * stops the run. Each test enters through home(), finds fragments by type, taps views, lets queued
 * work run with AppRun.settle() and reads back bindings or store entries. The helpers reach views
 * a plain lookup misses: fragments nested in child managers, rows a pager has not laid out, and
 * tab titles inside the segment widget.
 */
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
import online.pelviro.qxt.module_class_teacher.fragment.StudentAsForLeaveManageFragment;
import online.pelviro.qxt.module_class_teacher.fragment.StudentInformationFragment;
import online.pelviro.qxt.module_class_teacher.fragment.StudentManageFragment;

/** The class teacher's jobs (CT1-CT7) from the app's start, logged in as the seeded class teacher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassTeacherTest {
    /**
     * The harness for one test, created in setUp and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The login is saved before any activity starts, because home() insists the start lands on
        // ClassTeacherMainActivity and not on the login screen.
        run.saveLogin("13800000003", "Sch_Cla_SchoolJob");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the context of the first Application of this JVM; point it at this test's one.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // getDeclaredField can return a non-public field, and setAccessible lets the reflective
        // write below go through.
        context.setAccessible(true);
        // The null target works because mContext is read and written as a static field.
        context.set(null, app);
        // The push service the main screen binds, as Android would hand it over.
        Intent bind = new Intent(app, TcpService.class);
        // Robolectric's bindService answers with the binder registered here for the component.
        // That binder comes from a real TcpService that was built and created with the same
        // intent.
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                org.robolectric.Robolectric.buildService(TcpService.class, bind).create().get().onBind(bind));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Starts the app from its launcher entry and fails unless the class teacher home opens. The
     * activity's toString goes into the message, so a wrong screen is named. settle() runs the
     * home's queued loading before tests read its fragments.
     */
    private ClassTeacherMainActivity home() {
        Activity a = AppRun.startApp();
        assertTrue(String.valueOf(a), a instanceof ClassTeacherMainActivity);
        AppRun.settle();
        return (ClassTeacherMainActivity) a;
    }

    /** Taps the home's bottom tab at the index. */
    private static void tab(ClassTeacherMainActivity home, int index) {
        // The tab bar's children are taken in order. In the tests below, index 1 leads to student
        // management and index 2 to the personal centre.
        AppRun.tap(home.binding.mTabBar.getChildAt(index));
        AppRun.settle();
    }

    /**
     * Looks through the activity's fragments, including those in child managers, and fails with
     * the type's simple name when none matches, so callers never get null.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    /**
     * Depth-first: each fragment is checked before its own children, and the first match in list
     * order wins; an empty list gives null. If two fragments share a type, the one under the
     * earlier top-level fragment is returned.
     */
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
        // A RecyclerView on a pager page that has not been shown has no view holders until it is
        // measured and laid out. Laying it out at exactly 1080×1920 px binds the rows that fit in
        // that height.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // A page the pager has not laid out yet: lay the list out at screen size.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position below the laid-out height still has no holder, and the assert names it.
        assertNotNull("row " + position, holder);
        AppRun.tap(holder.itemView);
        AppRun.settle();
    }

    private static String text(View root, int id) {
        // The cast is unchecked: the id must name a TextView under root, or the test ends with a
        // ClassCastException or NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger down at x0 and up at x1 (a tap when they are equal, else a fling) at the height y. */
    private static void touch(View view, float x0, float x1, float y) {
        // All three events share the down time t and are 10 ms apart. The move at the midpoint
        // gives the view a path to treat as a drag when x0 and x1 differ; for a tap it stays on
        // the same point.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, x1, y, 0));
        AppRun.settle();
    }

    /** Taps the day's cell in the month grid (a 32 dp weekday row, then weeks of 52 dp from Sunday), first paging back a month when the day lies there. */
    private static void tapDay(com.haibin.calendarview.CalendarView calendar, java.util.Calendar day) {
        // Calendar.MONTH counts from zero while the widget's month counts from one, hence the +1.
        // The rightward fling from x 100 to 600 is the page-back, and it is done at most once.
        if (day.get(java.util.Calendar.MONTH) + 1 != calendar.getSelectedCalendar().getMonth()) {
            touch(calendar, 100, 600, 200);
        }
        java.util.Calendar first = (java.util.Calendar) day.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Index of the cell counted from the grid's first Sunday. DAY_OF_WEEK is 1 for Sunday, so
        // the first of the month sits in column DAY_OF_WEEK - 1 and the day sits DAY_OF_MONTH - 1
        // cells later. Example: a month starting on Wednesday (4) puts the 15th at 4 - 2 + 15 =
        // 17, which is row 2, column 3.
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 2 + day.get(java.util.Calendar.DAY_OF_MONTH);
        // Centre of the row in dp: 32 for the weekday header plus the full rows and half of the
        // day's row, then scaled by density to pixels. For row 2 that is 32 + 52 × 2.5 = 162 dp.
        float y = (32 + 52 * (cell / 7 + 0.5f)) * calendar.getResources().getDisplayMetrics().density;
        // A row below the view's bottom edge would receive the touch outside the grid, so the test
        // stops here with the height in its message.
        assertTrue("the day's week lies below the calendar's " + calendar.getHeight() + " px", y < calendar.getHeight());
        // x is the centre of the column, with the width split into seven equal columns; for
        // example, column 3 of a 1080 px view is at 1080 / 7 × 3.5 = 540 px. Equal start and end
        // make this a tap.
        touch(calendar, calendar.getWidth() / 7f * (cell % 7 + 0.5f), calendar.getWidth() / 7f * (cell % 7 + 0.5f), y);
    }

    /** The badge on the "请假审核" tab, "" while hidden. */
    private static String leaveBadge(StudentManageFragment manage) {
        TextView title = leaveTab(manage);
        // The badge is taken as the second child of the title's parent. A hidden badge reads as
        // empty, so callers can assert that it has gone.
        TextView badge = (TextView) ((android.view.ViewGroup) title.getParent()).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The title of the "请假审核" tab. */
    private static TextView leaveTab(StudentManageFragment manage) {
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        // Every TextView under the tab segment is gathered in depth-first order, and the first one
        // whose text is exactly 请假审核 is returned. contentEquals compares against the CharSequence,
        // which may be styled text, without converting it.
        collect(manage.binding.tabSegment, texts);
        for (TextView text : texts) {
            if ("请假审核".contentEquals(text.getText())) {
                return text;
            }
        }
        throw new AssertionError("no leave tab");
    }

    private static void collect(View view, java.util.List<TextView> out) {
        // A TextView is added without looking inside it, because it is not a ViewGroup. Other leaf
        // views add nothing.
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
        // Settles both before and after taking the next started activity. The first settle lets
        // the route's interceptors finish and start the activity; the second runs that activity's
        // own loading before the caller reads it.
        AppRun.settle();
        Activity a = AppRun.next();
        AppRun.settle();
        return a;
    }

    @Test
    public void ct1_homeShowsThreeTabs() {
        ClassTeacherMainActivity home = home();
        // The course fragment is read without tapping any tab, so it must already exist once the
        // home has settled.
        assertEquals(3, home.binding.mViewPager.getAdapter().getCount());
        assertEquals("三年级1班", fragment(home, CourseManageFragment.class).binding.tvClassName.getText().toString());
        // The personal-centre fragment is read only after its tab is tapped.
        tab(home, 2);
        assertEquals("张伟", fragment(home, ClassTeacherPersonalCenterFragment.class).binding.tvUserName.getText().toString());
    }

    @Test
    public void ct2_ct3_pickClassAndOpenLessonWithAttendance() {
        ClassTeacherMainActivity home = home();
        CourseManageFragment courses = fragment(home, CourseManageFragment.class);
        AppRun.screen(home, "ct2_courses");
        // Today: 少儿美术 (李浩, 周子涵, 吴思琪) and 趣味编程 (李浩) for 三年级1班.
        assertEquals(2, courses.openClassItems.size());

        // The open-class picker: 少儿美术一班 confirmed filters the day and shows the badge 1.
        AppRun.tap(courses.binding.rlOpenclassContainer);
        AppRun.settle();
        Dialog openClasses = ShadowDialog.getLatestDialog();
        AppRun.screen(openClasses.getWindow().getDecorView(), "ct2_openclass_picker");
        // Ticking the first open class and pressing 确定 applies the filter: selectedOpenClassIds
        // gets its id, and the day's list drops to that class's one lesson.
        clickRow(openClasses.findViewById(R.id.recyclerView), 0);
        AppRun.tap(openClasses.findViewById(R.id.tv_confirm));
        AppRun.settle();
        assertEquals(java.util.Arrays.asList("OC01"), courses.selectedOpenClassIds);
        assertEquals(1, courses.openClassItems.size());
        // Unticking it in the picker and closing the picker without 确定 keeps the filter and its badge.
        AppRun.tap(courses.binding.rlOpenclassContainer);
        AppRun.settle();
        openClasses = ShadowDialog.getLatestDialog();
        clickRow(openClasses.findViewById(R.id.recyclerView), 0);
        // cancel() closes the picker the way a back press would, so the untick is never applied.
        openClasses.cancel();
        assertEquals(java.util.Arrays.asList("OC01"), courses.selectedOpenClassIds);
        assertEquals("1", courses.binding.tvClassNum.getText().toString());
        AppRun.screen(home, "ct2_openclass_filtered");

        AppRun.tap(courses.binding.rlClassContainer);
        AppRun.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof SelectGradeAndClassBottomDialog);
        AppRun.screen(picker.getWindow().getDecorView(), "ct2_class_picker");
        // Row 1 of the grade-and-class picker is selected by the tap alone, with no confirm, and
        // the class name updates at once.
        clickRow(picker.findViewById(R.id.recyclerView), 1);
        assertEquals("一年级2班", courses.binding.tvClassName.getText().toString());
        // 李悦 of 一年级2班 has 趣味编程 today (the other class's open-class filter went with it).
        assertEquals(1, courses.openClassItems.size());
        assertEquals("L0203", courses.openClassItems.get(0).getLessonID());

        AppRun.tap(courses.binding.rlClassContainer);
        AppRun.settle();
        // Back to the first class. The student picker, like the open-class picker, needs 确定 before
        // its ticked row counts.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0);
        AppRun.tap(courses.binding.rlStudentContainer);
        AppRun.settle();
        Dialog students = ShadowDialog.getLatestDialog();
        AppRun.screen(students.getWindow().getDecorView(), "ct2_student_picker");
        clickRow(students.findViewById(R.id.recyclerView), 0);
        AppRun.tap(students.findViewById(R.id.tv_confirm));
        AppRun.settle();
        assertEquals("李浩", courses.binding.tvStudentName.getText().toString());
        // A day two days ago: 少儿美术 第3节, with its roll call.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, -2);
        // tapDay pages the calendar back when two days ago falls in the previous month.
        tapDay(courses.binding.calendarView, day);
        // courses.day holds the selected day of the month, so the tapped date can be checked
        // directly.
        assertEquals(day.get(java.util.Calendar.DAY_OF_MONTH), courses.day);
        assertEquals("L0103", courses.openClassItems.get(0).getLessonID());
        AppRun.screen(home, "ct2_day_two_days_ago");
        clickRow(courses.binding.recyclerView, 0);

        Activity details = opened();
        assertTrue(String.valueOf(details), details instanceof LessonDetailsActivity);
        LessonDetailsActivity lesson = (LessonDetailsActivity) details;
        AppRun.screen(lesson, "ct3_lesson_details");
        assertEquals("第3节/共6节", lesson.binding.tvCourseCount.getText().toString());
        // Three roll-call rows. Row 1's holder is read straight from the list, so it must already
        // be laid out.
        assertEquals(3, lesson.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("请假", text(lesson.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.tv_student_sign_in_status));
    }

    @Test
    public void ct2_teacherWithoutClassSeesTheNoClassDialog() {
        // Handing every class to another teacher before the start leaves the logged-in teacher
        // with none, which is what brings up the no-class dialog.
        for (Object o : run.server.store.list("classes")) {
            ((JSONObject) o).put("TeacherID", "T05");
        }
        ClassTeacherMainActivity home = home();
        Dialog noClass = ShadowDialog.getLatestDialog();
        assertTrue(noClass instanceof NoClassAttentionDialog);
        AppRun.screen(noClass.getWindow().getDecorView(), "ct2_no_class_dialog");
        // Confirming only closes the dialog; the course page underneath shows its empty state.
        AppRun.tap(noClass.findViewById(R.id.btn_confirm));
        assertFalse(noClass.isShowing());
        assertEquals(View.VISIBLE, fragment(home, CourseManageFragment.class).binding.clNoData.getVisibility());
    }

    @Test
    public void ct4_ct5_studentsBadgeDetailsRecordsAndNotes() {
        // The SpOthers field is removed before the start, so the details screen's
        // other-information row reads empty.
        run.server.store.find("students", "StudentID", "ST01").remove("SpOthers");
        ClassTeacherMainActivity home = home();
        tab(home, 1);
        StudentManageFragment manage = fragment(home, StudentManageFragment.class);
        // The leave tab's badge already shows the pending count before that tab is opened.
        assertEquals("2", leaveBadge(manage));
        StudentInformationFragment students = fragment(home, StudentInformationFragment.class);
        AppRun.screen(home, "ct4_students");
        assertEquals(3, students.binding.recyclerView.getAdapter().getItemCount());
        clickRow(students.binding.recyclerView, 0);

        Activity a = opened();
        assertTrue(String.valueOf(a), a instanceof StudentDetailsActivity);
        StudentDetailsActivity details = (StudentDetailsActivity) a;
        AppRun.screen(details, "ct4_student_details");
        assertEquals("李浩", details.binding.tvStudentName.getRightString());
        assertEquals("2023", details.binding.tvStudentAttendYear.getRightString());
        assertEquals("", details.binding.tvOtherInformation.getRightString());
        // The title bar's right text opens the attendance records. The details screen stays
        // underneath, and its binding is used again afterwards.
        AppRun.tap(details.titleBar.findViewById(R.id.tv_right));
        Activity records = opened();
        assertTrue(records instanceof StudentAttendClassRecordActivity);
        AppRun.screen(records, "ct4_attend_records");
        assertEquals(2, ((StudentAttendClassRecordActivity) records).binding.recyclerView.getAdapter().getItemCount());

        AppRun.tap(details.binding.tvAllergicHistory);
        Activity m = opened();
        assertTrue(String.valueOf(m), m instanceof ModifyStudentInformationActivity);
        ModifyStudentInformationActivity modify = (ModifyStudentInformationActivity) m;
        AppRun.screen(modify, "ct5_modify");
        // Choosing 有 with an empty history is refused: the save click leaves the screen open.
        AppRun.tap(modify.binding.rbChooseYes);
        modify.binding.etMultiLine.setContentText("");
        modify.titleBar.findViewById(R.id.rb_right).performClick();
        assertFalse(modify.isFinishing());
        modify.binding.etMultiLine.setContentText("芒果过敏");
        // With text filled in, the save reaches the server and the screen finishes. The store then
        // holds both the flag and the text, and the details row shows 有 without being reopened.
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
        tab(home, 1);
        StudentManageFragment manage = fragment(home, StudentManageFragment.class);
        // The tab title's parent is the view that takes the tap. The pager's slide is ended before
        // settling, so the leave page is the current one.
        AppRun.tap((View) leaveTab(manage).getParent());
        AppRun.endSlide(manage.binding.mViewPager);
        AppRun.settle();
        StudentAsForLeaveListFragment pending = fragment(home, StudentAsForLeaveListFragment.class);
        assertEquals(2, pending.leaveList.size());
        assertEquals("LV02", pending.leaveList.get(0).getLeaveID());
        // 已审核 shows the approved LV03, 待审核 the pending list again.
        StudentAsForLeaveManageFragment leaves = fragment(home, StudentAsForLeaveManageFragment.class);
        // The switch between audited and pending is checked only through the pager's current item.
        AppRun.tap(leaves.binding.llSelect2);
        AppRun.endSlide(leaves.binding.viewPager);
        AppRun.settle();
        assertEquals(1, leaves.binding.viewPager.getCurrentItem());
        AppRun.screen(home, "ct6_leaves_audited");
        AppRun.tap(leaves.binding.llSelect1);
        AppRun.endSlide(leaves.binding.viewPager);
        AppRun.settle();
        assertEquals(0, leaves.binding.viewPager.getCurrentItem());
        AppRun.screen(home, "ct6_leaves_pending");

        // a finger on the row's 审核 opens the request, as a tap on the row does
        View row = pending.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        View auditButton = row.findViewById(R.id.rb_audit);
        android.graphics.Rect button = new android.graphics.Rect();
        auditButton.getDrawingRect(button);
        ((android.view.ViewGroup) row).offsetDescendantRectToMyCoords(auditButton, button);
        touch(row, button.centerX(), button.centerX(), button.centerY());
        // The detail screen covers the home, which pauses as on a phone.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        StudentAskForLeaveDetailActivity detail = (StudentAskForLeaveDetailActivity) opened();
        AppRun.screen(detail, "ct6_leave_detail");
        assertEquals(2, detail.binding.recyclerCourse.getAdapter().getItemCount());
        // btnConfirm opens the approve dialog. Confirming it finishes the detail screen, and the
        // store's AuditStatus for LV02 becomes 0. In this test AuditStatus reads 2 while pending,
        // 0 once approved and 1 once rejected.
        AppRun.tap(detail.binding.btnConfirm);
        AppRun.settle();
        Dialog audit = ShadowDialog.getLatestDialog();
        AppRun.screen(audit.getWindow().getDecorView(), "ct6_audit_dialog");
        AppRun.tap(audit.findViewById(R.id.btn_confirm));
        AppRun.settle();
        assertTrue(detail.isFinishing());
        assertEquals(0, run.server.store.find("studentLeaves", "LeaveID", "LV02").getIntValue("AuditStatus"));

        // After the home resumes, its pending list holds only LV01.
        instrumentation.callActivityOnResume(home);
        AppRun.settle();
        assertEquals(1, pending.leaveList.size());
        clickRow(pending.binding.recyclerView, 0);
        instrumentation.callActivityOnPause(home);
        detail = (StudentAskForLeaveDetailActivity) opened();
        // btnCancel opens the reject dialog. Confirming with no reason keeps the dialog showing
        // and leaves LV01 at 2.
        AppRun.tap(detail.binding.btnCancel);
        audit = ShadowDialog.getLatestDialog();
        AppRun.tap(audit.findViewById(R.id.btn_confirm));
        AppRun.settle();
        assertTrue(audit.isShowing());
        assertEquals(2, run.server.store.find("studentLeaves", "LeaveID", "LV01").getIntValue("AuditStatus"));
        ((com.xuexiang.xui.widget.edittext.MultiLineEditText) audit.findViewById(R.id.et_reason)).setContentText("请补充病假证明");
        // With a reason, the rejection is stored together with its text, and the badge hides
        // because no request is pending.
        AppRun.tap(audit.findViewById(R.id.btn_confirm));
        AppRun.settle();
        JSONObject leave = run.server.store.find("studentLeaves", "LeaveID", "LV01");
        assertEquals(1, leave.getIntValue("AuditStatus"));
        assertEquals("请补充病假证明", leave.getString("AuditReasons"));
        assertEquals("", leaveBadge(manage));
    }

    @Test
    public void ct7_personalCentreAccountAndHeadImage() {
        ClassTeacherMainActivity home = home();
        tab(home, 2);
        ClassTeacherPersonalCenterFragment me = fragment(home, ClassTeacherPersonalCenterFragment.class);
        AppRun.screen(home, "ct7_personal_centre");
        assertEquals("第一实验小学", me.binding.tvSchoolName.getText().toString());
        // 设置 opens the settings hub (role change, log out).
        AppRun.tap(me.binding.rlSetting);
        Activity setting = opened();
        assertTrue(String.valueOf(setting), setting instanceof online.pelviro.qxt.module_main.activity.SettingActivity);
        // The account row is tapped on the same fragment after the settings screen opened, and
        // opened() then returns the account screen.
        AppRun.tap(me.binding.tvTeacherAccount);
        Activity a = opened();
        assertTrue(String.valueOf(a), a instanceof ClassTeacherAccountActivity);
        ClassTeacherAccountActivity account = (ClassTeacherAccountActivity) a;
        AppRun.screen(account, "ct7_account");
        // The account screen's sexType of 0 is handed on, and the head image screen's sex field
        // must match it.
        assertEquals(0, account.sexType);
        // the avatar row opens the head image screen with this sex
        AppRun.tap(account.binding.tvTeacherImage);
        Activity head = opened();
        assertTrue(String.valueOf(head), head instanceof online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity);
        assertEquals(0, ((online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity) head).sex);
        assertEquals("个人头像", ((online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity) head).titleBar.titleText.getText().toString());
    }
}
