/*
 * Exercises screens shared by the role main screens, each test starting the app through AppRun
 * after a saved teacher login, which one test swaps for a parent login. Screens are reached by
 * tapping entries or by building their ARouter route with the extras a caller would pass, and the
 * resulting intents are read from Robolectric's started-activity and started-service queues. Files
 * written with chosen modification ages check the cleaning service, and a video file plus a result
 * intent take the place of a camera recording. setUp and tearDown create and stop a fresh AppRun
 * per test.
 */
package online.pelviro.qxt.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.activity.PictureShowActivity;
import online.pelviro.qxt.common_base.activity.PictureVideoPlayActivity;
import online.pelviro.qxt.common_base.camera.ui.CameraXVideoActivity;
import online.pelviro.qxt.common_base.custom.DataTimePickerBottomSheetDialog;
import online.pelviro.qxt.common_base.activity.TencentFileShowActivity;
import online.pelviro.qxt.common_base.entity.FileDB;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.service.ClearAppFileService;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;

/**
 * C2-C5: a picture full screen from the teacher's certificate on the account page; recording a video (CameraX, with
 * Robolectric's camera shadows) and playing it full screen from the lesson outcome video screen; the document
 * screen; the cleaning of old files that the role main screens start.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {
    /**
     * Fresh per test; a test may edit its server's store before starting the app.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // Teacher login by default; a test can overwrite it with another saved login before
        // startApp.
        run.saveLogin("13800000002", "Age_Ins_Teacher");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void certificatePictureFullScreen() {
        // Sets the CertificateF field of profile T01 to file F003 before the app starts, so the
        // account page's first photo has a picture; no other certificate field is set.
        run.server.store.find("teacherProfiles", "TeacherID", "T01").put("CertificateF", "F003");
        Activity main = AppRun.startApp();
        AppRun.settle();
        AppRun.tap(AppRun.tab(main, 2, PersonalCenterFragment.class).binding.tvTeacherAccount);
        TeacherAccountActivity account = (TeacherAccountActivity) AppRun.next();
        AppRun.settle();
        AppRun.tap(account.binding.ivIdPhoto1);
        PictureShowActivity picture = (PictureShowActivity) AppRun.next();
        // The picture screen receives the download URL NetUtils builds for the file id, not the id
        // itself.
        assertEquals(NetUtils.getInstance().getFileDownloadUrl("F003"), picture.imgUrl);
        AppRun.screen(picture, "c2_picture");
        // a tap on the picture closes it
        AppRun.tap(picture.binding.iv);
        assertTrue(picture.isFinishing());

        // no back side: nothing opens
        AppRun.tap(account.binding.ivIdPhoto2);
        // With no file behind it, the second photo starts no screen, so AppRun.next gives null.
        assertNull(AppRun.next());
    }

    /**
     * Writes a file holding its own name, creating the directory if needed, and backdates its
     * modification time by whole days; 24L keeps the product in long, as 30 days is 2,592,000,000
     * ms, beyond int range.
     */
    private static File file(File dir, String name, int daysOld) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), name.getBytes("UTF-8"));
        f.setLastModified(System.currentTimeMillis() - daysOld * 24L * 3600 * 1000);
        return f;
    }

    @Test
    public void mainScreenCleansFilesOlderThanFifteenDays() throws Exception {
        File root = new File(FilePathUtils.getFilesDir(RuntimeEnvironment.getApplication()));
        // 16 and 14 days lie on either side of the 15-day limit; kept is older still but sits
        // under system, and the test expects it to survive.
        File old = file(new File(root, "Download"), "old.pdf", 16);
        File recent = file(new File(root, "Download"), "recent.pdf", 14);
        File kept = file(new File(root, "system"), "kept.pdf", 30);
        // Only the two Download files get FileDB rows, so the test can check that the deleted
        // file's row goes and the other row stays.
        for (File f : new File[] {old, recent}) {
            FileDB record = new FileDB();
            record.setFileId(f.getName());
            record.setFileName(f.getName());
            record.setRealFileName(f.getName());
            record.setParentPath(f.getParent());
            record.save();
        }

        assertNotNull(AppRun.startApp());
        Intent clean;
        // Drains started services until the cleaning one, skipping others the main screen started;
        // null means the queue ran out without it.
        do {
            clean = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (clean != null && !ClearAppFileService.class.getName().equals(clean.getComponent().getClassName()));
        assertNotNull(clean);
        // onHandleIntent runs directly on the test thread, so the cleaning has finished when the
        // asserts run.
        Robolectric.buildService(ClearAppFileService.class, clean).create().get().onHandleIntent(clean);

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertTrue(kept.exists());
        // Looked up by fileId, which the setup set to the file name.
        assertNull(LitePal.where("fileId=?", "old.pdf").findFirst(FileDB.class));
        assertNotNull(LitePal.where("fileId=?", "recent.pdf").findFirst(FileDB.class));
    }
    /** The date-time sheet, from the parent's leave form: a day tapped in the month's last row, then a time on the wheels. */
    @Test
    public void dateTimeSheetPicksATappedDayAndTime() throws Exception {
        // Replaces the teacher login so startApp opens the parent main screen.
        run.saveLogin("13800000001", "Parent");
        Activity main = AppRun.startApp();
        AppRun.settle();
        // Fully qualified because the parent module has its own PersonalCenterFragment beside the
        // imported teacher one.
        AppRun.tap(AppRun.tab(main, 2, online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment.class).binding.tvStudentAskForLeave);
        online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity leave =
                (online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity) AppRun.next();
        AppRun.settle();
        AppRun.tap(leave.binding.tvStartTime);
        AppRun.settle();
        // The start-time tap shows the sheet as a dialog, taken here as the latest one shown.
        DataTimePickerBottomSheetDialog sheet = (DataTimePickerBottomSheetDialog) ShadowDialog.getLatestDialog();
        AppRun.screen(sheet.binding.getRoot(), "p11_date_time_sheet");
        View month = sheet.binding.calendarView;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, 10 px in from the calendar's bottom-right corner, tap the
        // last cell of its last row.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, month.getWidth() - 10, month.getHeight() - 10, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, month.getWidth() - 10, month.getHeight() - 10, 0));
        // the Saturday of the month's last week
        Calendar day = Calendar.getInstance();
        // Moves from the month's last day to the Saturday of its week; DAY_OF_WEEK runs from
        // SUNDAY 1 to SATURDAY 7, so a last day on a Wednesday (4) moves forward 3 days, possibly
        // into the next month.
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - day.get(Calendar.DAY_OF_WEEK));

        AppRun.tap(sheet.binding.rbChooseTime);
        AppRun.screen(sheet.binding.getRoot(), "p11_date_time_sheet_time");
        // Each wheel is tapped before its value is set, to 9 and then 30, which the field shows as
        // 09:30.
        AppRun.tap(sheet.binding.wheelHour);
        sheet.binding.wheelHour.setValue(9);
        AppRun.tap(sheet.binding.wheelMinute);
        sheet.binding.wheelMinute.setValue(30);
        AppRun.tap(sheet.binding.rbConfirm);
        // %tF formats the Calendar as year-month-day, and the chosen time follows it.
        assertEquals(String.format("%tF 09:30", day), leave.binding.tvStartTime.getText().toString());
    }

    /** Nothing in this build opens /common/tencent_file_show, so it is opened as its route would be. */
    @Test
    public void documentScreenShowsASavedFileInTheReader() throws Exception {
        AppRun.startApp();
        File doc = file(new File(FilePathUtils.getFilesDir(RuntimeEnvironment.getApplication()), "Download"), "课表.docx", 0);
        // The route is built with the title and file path a caller would pass; the file was
        // written just before with age 0 days.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common/tencent_file_show")
                .withString("title", "课表").withString("filePath", doc.getPath()).navigation();
        TencentFileShowActivity shown = (TencentFileShowActivity) AppRun.next();
        AppRun.screen(shown, "c4_document");
        assertEquals("课表", shown.titleBar.titleText.getText().toString());
        // The reader view must be the container's first child, showing the file went to the
        // reader.
        assertEquals(shown.readerView, shown.binding.rlContainer.getChildAt(0));
        shown.titleBar.titleLeftLayout.performClick();
        assertTrue(shown.isFinishing());
    }
    /**
     * C3 and the video full screen, from the lesson outcome video screen that calls both (opened as the lesson page
     * opens it for a 视频 achievement type). The camera is a device: the recording's result stands in for it.
     */
    @Test
    public void recordAVideoThenPlayItFullScreen() throws Exception {
        AppRun.startApp();
        // The achievement type passed as the route's serializable extra, with the video format and
        // id the lesson page would give.
        online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem type =
                new online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem();
        type.setAchievementTypeID("AT02");
        type.setFormat("视频");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/teacher/lesson_outcome_upload_video")
                .withSerializable("OpenClassAchievementType", type).withString("lessonId", "L0104")
                .withBoolean("isCanModify", true).navigation();
        online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadVideoActivity upload =
                (online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadVideoActivity) AppRun.next();
        AppRun.settle();

        // Camera and audio permissions are granted before the add cell is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        androidx.recyclerview.widget.RecyclerView grid = upload.binding.recycler;
        // The grid is measured and laid out by hand at 1080 by 1920 so its view holders exist;
        // while the list is empty, position 0 holds the add cell.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_add_video).performClick();
        AppRun.settle();
        // The camera opens for a result; the copy of that start in the application queue is
        // drained so the player intent read later is the next one.
        Intent record = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the recording intent so the camera gets the extras the upload screen passed.
        CameraXVideoActivity camera = Robolectric.buildActivity(CameraXVideoActivity.class, record).setup().get();
        AppRun.settle();
        assertEquals(30, camera.maxSecond);
        assertNotNull(camera.cameraProvider);
        // done before anything was recorded: the camera stays open
        camera.titleBar.rightText.performClick();
        assertFalse(camera.isFinishing());
        // the record button shows at a size a finger can tap (no camera is bound here to record with)
        AppRun.screen(camera, "c3_record_video");
        android.view.View recordButton = camera.binding.ivBtnPlay;
        // 48 dp converted to pixels with the display density, so at 2.0 the button must be at
        // least 96 px high; it must also be shown and at least partly on screen.
        assertTrue(recordButton.isShown() && recordButton.getHeight() >= 48 * recordButton.getResources().getDisplayMetrics().density
                && recordButton.getGlobalVisibleRect(new android.graphics.Rect()));

        File video = file(new File(FilePathUtils.getFilesDir(RuntimeEnvironment.getApplication()), "Videos"), "rec.mp4", 0);
        // The file's path comes back as the camera's videoPath result, after which the grid holds
        // one item.
        shadowOf(upload).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("videoPath", video.getPath()));
        assertEquals(1, upload.adapter.getData().size());
        // Laid out again so the holder at position 0 is now the video, whose tap starts the
        // full-screen player with its path.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("videoPath"));
        // The player must set up from that intent without throwing.
        assertNotNull(Robolectric.buildActivity(PictureVideoPlayActivity.class, play).setup().get());
    }
}
