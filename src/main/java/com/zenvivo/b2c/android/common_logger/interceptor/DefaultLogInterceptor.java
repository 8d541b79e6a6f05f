package com.zenvivo.b2c.android.common_logger.interceptor;

/**
 * log interceptor for refine log
 */
public class DefaultLogInterceptor implements ILogInterceptor {

  @Override
  public boolean intercept(String content) {
    // Always false, so the default interceptor lets every log through.
    return false;
  }
}
