package online.pelviro.qxt.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.module_main.activity.SplashActivity;

/** M1: the app starts to the splash screen and, on a first run, shows the agreement dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void firstRunShowsAgreementDialog() {
        AppRun.freshProcess();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView agree = dialog.findViewById(R.id.btn_confirm);
        assertNotNull(agree);
        assertNotNull(dialog.findViewById(R.id.btn_cancel));
        assertFalse(splash.isFinishing());
    }
}
