/*
 * Tests the student leave flow. leaveForm opens the form from the personal centre, pick sets the
 * start or end through the date-time picker and returns the text the form should show, and confirm
 * accepts the two-button dialog each submission raises. The first test submits a leave with one
 * photo, then checks the lessons in the period, the saved record, the record list and the record's
 * details. The second checks the order of the period checks and that a leave without a photo is
 * saved without starting the upload service.
 */
package online.pelviro.qxt.module_parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.Pictures;
import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.custom.DataTimePickerBottomSheetDialog;
import online.pelviro.qxt.common_base.service.UploadMultiFileService;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveCourseListActivity;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveDetailActivity;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveRecordActivity;
import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

/** P11: a leave request with a period and a photo, the lessons in the period, the records and a record's details. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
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

    /**
     * Logs in as the seeded parent, opens page 2 of the main activity and taps the leave entry;
     * the form is settled before it is returned.
     */
    private StudentAsForLeaveActivity leaveForm() throws Exception {
        PersonalCenterFragment me = ParentHomeTest.page(MyCourseOrderTest.home(run), 2, PersonalCenterFragment.class);
        AppRun.tap(me.binding.tvStudentAskForLeave);
        StudentAsForLeaveActivity leave = (StudentAsForLeaveActivity) AppRun.next();
        AppRun.settle();
        return leave;
    }

    /** Picks today + days at hour:00 in the date-time picker opened by the view. */
    private static String pick(View opener, int days, int hour) {
        AppRun.tap(opener);
        DataTimePickerBottomSheetDialog picker = ParentHomeTest.shown(DataTimePickerBottomSheetDialog.class);
        // Counted from the real current time, so the picked days move with the date the test runs
        // on; Calendar.MONTH is zero-based, hence the +1.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.binding.calendarView.d(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        picker.binding.rbChooseTime.performClick();
        picker.binding.wheelHour.setValue(hour);
        picker.binding.wheelMinute.setValue(0);
        picker.binding.rbConfirm.performClick();
        // %tF gives year-month-day with dashes, and hour 8 appends " 08:00", matching the text the
        // form writes into its field.
        return String.format("%tF %02d:00", day, hour);
    }

    /** The start of the upload service among the services started so far, or null. */
    private static Intent uploadStarted() {
        Intent started;
        // getNextStartedService removes each intent it returns, so the loop drains the queue.
        // Services started before the upload one are skipped and cannot be seen by later checks,
        // and an empty queue gives null.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (UploadMultiFileService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    private static void confirm() {
        // Taps the dialog's confirm view and settles so the request it starts completes.
        AppRun.tap(ParentHomeTest.shown(CustomTwoButtonTipDialog.class).findViewById(R.id.tv_confirm));
        AppRun.settle();
    }

    @Test
    public void leaveWithPhotoThenLessonsRecordsAndDetails() throws Exception {
        StudentAsForLeaveActivity leave = leaveForm();
        assertEquals("李浩", leave.binding.tvStudentName.getText().toString());
        // The start is tomorrow at 08:00 and the end three days on at 18:00. The start is checked
        // against the shown text and the end against the field leaveEndTime.
        String begin = pick(leave.binding.tvStartTime, 1, 8);
        String end = pick(leave.binding.tvEndTime, 3, 18);
        assertEquals(begin, leave.binding.tvStartTime.getText().toString());
        assertEquals(end, leave.leaveEndTime);
        leave.binding.etReason.setContentText("外出参加比赛");

        // the gallery opens from the add tile; the picked photo comes back through its result listener
        AppRun.tap(leave.binding.recycler.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_add_pic));
        // One photo is returned to the form, so the adapter holds one picture.
        Pictures.pick(1);
        assertEquals(1, leave.adapter.getData().size());
        AppRun.settle();
        AppRun.screen(leave, "p11_leave_form");

        // P11: the lessons in the period
        AppRun.tap(leave.binding.btnCancel);
        StudentAsForLeaveCourseListActivity lessons = (StudentAsForLeaveCourseListActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(lessons, "p11_leave_lessons");
        // Two lessons fall in the period, L0204 listed before L0105.
        assertEquals(2, lessons.lessonList.size());
        assertEquals("L0204", lessons.lessonList.get(0).getLessonID());
        assertEquals("L0105", lessons.lessonList.get(1).getLessonID());

        // confirm: the photo is uploaded by the upload service, then the request goes in and the records open
        AppRun.tap(leave.binding.btnConfirm);
        confirm();
        // The request is sent only after the upload service has run, which is why isFinishing is
        // checked after runUpload.
        Pictures.runUpload();
        assertTrue(leave.isFinishing());
        JSONObject saved = run.server.store.find("studentLeaves", "Reasons", "外出参加比赛");
        assertEquals("ST01", saved.getString("StudentID"));
        // The backend stores the begin time with seconds, so "... 08:00" is saved as "...
        // 08:00:00".
        assertEquals(begin + ":00", saved.getString("LeaveBeginTime"));
        // Files holds the uploaded photo's id, which store.file resolves.
        assertNotNull(run.server.store.file(saved.getString("Files")));

        // After submitting, the records activity is the next started activity.
        StudentAsForLeaveRecordActivity records = (StudentAsForLeaveRecordActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(records, "p11_leave_records");
        // Two records are listed: the new one first, then the one already in the store.
        assertEquals(2, records.leaves.size());
        assertEquals(saved.getString("LeaveID"), records.leaves.get(0).getLeaveID());
        assertEquals("待审核", records.leaves.get(0).getAuditStatusText());

        AppRun.tap(records.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        StudentAsForLeaveDetailActivity details = (StudentAsForLeaveDetailActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(details, "p11_leave_details");
        assertEquals("外出参加比赛", details.binding.tvReason.getText().toString());
        // The time field stays hidden for this still-pending record.
        assertEquals(View.GONE, details.binding.tvReviewTime.getVisibility());
        assertEquals(1, details.imageAdapter.getData().size());
        // The details list the same two lessons as the period's lesson list.
        assertEquals(2, details.binding.recyclerCourse.getAdapter().getItemCount());
    }

    @Test
    public void periodIsCheckedBeforeListingOrAskingAndWithoutPhotoGoesStraightIn() throws Exception {
        StudentAsForLeaveActivity leave = leaveForm();
        // With nothing picked, confirm reports the missing start first.
        AppRun.tap(leave.binding.btnConfirm);
        assertEquals("请选择开始时间", MyCourseOrderTest.toastText());
        pick(leave.binding.tvStartTime, 2, 9);
        // With only the start set, the lesson button reports the missing end.
        AppRun.tap(leave.binding.btnCancel);
        assertEquals("请选择结束时间", MyCourseOrderTest.toastText());

        // an end before the start, then the same time, are refused by both buttons; nothing opens
        pick(leave.binding.tvEndTime, 1, 9);
        AppRun.tap(leave.binding.btnCancel);
        assertEquals("开始时间不能大于结束时间", MyCourseOrderTest.toastText());
        // An end equal to the start: the same day and hour.
        pick(leave.binding.tvEndTime, 2, 9);
        AppRun.tap(leave.binding.btnConfirm);
        assertEquals("开始时间不能等于结束时间", MyCourseOrderTest.toastText());
        // None of the refused taps started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // An end three hours after the start on the same day passes.
        pick(leave.binding.tvEndTime, 2, 12);
        AppRun.tap(leave.binding.btnConfirm);
        confirm();
        // With no photo, no upload service was started and the request went in directly.
        assertNull(uploadStarted());
        assertTrue(leave.isFinishing());
        // The new leave is the second ST01 record in store order, after the seeded one.
        JSONObject saved = run.server.store.all("studentLeaves", "StudentID", "ST01").get(1);
        assertTrue(saved.getString("LeaveEndTime").endsWith(" 12:00:00"));
        // Without a photo, Files is saved as an empty string.
        assertEquals("", saved.getString("Files"));
    }
}
