package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream of the XZ codec chain (XzOutputStream, CountingOutputStream, the filter
 * encoders) that can be finished: finish() writes out everything still pending, such as end
 * markers, without closing the stream underneath. Streams with nothing pending keep this default.
 */
public abstract class FinishableOutputStream extends OutputStream {

    public void finish() throws IOException {
    }
}
