package online.pelviro.qxt.module_tour_teacher;

public final class BuildConfig {
}
