package online.pelviro.qxt.module_main;

public final class BuildConfig {
}
