/*
 * Forwards writes, flushes and closes to the wrapped Sink. The first IOException from any of these
 * sets failed and is passed to onException. After that, writes discard their bytes and flush and
 * close return without touching the delegate.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * 擦除错误
 */
public class SafeForwardingSink extends ForwardingSink {
    /**
     * Once set, this flag is never cleared.
     */
    public boolean failed;

    public SafeForwardingSink(Sink delegate) {
        super(delegate);
    }

    public void onException(IOException e) {
        throw new NullPointerException();
    }

    @Override
    public void close() throws IOException {
        if (failed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            onException(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onException(e);
        }
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (failed) {
            // Skipping consumes the bytes, so the caller's buffer drains as if the write had
            // succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onException(e);
        }
    }
}
