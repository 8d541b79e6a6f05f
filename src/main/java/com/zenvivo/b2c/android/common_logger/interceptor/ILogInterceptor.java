package com.zenvivo.b2c.android.common_logger.interceptor;

/**
 * 手动干预日志信息
 */
public interface ILogInterceptor {

  /**
   * intercept or not
   *
   * @return 是否拦截
   */
  boolean intercept(String content);

}
