/*
 * Holds the settings for writing logs to files: an on/off switch, minimum level, target directory,
 * file name prefix, file count, per-file size, expiry in days and the engine that does the
 * writing. The constructor needs an application context and picks a default directory. It tries
 * the app's external files "logger" folder first and otherwise uses a "logger" folder under
 * internal storage. Each setter checks its value against the bounds in LoggerConfig and throws
 * LoggerRuntimeException on a bad value. The prefix setter only logs and ignores an empty value.
 * Setters return this, so calls can be chained.
 */
package com.zenvivo.b2c.android.common_logger.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvivo.b2c.android.common_logger.engine.DefaultLog2FileEngine;
import com.zenvivo.b2c.android.common_logger.engine.ILog2FileEngine;
import com.zenvivo.b2c.android.common_logger.exception.LoggerRuntimeException;
import com.zenvivo.b2c.android.common_logger.util.ActivityLifecycleUtil;
import com.zenvivo.b2c.android.common_logger.util.CheckUtil;

import java.io.File;

/**
 * config log2FileEngine which will write log content into files
 */
public class Log2FileConfig implements ILog2FileConfig {

  /**
   * log switch default close
   */
  private boolean mIsLogSwitchOpened = false;

  /**
   * log level default debug in debug builds, info otherwise
   */
  private int mLogLevel =
      ActivityLifecycleUtil.isAppDebug() ? Log.DEBUG : Log.INFO;

  /**
   * App default log file path
   */
  private String mLogFileDirPath;

  /**
   * log file name first part
   */
  private String mLogFileNamePrefix = LoggerConfig.DEFAULT_LOG_FILE_NAME_PREFIX;

  /**
   * max log file count, default is 30
   */
  private int mMaxLogFileCount = LoggerConfig.DEFAULT_LOG_FILE_COUNT;

  /**
   * each file max allow size, default is 40
   */
  private int mLogFileMaxSize = LoggerConfig.DEFAULT_LOG_FILE_SIZE;

  /**
   * log file will expire in expireDays and then will delete it
   */
  private long mLogFileExpireDays = LoggerConfig.DEFAULT_LOG_FILE_EXPIRATION_TIME;

  /**
   * Replaceable through setLog2FileEngine, which refuses null, so the getter never hands out a
   * null engine.
   */
  private ILog2FileEngine mLog2FileEngine = new DefaultLog2FileEngine();

  /**
   * Configure log file path
   */
  public Log2FileConfig() {
    // Without a context no directory can be resolved, so construction fails outright instead of
    // leaving the path unset.
    Context context = ActivityLifecycleUtil.getApplicationByReflect();
    if (context == null) {
      throw new LoggerRuntimeException(
          "Log2FileConfig configure, can't not get context");
    }

    // getExternalFilesDir can return null when external storage is unavailable, so it is checked
    // before getAbsolutePath is called on it.
    if (CheckUtil.isExternalStorageMounted()
        && context.getExternalFilesDir(LoggerConfig.DEFAULT_LOG_FILE_DIR) != null) {
      mLogFileDirPath =
          context.getExternalFilesDir(LoggerConfig.DEFAULT_LOG_FILE_DIR).getAbsolutePath();
    }

    // Runs when the external path was not set, giving for example "<filesDir>/logger" under the
    // app's internal storage.
    if (TextUtils.isEmpty(mLogFileDirPath)) {
      mLogFileDirPath =
          context.getFilesDir().getAbsolutePath() + File.separator
              + LoggerConfig.DEFAULT_LOG_FILE_DIR;
    }
  }

  @Override
  public ILog2FileEngine getLog2FileEngine() {
    return mLog2FileEngine;
  }

  @Override
  public String getLogFileDirPath() {
    return mLogFileDirPath;
  }

  @Override
  public long getLogFileExpireDays() {
    return mLogFileExpireDays;
  }

  @Override
  public int getLogFileMaxSize() {
    return mLogFileMaxSize;
  }

  @Override
  public String getLogFileNamePrefix() {
    return mLogFileNamePrefix;
  }

  @Override
  public int getLogLevel() {
    return mLogLevel;
  }

  @Override
  public int getMaxLogFileCount() {
    return mMaxLogFileCount;
  }

  @Override
  public boolean isLogSwitchOpened() {
    return mIsLogSwitchOpened;
  }

  /**
   * set custom ILog2FileEngine
   */
  @Override
  public ILog2FileConfig setLog2FileEngine(
      ILog2FileEngine log2FileEngine) throws LoggerRuntimeException {
    // A null engine is rejected so that the engine field stays non-null after construction.
    if (!CheckUtil.nonNull(log2FileEngine)) {
      throw new LoggerRuntimeException(
          "Log2FileConfig configure, setLog2FileEngine with null Log2FileEngine");
    }
    this.mLog2FileEngine = log2FileEngine;
    return this;
  }

  /**
   * set logFileDir, default :getExternalFilesDir("logger")
   */
  @Override
  public ILog2FileConfig setLogFileDirPath(
      String logFileDirPath) throws LoggerRuntimeException {
    // On failure the exception is thrown before assignment, so the previously resolved directory
    // stays in effect.
    if (!CheckUtil.isDirPathLegal(logFileDirPath)) {
      throw new LoggerRuntimeException(
          "Log2FileConfig configure, setLogFileDirPath failed,"
              + "check dirPath is legal or permission is allowed");
    }

    this.mLogFileDirPath = logFileDirPath;
    return this;
  }

  /**
   * log file expireTime, default two days
   */
  @Override
  public ILog2FileConfig setLogFileExpireDays(
      int expireDays) throws LoggerRuntimeException {
    // Both bounds are inclusive: with the constants 1 and 7, a value of 7 is accepted and 0 or 8
    // throws. The int argument is widened into the long field.
    if (expireDays < LoggerConfig.MIN_LOG_FILE_EXPIRATION_TIME
        || expireDays > LoggerConfig.MAX_LOG_FILE_EXPIRATION_TIME) {
      throw new LoggerRuntimeException(
          "Log2FileConfig configure, setLogFileExpireTime failed,expireDays"
              + " must bettween "
              + LoggerConfig.MIN_LOG_FILE_EXPIRATION_TIME
              + " and "
              + LoggerConfig.MAX_LOG_FILE_EXPIRATION_TIME + " days");
    }

    this.mLogFileExpireDays = expireDays;
    return this;
  }

  /**
   * logFile max size, Kb unit
   */
  @Override
  public ILog2FileConfig setLogFileMaxSize(
      int size) throws LoggerRuntimeException {
    // Inclusive range from MIN_LOG_FILE_SIZE (10) to MAX_LOG_FILE_SIZE (500). For example, 9
    // throws and 500 is stored.
    if (size < LoggerConfig.MIN_LOG_FILE_SIZE
        || size > LoggerConfig.MAX_LOG_FILE_SIZE) {
      throw new LoggerRuntimeException(
          "Log2FileConfig configure, setLogFileMaxSize failed,size must "
              + "bettween "
              + LoggerConfig.MIN_LOG_FILE_SIZE
              + " and "
              + LoggerConfig.MAX_LOG_FILE_SIZE + " KB");
    }
    this.mLogFileMaxSize = size;
    return this;
  }

  /**
   * log file name first part starts with prefix
   */
  @Override
  public ILog2FileConfig setLogFileNamePrefix(String prefix) {
    // Unlike the other setters, an empty prefix does not throw. It is logged as a warning, and the
    // current prefix (by default "record") is kept.
    if (CheckUtil.isStringEmpty(prefix)) {
      Log.w(LoggerConfig.TAG,
          "Log2FileConfig configure, setLogFileNamePrefix with empty string,"
              + " it is ignored");
    } else {
      this.mLogFileNamePrefix = prefix;
    }
    return this;
  }

  @Override
  public ILog2FileConfig setLogLevel(int level) throws LoggerRuntimeException {
    // Validity is decided entirely by CheckUtil.isLevelLegal, and a rejected level leaves the
    // current one unchanged.
    if (!CheckUtil.isLevelLegal(level)) {
      throw new LoggerRuntimeException(
          "Log2FileConfig configure, setLogLevel with illegal value");
    }
    this.mLogLevel = level;
    return this;
  }

  /**
   * No validation is needed for a boolean. The switch starts closed, so nothing is enabled until
   * this is called with true.
   */
  @Override
  public ILog2FileConfig setLogSwitch(boolean isOpened) {
    this.mIsLogSwitchOpened = isOpened;
    return this;
  }

  /**
   * set maxFile count, default is 30
   */
  @Override
  public ILog2FileConfig setMaxLogFileCount(
      int maxFileCount) throws LoggerRuntimeException {
    // Inclusive range from MIN_LOG_FILE_COUNT (2) to MAX_LOG_FILE_COUNT (50). For example, 1 or 51
    // throws.
    if (maxFileCount < LoggerConfig.MIN_LOG_FILE_COUNT
        || maxFileCount > LoggerConfig.MAX_LOG_FILE_COUNT) {
      throw new LoggerRuntimeException(
          "Log2FileConfig configure, setMaxLogFileCount failed,count must "
              + "bettween "
              + LoggerConfig.MIN_LOG_FILE_COUNT
              + " and "
              + LoggerConfig.MAX_LOG_FILE_COUNT);
    }

    this.mMaxLogFileCount = maxFileCount;
    return this;
  }

  @Override
  public String toString() {
    // The output includes the engine's own toString, so a custom engine shows up however it
    // describes itself.
    return "Log2FileConfig{" +
           "mIsLogSwitchOpened=" + mIsLogSwitchOpened +
           ", mLogLevel=" + mLogLevel +
           ", mLogFileDirPath='" + mLogFileDirPath + '\'' +
           ", mLogFileNamePrefix='" + mLogFileNamePrefix + '\'' +
           ", mMaxLogFileCount=" + mMaxLogFileCount +
           ", mLogFileMaxSize=" + mLogFileMaxSize +
           ", mLogFileExpireDays=" + mLogFileExpireDays +
           ", mLog2FileEngine=" + mLog2FileEngine +
           '}';
  }

}
