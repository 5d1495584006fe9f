package online.pelviro.qxt.common_base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
