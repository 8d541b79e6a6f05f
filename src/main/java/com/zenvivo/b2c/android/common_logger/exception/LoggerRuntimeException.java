/*
 * Unchecked exception thrown when the logger is given invalid configuration values.
 */
package com.zenvivo.b2c.android.common_logger.exception;

/**
 * common-logger 异常类
 */
public class LoggerRuntimeException extends RuntimeException {

  public LoggerRuntimeException(String s) {
    super(s);
  }
}
