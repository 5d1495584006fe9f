package online.pelviro.qxt.filedown;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
