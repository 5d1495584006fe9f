/*
 * Checks the teaching plans of a coming lesson and the achievement requirements page. openPlans
 * reaches L0105 through the same daily page helper PrepareAndEvaluateTest uses and opens its plan
 * list. A download saves the file to the download directory and a FileDB row in LitePal. When the
 * server store lacks the file, the download fails with no file and no row, and it can be tried
 * again. Each test starts and stops its own AppRun.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.activity.AgentWebActivity;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.entity.FileDB;
import online.pelviro.qxt.common_base.entity.TaskModel;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.module_main.Device;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.activity.TeachingPlanManagePlatformListActivity;
import online.pelviro.qxt.module_teacher.fragment.SchoolTeachingFragment;

/** T9: a coming lesson's teaching plans downloaded and opened from the saved copy; a failed download; the achievement requirements. */
@RunWith(RobolectricTestRunner.class)
public class TeachingPlanTest {
    /**
     * Set anew before every test by setUp.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        // Stops the run started in setUp.
        run.stop();
    }

    /** The plan list of the coming lesson L0105, opened from its lesson page in preparation mode. */
    private TeachingPlanManagePlatformListActivity openPlans() throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        // State 0 two days ahead puts L0105 at row 0, as asserted in PrepareAndEvaluateTest.
        TeachingTest.clickRow(PrepareAndEvaluateTest.dailyPage(home, 0, 2).binding.recyclerView, 0);
        CourseInformationActivity lesson = (CourseInformationActivity) AppRun.next();
        AppRun.settle();
        // The lesson must show its plans as uploaded before the plan list is opened.
        assertEquals("已上传", lesson.binding.tvStatusUploadTeachingPlan.getText().toString());
        AppRun.tap(lesson.binding.llUploadTeachingPlan);
        TeachingPlanManagePlatformListActivity plans = (TeachingPlanManagePlatformListActivity) AppRun.next();
        AppRun.settle();
        AppRun.screen(plans, "t9_plans");
        return plans;
    }

    /**
     * Finds a view by id inside a list row, using the row lookup shared with OutcomeUploadTest.
     */
    private static View button(TeachingPlanManagePlatformListActivity plans, int row, int id) {
        return OutcomeUploadTest.row(plans.binding.recycleView, row).findViewById(id);
    }

    @Test
    public void downloadAPlanAndOpenIt() throws Exception {
        TeachingPlanManagePlatformListActivity plans = openPlans();
        // The lesson has two plans, and the first is the text file downloaded below.
        assertEquals(2, plans.planList.size());
        assertEquals("色彩的认识教案.txt", plans.planList.get(0).getFileName());
        assertEquals("王芳", plans.planList.get(0).getTeacherUserName());
        assertEquals(View.GONE, plans.binding.llEmpty.getVisibility());

        // not downloaded yet: a tap on the row has no copy to open
        TeachingTest.clickRow(plans.binding.recycleView, 0);
        assertEquals("文件下载失败，请退出重试", Device.toast());

        // After the download settles, the file is expected under the download directory with the
        // plan's own file name.
        AppRun.tap(button(plans, 0, R.id.iv_download));
        AppRun.settle();
        File saved = new File(FilePathUtils.getDownloadDir(plans), "色彩的认识教案.txt");
        assertTrue(saved.exists());
        assertEquals(TaskModel.SUCCESS, plans.planList.get(0).status);
        AppRun.screen(plans, "t9_plans_downloaded");
        // The LitePal FileDB row keyed by fileId records the downloaded file's real name.
        assertEquals("色彩的认识教案.txt", LitePal.where("fileId=?", "F030").findFirst(FileDB.class).getRealFileName());
        // assertNotEquals accepts either GONE or INVISIBLE for the download and cancel buttons
        // once the file is saved.
        assertNotEquals(View.VISIBLE, button(plans, 0, R.id.iv_download).getVisibility());
        assertNotEquals(View.VISIBLE, button(plans, 0, R.id.iv_cancel).getVisibility());

        // the saved copy is handed to the document reader: no failure toast this time
        ShadowToast.reset();
        TeachingTest.clickRow(plans.binding.recycleView, 0);
        assertEquals(null, Device.toast());
        // the other plan is still to be downloaded
        assertEquals(View.VISIBLE, button(plans, 1, R.id.iv_download).getVisibility());
    }

    @Test
    public void aPlanWhoseFileIsGoneFailsAndCanBeTriedAgain() throws Exception {
        TeachingPlanManagePlatformListActivity plans = openPlans();
        // The file record is kept so it can be put back below. Removing it from the store's files
        // list leaves the second plan with nothing to download.
        com.alibaba.fastjson.JSONObject file = run.server.store.file("F031");
        run.server.store.list("files").remove(file);
        AppRun.tap(button(plans, 1, R.id.iv_download));
        AppRun.settle();
        // A failed download leaves no partial file and no FileDB row.
        assertEquals(TaskModel.FAILED, plans.planList.get(1).status);
        assertFalse(new File(FilePathUtils.getDownloadDir(plans), "色彩的认识课件.pdf").exists());
        assertEquals(null, LitePal.where("fileId=?", "F031").findFirst(FileDB.class));
        // a failed plan shows its download button again, without progress
        assertEquals(View.VISIBLE, button(plans, 1, R.id.iv_download).getVisibility());
        // The progress bar is not visible after the failure, alongside the download button showing
        // again.
        assertNotEquals(View.VISIBLE, button(plans, 1, R.id.horizonProgressBar).getVisibility());

        // With the same record back in the store, a second tap on the failed row downloads the
        // file.
        run.server.store.list("files").add(file);
        AppRun.tap(button(plans, 1, R.id.iv_download));
        AppRun.settle();
        assertEquals(TaskModel.SUCCESS, plans.planList.get(1).status);
        assertTrue(new File(FilePathUtils.getDownloadDir(plans), "色彩的认识课件.pdf").exists());
    }

    @Test
    public void achievementRequirementsOpenInTheWebPage() throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        // Child 1 of the tab bar selects the school teaching tab, which is item 1 of the home
        // pager.
        AppRun.tap(home.binding.mTabBar.getChildAt(1));
        AppRun.settle();
        SchoolTeachingFragment teaching = (SchoolTeachingFragment)
                ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(1);
        // Row 1 of the teaching list opens a lesson page whose photo requirement button is used
        // below.
        TeachingTest.clickRow(teaching.binding.recyclerView, 1);
        CourseInformationActivity lesson = (CourseInformationActivity) AppRun.next();
        AppRun.settle();
        AppRun.tap(lesson.binding.btnPhotoRequirement);
        // The web page is checked only through its launch intent: the target class, title and url
        // extras.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("拍摄要求", page.getStringExtra("title"));
        assertEquals("https://platform.example/Platform/achievements/index.html", page.getStringExtra("url"));
    }
}
