package com.zenvivo.b2c.android.common_logger;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenvivo.b2c.android.common_logger";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String MANUAL_COVERAGE_COMMIT = "19e5f26";
  public static final String MANUAL_COVERAGE_BRANCH = "feature_tlh_20210609_FUA1223_Logger";
  public static final String UNIT_TEST_MOCK_URL = "";
  public static final String UNIT_TEST_API = "";
}
