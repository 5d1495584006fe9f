package online.pelviro.qxt.module_teacher;

import online.pelviro.qxt.AppRun;
import online.pelviro.qxt.module_teacher.activity.TeacherMainActivity;

/** Test support for the teacher's screens: the app started to the teacher home with a saved teacher login. */
final class TeacherRun {
    private TeacherRun() {
    }

    static TeacherMainActivity startHome(AppRun run, String phone) throws Exception {
        run.saveLogin(phone, "Age_Ins_Teacher");
        TeacherMainActivity home = (TeacherMainActivity) AppRun.startApp();
        AppRun.settle();
        // the first run's guide covers the home until its four pages are tapped through
        for (int i = 0; i < 4; i++) {
            AppRun.tap(home.binding.ivGuidance);
        }
        if (home.binding.ivGuidance.isShown()) {
            throw new AssertionError("the guide stays after its last page");
        }
        return home;
    }
}
