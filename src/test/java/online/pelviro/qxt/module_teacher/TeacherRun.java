package online.pelviro.qxt.module_teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.common_base.push.service.TcpService;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;

/** Test support for the teacher's screens: the app started to the teacher home with a saved teacher login. */
final class TeacherRun {
    private TeacherRun() {
    }

    /**
     * The push service the home binds, as the system would hand it over (Robolectric does not bind services by
     * itself), then the app's start with the teacher's login saved.
     */
    static TeacherMainActivity startHome(AppRun run, String phone) throws Exception {
        run.saveLogin(phone, "Age_Ins_Teacher");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TcpService.class);
        TcpService service = Robolectric.setupService(TcpService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, TcpService.class), service.onBind(intent));
        Activity home = AppRun.startApp();
        AppRun.settle();
        return (TeacherMainActivity) home;
    }
}
