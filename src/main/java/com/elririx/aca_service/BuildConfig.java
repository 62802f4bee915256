package com.elririx.aca_service;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.elririx.aca_service";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2106241528;
  public static final String VERSION_NAME = "1.0";
  public static final int DEBUG_LEVEL = 0;
  public static final String LIBRARY_PACKAGE_NAME = "com.elririx.aca_service";
}
