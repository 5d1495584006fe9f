package online.pelviro.qxt;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "online.pelviro.qxt";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 242;
  public static final String VERSION_NAME = "2.4.2";
}
