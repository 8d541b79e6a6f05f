package com.zenvivo.b2c.android.common_logger.engine;

import java.io.File;

/**
 * engine that writes log content into files
 */
public interface ILog2FileEngine {

  /**
   * release resources held by the engine
   */
  void release();

  /**
   *
   * @param file 文件
   * @param log 内容
   */
  void write2File(File file, String log);

  /**
   * Pushes buffered content to its file; the default engine buffers nothing.
   */
  void flush();

}
