package com.alrivia.business.voiceplayer;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.alrivia.business.voiceplayer";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
  public static final String MANUAL_COVERAGE_BRANCH = "feature-4.4.5";
  public static final String MANUAL_COVERAGE_COMMIT = "3b5509a";

  public static final int BUILD_ENV = 0;
  public static final String UNIT_TEST_API = "http://203.0.113.10:8082/api/";
  public static final String UNIT_TEST_MOCK_URL = "http://203.0.113.10:8082/tcpmock/";
  public static final String VERSION_NAME = "4.4.6.0";
  public static final String VERSION_CODE = "44600";
  public static final String DISCOVER_TYPE_APP = "1";
}
