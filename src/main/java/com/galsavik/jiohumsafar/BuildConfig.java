package com.galsavik.jiohumsafar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galsavik.jiohumsafar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "6.5.2";
  public static final boolean IS_ONLINE_SDK = true;
  public static final boolean USE_CUSTOM_SCHEMES = true;
}
