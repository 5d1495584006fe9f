package online.pelviro.qxt.module_teacher;

/**
 * @className: BuildConfig
 */

public final class BuildConfig {
}
