package com.callatro.gallavio.pro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.callatro.gallavio.pro.synonor";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.1";
  public static final int VERSION_CODE = 1020180;
}
