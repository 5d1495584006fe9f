package online.pelviro.qxt.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.activity.PictureShowActivity;
import online.pelviro.qxt.common_base.activity.TencentFileShowActivity;
import online.pelviro.qxt.common_base.entity.FileDB;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.service.ClearAppFileService;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;

/**
 * C2, C4, C5: a picture full screen from the place that shows it  (the teacher's certificate on the account page), a
 * document screen, and the cleaning of old files that the role main screens start.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        run.saveLogin("13800000002", "Age_Ins_Teacher");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void certificatePictureFullScreen() {
        run.server.store.find("teacherProfiles", "TeacherID", "T01").put("CertificateF", "F003");
        Activity main = AppRun.startApp();
        AppRun.settle();
        AppRun.tab(main, 2, PersonalCenterFragment.class).binding.tvTeacherAccount.performClick();
        TeacherAccountActivity account = (TeacherAccountActivity) AppRun.next();
        AppRun.settle();
        account.binding.ivIdPhoto1.performClick();
        PictureShowActivity picture = (PictureShowActivity) AppRun.next();
        assertEquals(NetUtils.getInstance().getFileDownloadUrl("F003"), picture.imgUrl);
        // a tap on the picture closes it
        picture.binding.iv.performClick();
        assertTrue(picture.isFinishing());

        // no back side: nothing opens
        account.binding.ivIdPhoto2.performClick();
        assertNull(AppRun.next());
    }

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
        File old = file(new File(root, "Download"), "old.pdf", 16);
        File recent = file(new File(root, "Download"), "recent.pdf", 14);
        File kept = file(new File(root, "system"), "kept.pdf", 30);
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
        do {
            clean = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (clean != null && !ClearAppFileService.class.getName().equals(clean.getComponent().getClassName()));
        assertNotNull(clean);
        Robolectric.buildService(ClearAppFileService.class, clean).create().get().onHandleIntent(clean);

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertTrue(kept.exists());
        assertNull(LitePal.where("fileId=?", "old.pdf").findFirst(FileDB.class));
        assertNotNull(LitePal.where("fileId=?", "recent.pdf").findFirst(FileDB.class));
    }
    /** Nothing in this build opens /common/tencent_file_show, so it is opened as its route would be. */
    @Test
    public void documentScreenShowsASavedFileInTheReader() throws Exception {
        AppRun.startApp();
        File doc = file(new File(FilePathUtils.getFilesDir(RuntimeEnvironment.getApplication()), "Download"), "课表.docx", 0);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common/tencent_file_show")
                .withString("title", "课表").withString("filePath", doc.getPath()).navigation();
        TencentFileShowActivity shown = (TencentFileShowActivity) AppRun.next();
        assertEquals("课表", shown.titleBar.titleText.getText().toString());
        assertEquals(shown.readerView, shown.binding.rlContainer.getChildAt(0));
        shown.titleBar.titleLeftLayout.performClick();
        assertTrue(shown.isFinishing());
    }
}
