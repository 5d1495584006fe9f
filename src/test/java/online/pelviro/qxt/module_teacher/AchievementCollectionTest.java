/*
 * Seeds two outcomes for lesson L0101 through OutcomeUploadTest.outcome, then reaches the
 * achievement collection from the personal centre's 我的成果 by way of the course and lesson tree. Row
 * 0 of the tree expands the class and row 1 opens its lesson. The test checks the type list, that
 * tapping a photo starts the picture library's external preview, and that tapping an audio writes
 * it into the app's music folder and plays it in AudioPlayDialog. The player's media info must be
 * registered for the target path before the tap, because the dialog prepares the file as soon as
 * it opens.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherAchievementCollectionActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherCourseAndLessonListActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.dialog.AudioPlayDialog;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;

/** T11: a lesson's achievement collection from 我的成果: a photo previewed full screen, an audio downloaded and played. */
@RunWith(RobolectricTestRunner.class)
public class AchievementCollectionTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void previewAPhotoAndPlayAnAudio() throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        // AT01 is shown later as type row 0 (课堂照片) and AT03 is read from type row 2, the audio
        // row.
        OutcomeUploadTest.outcome(run, "AT01", "黑板.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        OutcomeUploadTest.outcome(run, "AT03", "合唱.m4a", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});

        AppRun.tap(home.binding.mTabBar.getChildAt(2));
        AppRun.settle();
        PersonalCenterFragment me = (PersonalCenterFragment)
                ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(2);
        AppRun.tap(me.binding.tvMyAchievement);
        TeacherCourseAndLessonListActivity list = (TeacherCourseAndLessonListActivity) AppRun.next();
        AppRun.settle();
        // The first click expands the class node, which makes its first lesson row 1; the second
        // click opens that lesson.
        TeachingTest.clickRow(list.binding.rvList, 0);
        TeachingTest.clickRow(list.binding.rvList, 1);
        TeacherAchievementCollectionActivity collection = (TeacherAchievementCollectionActivity) AppRun.next();
        AppRun.settle();
        assertEquals("我的成果", collection.titleBar.titleText.getText().toString());
        RecyclerView types = collection.binding.recyclerView;
        // Four type rows are listed although only AT01 and AT03 were seeded.
        assertEquals(4, collection.achievementAdapter.getData().size());
        assertEquals("课堂照片", ((TextView) OutcomeUploadTest.row(types, 0).findViewById(R.id.tv_achievement_type)).getText().toString());
        AppRun.screen(collection, "t11_collection");

        // the photo opens full screen
        RecyclerView photos = OutcomeUploadTest.row(types, 0).findViewById(R.id.recyclerView);
        AppRun.tap(OutcomeUploadTest.row(photos, 0));
        AppRun.settle();
        Intent preview = shadowOf(collection).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", preview.getComponent().getClassName());

        // the audio is fetched into the music folder and plays in the player dialog
        File music = new File(FilePathUtils.getMusicDir(collection), "合唱.m4a");
        // MediaInfo(65000, 0) gives a 65000 ms duration with no preparation delay, so the total
        // time reads 01:05 (65 s is 1 min 5 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        RecyclerView audios = OutcomeUploadTest.row(types, 2).findViewById(R.id.recyclerView);
        AppRun.tap(OutcomeUploadTest.row(audios, 0));
        AppRun.settle();
        // 12 bytes is the length of the seeded audio array, so the whole file was written.
        assertEquals(12, music.length());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AudioPlayDialog);
        AudioPlayDialog player = (AudioPlayDialog) dialog;
        // 50 ms of main-looper time lets the posted prepare and start callbacks run before
        // isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("合唱.m4a", ((TextView) player.findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals("01:05", player.totalTimeView.getText().toString());
        AppRun.screen(player.getWindow().getDecorView(), "t11_audio_player");

        // pause
        AppRun.tap(player.playPauseButton);
        assertTrue(!player.mediaPlayer.isPlaying());
    }
}
