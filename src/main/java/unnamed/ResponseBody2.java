/*
 * A closeable response body that exposes a success flag, an optional error and content type, and a
 * non-null stream that may throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface ResponseBody2 extends Closeable {

  /**
   * 状态码是否成功
   */
  boolean isSuccessful();

  /** 错误描述 */
  @Nullable
  String error();


  @Nullable
  String getContentType();


  @NonNull
  InputStream openStream() throws IOException;
}
