package com.taltaro.module_app_sign;

/**
 * to find the class IDE needs to finish compiling first
 * just Make Project (Ctrl + F9)
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_ENV = "dev";
  public static final String COMPILE_TIME = "2022-10-21 16:25";
  public static final String LIBRARY_PACKAGE_NAME = "com.taltaro.module_app_sign";
}
