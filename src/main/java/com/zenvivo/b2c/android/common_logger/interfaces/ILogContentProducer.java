package com.zenvivo.b2c.android.common_logger.interfaces;

/**
 * 日志事件内容生产者
 */
public interface ILogContentProducer {

  /**
   * 获取日志内容
   *
   * @return 日志内容
   */
  Object getLogContent();

}
