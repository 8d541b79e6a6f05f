package unnamed;

import java.io.IOException;

import okio.Sink;

/**
 * A body that is written through a Sink and can be aborted.
 */
public interface StreamingBody {

  /**
   * Supplies the Sink the body is written to; may throw IOException.
   */
  Sink body() throws IOException;

  void abort();
}
