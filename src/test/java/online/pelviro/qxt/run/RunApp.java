/*
 * Runs one activity of the app inside a Robolectric sandbox from a plain main method. It does this
 * by handing the one-test class Session to JUnitCore, so that RobolectricTestRunner builds the
 * Android environment. main passes the optional activity name on through a system property.
 * Session.run starts that activity, idles the main looper and prints the view tree through dump.
 * It then draws the decor view, plus any showing dialog centered over a dimmed backdrop, into a
 * single PNG. The process exits with status 0 when the test passed and 1 otherwise.
 */
package online.pelviro.qxt.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric outside of a test run: the application from the manifest, then its
 * launcher activity; prints the view tree and saves the screen as PNG, with a dialog that shows over it.
 *
 * <pre>mvn -q test-compile exec:java [-Dexec.args=online.pelviro.qxt.SomeActivity]</pre>
 *
 * <p>With no argument it starts the manifest's launcher activity.
 */
public final class RunApp {
    private RunApp() {}

    public static void main(String[] args) {
        // Robolectric then instruments its android-all jars while loading instead of using
        // pre-instrumented ones; the property must be set before JUnitCore starts the runner.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) {
            // JUnitCore creates the test class itself and cannot pass arguments, so the activity
            // name reaches Session.run only through this property.
            System.setProperty("runapp.activity", args[0]);
        }
        // Failures are not thrown here: each one is collected in the Result, and its stack trace
        // is printed before the exit code is chosen.
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "app ran" : "app failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes draw() produce real pixels. The qualifiers give a 360x640 dp screen at
     * xhdpi, a scale of 2, so the decor view and the PNG come out as 720x1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Session {
        @Test
        public void run() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            // The manifest must declare a launcher activity even when an activity is named,
            // because this intent is reused and only re-targeted by setClassName.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            String name = System.getProperty("runapp.activity", launch.getComponent().getClassName());
            launch.setClassName(app, name);
            System.out.println("activity: " + name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup()) {
                // Runs tasks posted to the main thread during setup, such as posts from onCreate
                // or onResume and dialogs shown late, so the dump and the drawing see their
                // results.
                shadowOf(Looper.getMainLooper()).idle();
                View decor = controller.get().getWindow().getDecorView();
                dump(decor, "");
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                decor.draw(canvas);
                // Only the most recently created dialog is drawn, and only if it is still showing.
                // It is centered over the screen: a 600-pixel-wide dialog on the 720-pixel screen
                // is shifted right by (720 - 600) / 2 = 60.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    View dialogDecor = dialog.getWindow().getDecorView();
                    System.out.println("dialog: " + dialog.getClass().getName());
                    dump(dialogDecor, "  ");
                    // Draws black at alpha 0x99 (about 60%) over the activity pixels already in
                    // the bitmap, before the dialog is drawn on top.
                    canvas.drawColor(0x99000000);
                    canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                            (decor.getHeight() - dialogDecor.getHeight()) / 2f);
                    dialogDecor.draw(canvas);
                }
                // The path is relative to the working directory unless screenshot.dir is set, and
                // every run overwrites the same screen.png.
                File file = new File(System.getProperty("screenshot.dir", "target/run"), "screen.png");
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen: " + file.getAbsolutePath());
            }
        }

        /**
         * Prints the tree depth first, one line per view, indented two spaces per level, as in:
         * TextView #title "Hello" [720x96].
         */
        private static void dump(View view, String indent) {
            String id = "";
            if (view.getId() != View.NO_ID) {
                try {
                    // Ids that have no resource entry, such as generated ones, make
                    // getResourceEntryName throw Resources.NotFoundException, a RuntimeException;
                    // they are then printed in hex.
                    id = view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException generatedId) {
                    id = Integer.toHexString(view.getId());
                }
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text
                    + " [" + view.getWidth() + "x" + view.getHeight() + "]");
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    dump(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
