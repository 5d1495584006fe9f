package online.pelviro.qxt.module_parent;

/**
 * 应用模块 BuildConfig
 */
public final class BuildConfig {
}
