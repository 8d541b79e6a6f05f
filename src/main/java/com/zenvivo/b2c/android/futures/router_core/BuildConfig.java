package com.zenvivo.b2c.android.futures.router_core;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenvivo.b2c.android.futures.router_core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String UNIT_TEST_API = "";
  public static final String UNIT_TEST_MOCK_URL = "";
  public static final String MANUAL_COVERAGE_COMMIT = "6e2ee18";
  public static final String MANUAL_COVERAGE_BRANCH = "zhsh_FUA_4505_support_futures";
}
