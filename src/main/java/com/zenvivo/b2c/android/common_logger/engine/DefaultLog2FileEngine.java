/*
 * Writes each log string by opening the file in append mode, writing the bytes and closing it
 * again. release and flush do nothing because no stream is held between calls.
 */
package com.zenvivo.b2c.android.common_logger.engine;

import android.util.Log;

import com.zenvivo.b2c.android.common_logger.config.LoggerConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * default log2FileEngine, appends log content to files
 */
public class DefaultLog2FileEngine implements ILog2FileEngine {

  @Override
  public void release() {

  }

  @Override
  public void write2File(File file, String log) {
    try {
      // The true flag appends, so earlier content survives. A missing file is created when its
      // directory exists.
      FileOutputStream fos = new FileOutputStream(file, true);
      try {
        fos.write(log.getBytes());
      } catch (Throwable throwable) {
        // Closes the stream on a write failure and attaches any close failure as suppressed before
        // rethrowing, in the same way try-with-resources does.
        try {
          fos.close();
        } catch (Throwable anotherThrowable) {
          throwable.addSuppressed(anotherThrowable);
        }
        throw throwable;

      }
      fos.close();
    } catch (IOException e) {
      Log.e(LoggerConfig.TAG,
          "DefaultLog2FileEngine write2File come across exception: "
              + e.getMessage());
    }
  }

  @Override
  public void flush() {

  }

}
