package com.elririx.aca_regus;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.elririx.access_control_app_regus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aca";
  public static final int VERSION_CODE = 2106241528;
  public static final String VERSION_NAME = "1.0.14";
}
