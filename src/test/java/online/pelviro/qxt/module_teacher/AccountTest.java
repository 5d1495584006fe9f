/*
 * Drives the teacher app from the home screen's third tab to the account page, then through the
 * head-image screen's bottom sheet into the gallery picker. The test feeds a cropped picture back
 * as the picker's result and checks that the server now returns exactly those bytes as the head
 * photo. A fresh AppRun is started before each test and stopped after it, so no state carries
 * between tests. The static shows helper checks a view tree for an exact text and backs the
 * account-row assertions.
 */
package online.pelviro.qxt.module_teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherAccountActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherHeadImgShowActivity;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt.module_teacher.fragment.PersonalCenterFragment;

/** T12: the account seen from the personal centre; the head image replaced from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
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

    @Test
    public void accountAndHeadImageFromGallery() throws Exception {
        TeacherMainActivity home = TeacherRun.startHome(run, "13800000002");
        AppRun.tap(home.binding.mTabBar.getChildAt(2));
        AppRun.settle();
        // The fragment is read from the pager's adapter at index 2, the same index as the tab
        // tapped above.
        PersonalCenterFragment me = (PersonalCenterFragment)
                ((MyFragmentAdapter<?>) home.binding.mViewPager.getAdapter()).getItem(2);
        AppRun.screen(me.binding.getRoot(), "t13_personal_centre");
        AppRun.tap(me.binding.tvTeacherAccount);
        TeacherAccountActivity account = (TeacherAccountActivity) AppRun.next();
        AppRun.settle();
        assertTrue(shows(account.binding.tvTeacherName, "王芳"));
        // each row carries its caption beside the value
        assertTrue(shows(account.binding.tvTeacherName, "姓名"));
        AppRun.screen(account, "t12_account");

        AppRun.tap(account.binding.tvTeacherImage);
        TeacherHeadImgShowActivity head = (TeacherHeadImgShowActivity) AppRun.next();
        AppRun.settle();
        // Camera and storage permissions are granted before the sheet's buttons are used, so the
        // app's permission checks pass when it launches the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.screen(head, "t12_head_image");
        AppRun.tap(head.titleBar.rightImage);
        AppRun.settle();
        AppRun.screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "t12_head_sheet");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_select_photo));
        AppRun.settle();
        // The picker is started for a result, so its intent is read from the activity's for-result
        // queue; its class must come from the picture selector library's package.
        Intent gallery = shadowOf(head).getNextStartedActivityForResult().intent;
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // An 8×8 ARGB bitmap compressed as PNG at quality 100 gives a real image file in the cache
        // dir.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // The file is marked as cut, and the same path serves as both the original and the cut
        // path, so whichever path the app reads gives these bytes.
        media.setCut(true);
        media.setCutPath(png.getPath());
        media.setMimeType("image/png");
        // putIntentResult builds the extras the selector itself returns, so onActivityResult
        // receives RESULT_OK as if the gallery had answered.
        shadowOf(head).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppRun.settle();
        // The head screen finishes once the chosen image has been handled.
        assertTrue(head.isFinishing());

        // The server is asked for the head photo with the logged-in user's id and token; its Data
        // field is Base64, decoded and compared byte for byte with the written PNG.
        JSONObject body = new JSONObject();
        body.put("userId", AccountUtils.getInstance().getUserId());
        body.put("token", AccountUtils.getInstance().getUserToken());
        String photo = run.call("UsersManage", "Get_HeaderPhotoUrl", body).getString("Data");
        assertArrayEquals(Files.readAllBytes(png.toPath()), Base64.getDecoder().decode(photo));
    }

    /**
     * Depth-first: a TextView matches only on its exact full text, a ViewGroup recurses through
     * its children in order, and any other view, or no match anywhere, gives false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
