/*
 * Holds constants for the logger: defaults used by Log2FileConfig, the inclusive min/max bounds
 * its setters enforce, date formats, the tag and the line separator.
 */
package com.zenvivo.b2c.android.common_logger.config;

import android.text.TextUtils;

/**
 * Logger config
 */
public final class LoggerConfig {

  private LoggerConfig() {

  }

  /**
   * Upper bound paired with MIN_LOG_FILE_COUNT. Setters reject values outside that range.
   */
  public static final int MAX_LOG_FILE_COUNT = 50;

  /**
   * Upper bound in KB for the per-file size, paired with MIN_LOG_FILE_SIZE.
   */
  public static final int MAX_LOG_FILE_SIZE = 500;

  public static final int MAX_LOG_FILE_EXPIRATION_TIME = 7;
  /**
   * Default TAG
   */
  public static final String TAG = "Logger";
  public static final String DEFAULT_LOG_FILE_DIR = "logger";
  public static final String DEFAULT_LOG_FILE_NAME_DATE_FORMAT =
      "yyyyMMddHHmmss";
  public static final String DEFAULT_LOG_FILE_CONTENT_DATE_FORMAT =
      "yyyy-MM-dd HH:mm:ss.SSS ";
  public static final String DEFAULT_LOG_FILE_NAME_PREFIX = "record";
  public static final String DEFAULT_LOG_FILE_EXTENSION = "log";
  public static final int DEFAULT_LOG_FILE_SIZE = 40;
  public static final int DEFAULT_LOG_FILE_COUNT = 30;
  public static final int DEFAULT_LOG_FILE_EXPIRATION_TIME = 2;
  public static final int DEFAULT_STACK_DEPTH = 1;
  public static final int DEFAULT_STACK_OFFSET = 2;
  public static final int MIN_LOG_FILE_SIZE = 10;
  public static final int MIN_LOG_FILE_COUNT = 2;
  /**
   * Bytes per KB. Multiplying a KB setting by it gives bytes, so 40 becomes 40960.
   */
  public static final long KB = 1024;
  /**
   * One day of milliseconds
   */
  public static final long ONE_DAY_IN_MILLISECOND = 24L * 60 * 60 * 1000;
  /**
   * Lower bound paired with MAX_LOG_FILE_EXPIRATION_TIME. Expiry must be between 1 and 7 days
   * inclusive.
   */
  public static final int MIN_LOG_FILE_EXPIRATION_TIME = 1;

  /**
   * Line separator
   */
  public static final String LINE_SEPARATOR =
      TextUtils.isEmpty(System.getProperty("line.separator")) ? "\n"
          : System.getProperty("line.separator");

}
