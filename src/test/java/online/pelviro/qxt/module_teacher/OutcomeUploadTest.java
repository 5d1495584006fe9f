/*
 * Exercises the outcome upload screens opened from a lesson page's achievement grid. Photos are
 * added through the picture library and a video through a recorder result; audio is recorded with
 * RecordService, then played, renamed, deleted and uploaded. The second test covers a closed type,
 * an audio list that already holds three uploads, a lesson not yet begun and a stopped lesson.
 * openType builds each upload screen with Robolectric from the intent the grid started, and back
 * tears it down again through the controller. The static helpers are also used by other tests, and
 * server-side effects are checked by counting the store's teachingResults records.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zlw.main.recorderlib.recorder.RecordService;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.Pictures;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.Device;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadPhotoActivity;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadVideoActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.fragment.SchoolTeachingFragment;

/** T10: a finished lesson's outcomes: photos and a video added and uploaded; audio recorded, played, renamed, deleted, uploaded. */
@RunWith(RobolectricTestRunner.class)
public class OutcomeUploadTest {
    /**
     * The app run for the current test; setUp replaces it and tearDown stops it.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The teaching tab of the teacher's home, from the app's start. */
    static SchoolTeachingFragment teachingTab(AppRun run) throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        AppRun.tap(home.binding.mTabBar.getChildAt(1));
        AppRun.settle();
        // Camera and microphone permissions are granted up front, so the photo and record paths
        // pass the app's permission checks later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        return (SchoolTeachingFragment) ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(1);
    }

    /** The lesson page (teaching mode) of a lesson on the day today + days, chosen in the tab's calendar. */
    static CourseInformationActivity lessonPage(SchoolTeachingFragment teaching, int days, String lessonId) {
        // The calendar's d is given the year, the 1-based month and the day of today + days; -7
        // selects the same weekday a week ago.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        teaching.binding.calendarView.d(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        AppRun.settle();
        // The rows are scanned for lessonId with no upper bound, so an id missing from the day's
        // list ends in an exception from get.
        int row = 0;
        while (!lessonId.equals(((LessonsExByTeacher) teaching.adapter.getData().get(row)).getLessonID())) {
            row++;
        }
        TeachingTest.clickRow(teaching.binding.recyclerView, row);
        CourseInformationActivity lesson = (CourseInformationActivity) AppRun.next();
        AppRun.settle();
        return lesson;
    }

    /** Uploads a file and links it to lesson L0101 as an outcome of the type, as the upload screens do. */
    static void outcome(AppRun run, String typeId, String name, byte[] bytes) throws Exception {
        // This uses the logged-in user's token, so it must be called after TeacherRun.startHome.
        String token = AccountUtils.getInstance().getUserToken();
        JSONObject upload = new JSONObject();
        upload.put("fileName", name);
        upload.put("fileContent", Base64.getEncoder().encodeToString(bytes));
        upload.put("token", token);
        // UploadFile receives the content as Base64 and returns the new file id in Data, which
        // Insert_TeachingResults then links to L0101 for teacher T01.
        String fileId = run.call("CommonManage", "UploadFile", upload).getString("Data");
        JSONObject item = new JSONObject();
        item.put("LessonID", "L0101");
        item.put("AchievementTypeID", typeId);
        item.put("TeacherID", "T01");
        item.put("FileID", fileId);
        JSONArray items = new JSONArray();
        items.add(item);
        JSONObject insert = new JSONObject();
        insert.put("items", items);
        insert.put("token", token);
        assertEquals(0, run.call("TeacherTeachingManage", "Insert_TeachingResults", insert).getIntValue("ErrCode"));
    }

    /** Taps an achievement type of the lesson page and returns the upload screen it opens. */
    static ActivityController<?> openType(CourseInformationActivity lesson, int position) throws Exception {
        GridView grid = lesson.binding.gridView;
        // the type shows on the page (the tap on a cell reaches the grid's item listener)
        AppRun.tap(grid.getChildAt(position));
        grid.performItemClick(grid.getChildAt(position), position, position);
        AppRun.settle();
        // The started intent is read from the application shadow, and its class is loaded by name
        // and built with setup, which runs create, start and resume.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<?> controller = Robolectric.buildActivity(page, intent).setup();
        AppRun.settle();
        return controller;
    }

    /** The title bar's back: the screen finishes and the system destroys it. */
    static void back(ActivityController<?> page) {
        ((BaseViewBindingActivity<?>) page.get()).titleBar.titleLeftLayout.performClick();
        // After the click the activity is only finishing; the controller's pause, stop and destroy
        // complete its lifecycle so it does not stay resumed.
        AppRun.settle();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
    }

    static View row(RecyclerView list, int position) {
        // Idling the main looper first lets pending adapter updates and layout run, so the holder
        // for the position exists.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view under root showing the text. */
    static View withText(View root, String text) {
        // Returns the first match in depth-first order, or null when nothing under root has that
        // exact text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps an item of a row's swipe menu (the clickable parent of its title). */
    static void swipeMenu(RecyclerView list, int position, String title) {
        View item = withText(row(list, position), title);
        // The title's own TextView may have no click listener, so the loop climbs to the nearest
        // ancestor that has one.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppRun.settle();
    }

    /** The next start of the service that the app asked for (earlier starts of other services passed over). */
    static Intent started(Class<?> service) {
        Intent intent;
        // Intents for other services are taken off the queue and dropped, so they are gone for
        // later calls.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The system runs the upload service the app started, as it does on a device. */
    static void runRecorder() {
        Intent intent = started(RecordService.class);
        // A create followed by one startCommand (flags 0, start id 1) hands the service the single
        // command the app just sent; record calls this once to start and once to stop.
        Robolectric.buildService(RecordService.class, intent).create().startCommand(0, 1);
    }

    /** Records for a moment with the record button: start, let the microphone run, stop (or let the 60 s run out). */
    static AudioMedia record(LessonOutcomeUploadAudioActivity audio, boolean untilTimeUp) throws InterruptedException {
        // The list's size before recording is the index at which the new recording is expected.
        int before = audio.adapter.mediaList.size();
        int[] wave = audio.binding.voiceWaveView.waveHeights;
        audio.binding.btRecord.performClick();
        runRecorder();
        // the waveform follows the microphone
        for (int i = 0; i < 100 && audio.binding.voiceWaveView.waveHeights == wave; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(audio.binding.voiceWaveView.waveHeights != wave);
        assertEquals(View.VISIBLE, audio.binding.llRecord.getVisibility());
        // 01:00 is the start of a 60-second countdown.
        assertEquals("01:00", audio.binding.tvRecordTime.getText().toString());
        assertTrue(audio.binding.btRecord.animationRunning);
        Thread.sleep(100);
        if (untilTimeUp) {
            // 60 s of looper time lets the countdown reach 00:00, and the screen stops recording
            // on its own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals("00:00", audio.binding.tvRecordTime.getText().toString());
            assertFalse(audio.recording);
        } else {
            audio.binding.btRecord.performClick();
        }
        runRecorder();
        // After the stop command, up to 20 settle passes give the finished file time to appear in
        // the list.
        for (int i = 0; i < 20 && audio.adapter.mediaList.size() == before; i++) {
            AppRun.settle();
        }
        assertEquals(View.GONE, audio.binding.llRecord.getVisibility());
        assertFalse(audio.binding.btRecord.animationRunning);
        assertEquals(before + 1, audio.adapter.mediaList.size());
        return audio.adapter.mediaList.get(before);
    }

    static File file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** The stand-in's outcome records of a lesson and achievement type. */
    static int results(AppRun run, String lessonId, String typeId) {
        // Counts records whose LessonID and AchievementTypeID both match.
        int n = 0;
        for (Object o : run.server.store.list("teachingResults")) {
            JSONObject r = (JSONObject) o;
            n += lessonId.equals(r.getString("LessonID")) && typeId.equals(r.getString("AchievementTypeID")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void photosVideoAndAudioOfAFinishedLesson() throws Exception {
        // A week ago, L0101 is a finished lesson, so its outcome section is shown.
        CourseInformationActivity lesson = lessonPage(teachingTab(run), -7, "L0101");
        assertEquals(View.VISIBLE, lesson.binding.llCoursePhoto.getVisibility());

        // 课堂照片: two photos from the camera, then 上传
        ActivityController<?> page = openType(lesson, 0);
        LessonOutcomeUploadPhotoActivity photos = (LessonOutcomeUploadPhotoActivity) page.get();
        assertEquals("课堂照片", photos.titleBar.titleText.getText().toString());
        assertTrue(photos.canModify);
        AppRun.tap(row(photos.binding.recycler, 0).findViewById(R.id.rl_add_pic));
        AppRun.settle();
        Intent camera = shadowOf(photos).getNextStartedActivity();
        assertTrue(camera.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        Pictures.pick(2);
        AppRun.settle();
        AppRun.screen(photos, "t10_photos");
        assertEquals(View.VISIBLE, photos.titleBar.rightButton.getVisibility());
        photos.titleBar.rightButton.performClick();
        Pictures.runUpload();
        assertEquals(2, photos.photoList.size());
        // The upload stores two AT01 records on the server and hides the upload button.
        assertEquals(2, results(run, "L0101", "AT01"));
        assertEquals(View.GONE, photos.titleBar.rightButton.getVisibility());
        back(page);

        // 课堂视频: one clip from the video recorder
        page = openType(lesson, 1);
        LessonOutcomeUploadVideoActivity videos = (LessonOutcomeUploadVideoActivity) page.get();
        AppRun.tap(row(videos.binding.recycler, 0).findViewById(R.id.rl_add_video));
        AppRun.settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult recorder = shadowOf(videos).getNextStartedActivityForResult();
        // The video recorder is started for a result with request code 9.
        assertEquals(9, recorder.requestCode);
        File clip = file("clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The recorder's result carries the clip's path in the videoPath extra.
        shadowOf(videos).receiveResult(recorder.intent, Activity.RESULT_OK, new Intent().putExtra("videoPath", clip.getPath()));
        AppRun.settle();
        AppRun.screen(videos, "t10_videos");
        videos.titleBar.rightButton.performClick();
        Pictures.runUpload();
        assertEquals(1, videos.networkVideos.size());
        assertEquals(1, results(run, "L0101", "AT02"));
        back(page);

        // 课堂录音: record, play, rename, delete; record again and upload
        page = openType(lesson, 2);
        LessonOutcomeUploadAudioActivity audio = (LessonOutcomeUploadAudioActivity) page.get();
        assertEquals(View.VISIBLE, audio.binding.rlEmpty.getVisibility());
        assertEquals(View.VISIBLE, audio.binding.btRecord.getVisibility());
        AudioMedia first = record(audio, false);
        File recorded = new File(first.getRealPath());
        // Recordings are saved in a Music/Record folder.
        assertTrue(recorded.getParentFile().getPath().endsWith("Music/Record"));
        assertTrue(recorded.length() > 0);
        assertEquals(View.GONE, audio.binding.rlEmpty.getVisibility());
        AudioMedia second = record(audio, true);
        File secondFile = new File(second.getRealPath());

        // A 2000 ms duration shows as 00:02 in the playing row.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorded.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        AppRun.tap(row(audio.binding.recyclerView, 0).findViewById(R.id.ib_play));
        AppRun.settle();
        // The player's data source is the first recording's file.
        assertEquals(DataSource.toDataSource(recorded.getPath()), shadowOf(audio.adapter.audioUtils.mediaPlayer).getDataSource());
        View playing = row(audio.binding.recyclerView, 0);
        assertEquals(View.VISIBLE, playing.findViewById(R.id.ll_play).getVisibility());
        assertEquals("00:02", ((TextView) playing.findViewById(R.id.tv_right_time)).getText().toString());
        AppRun.screen(audio, "t10_audio_playing");

        // renaming the other recording stops the player, and the row that played is redrawn without it
        swipeMenu(audio.binding.recyclerView, 1, "重命名");
        Dialog rename = ShadowDialog.getLatestDialog();
        AppRun.screen(rename.getWindow().getDecorView(), "t10_audio_rename");
        ((EditText) rename.findViewById(R.id.et_file_name)).setText("第二段");
        AppRun.tap(rename.findViewById(R.id.btn_confirm));
        AppRun.settle();
        // -1 means no row is playing.
        assertEquals(-1, audio.adapter.playingPosition);
        assertEquals(View.GONE, row(audio.binding.recyclerView, 0).findViewById(R.id.ll_play).getVisibility());
        assertEquals("第二段.m4a", second.getFileName());
        // Renaming moves the file: the old path is gone, the new real path exists, and the name
        // gets the .m4a suffix.
        assertFalse(secondFile.exists());
        assertTrue(new File(second.getRealPath()).exists());

        swipeMenu(audio.binding.recyclerView, 0, "删除");
        OperationRemindDialog confirm = (OperationRemindDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(confirm.confirmButton);
        AppRun.settle();
        // Deleting row 0 removes the first recording from both the list and the disk.
        assertEquals(1, audio.adapter.mediaList.size());
        assertFalse(recorded.exists());
        AppRun.screen(audio, "t10_audio_list");

        AppRun.tap(audio.titleBar.rightButton);
        Pictures.runUpload();
        assertEquals(1, audio.networkAudioList.size());
        // The remaining local recording has been replaced by a network entry with the same file
        // name, and the earlier AT01 records are unchanged.
        assertTrue(audio.adapter.mediaList.get(0).getIsNetMedia());
        assertEquals(new File(second.getRealPath()).getName(), audio.adapter.mediaList.get(0).getFileName());
        assertEquals(1, results(run, "L0101", "AT03"));
        assertEquals(2, results(run, "L0101", "AT01"));
    }

    @Test
    public void closedUnbegunAndStoppedLessonsAndUploadedAudio() throws Exception {
        SchoolTeachingFragment teaching = teachingTab(run);
        // Three AT03 outcomes are seeded before the lesson page opens, so the audio screen starts
        // with three uploaded items.
        for (String name : new String[]{"一.m4a", "二.m4a", "三.m4a"}) {
            outcome(run, "AT03", name, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        CourseInformationActivity lesson = lessonPage(teaching, -7, "L0101");

        // 作品展示 may be added to for 3 days after the lesson only: a week later the page is read-only
        ActivityController<?> page = openType(lesson, 3);
        LessonOutcomeUploadPhotoActivity closed = (LessonOutcomeUploadPhotoActivity) page.get();
        assertFalse(closed.canModify);
        assertEquals("暂无图片", ((TextView) row(closed.binding.recycler, 0).findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(View.GONE, closed.titleBar.rightButton.getVisibility());
        back(page);

        // three uploaded recordings: no more recording; uploaded audio is renamed on the server and not deleted
        page = openType(lesson, 2);
        LessonOutcomeUploadAudioActivity audio = (LessonOutcomeUploadAudioActivity) page.get();
        assertEquals(3, audio.adapter.mediaList.size());
        // With three uploaded items the record button is hidden and there is nothing left to
        // upload.
        assertEquals(View.INVISIBLE, audio.binding.btRecord.getVisibility());
        assertEquals(View.GONE, audio.titleBar.rightButton.getVisibility());
        assertEquals(View.VISIBLE, row(audio.binding.recyclerView, 0).findViewById(R.id.tv_substitution).getVisibility());
        swipeMenu(audio.binding.recyclerView, 0, "删除");
        assertEquals("已上传的音频不可删除", Device.toast());
        assertEquals(3, audio.adapter.mediaList.size());
        swipeMenu(audio.binding.recyclerView, 0, "重命名");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_file_name)).setText("开场");
        rename.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        assertEquals("开场.m4a", audio.adapter.mediaList.get(0).getFileName());
        // The rename of an uploaded item is also applied to the server's file record.
        assertEquals("开场.m4a", run.server.store.file(audio.adapter.mediaList.get(0).getFileId()).getString("FileName"));
        back(page);

        // today's lesson has not begun: outcomes wait for the class to start
        lesson = lessonPage(teaching, 0, "L0104");
        // The check sits in the grid's item listener, so no cell view is needed; the refusal
        // dialog opens and no activity is started.
        lesson.binding.gridView.performItemClick(null, 0, 0);
        AppRun.settle();
        assertTrue(shows(ShadowDialog.getLatestDialog(), "请在开始上课后再发起成果上传"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a stopped lesson takes no outcomes
        lesson = lessonPage(teaching, 5, "L0106");
        lesson.binding.gridView.performItemClick(null, 0, 0);
        AppRun.settle();
        assertTrue(shows(ShadowDialog.getLatestDialog(), "本节课已停课，无法进行上课相应操作"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static boolean shows(Dialog dialog, String text) {
        // Searches the dialog's decor view, so any text inside the dialog's window counts.
        return withText(dialog.getWindow().getDecorView(), text) != null;
    }
}
