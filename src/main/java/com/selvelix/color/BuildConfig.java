package com.selvelix.color;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvelix.color";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 150;
  public static final String VERSION_NAME = "1.5.0";
}
