package io.dcloud.H5B788FC4;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.dcloud.H5B788FC4";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "driver";
  public static final int VERSION_CODE = 205028;
  public static final String VERSION_NAME = "2.5.28";
  public static final String FILEPROVIDER = "io.dcloud.H5B788FC4.fileProvider";
}
