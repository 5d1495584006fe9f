package online.pelviro.qxt.module_class_teacher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
