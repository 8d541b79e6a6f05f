/*
 * Output stream wrapper that also hands out one input stream, which the subclass's
 * createInputStream builds on first request. The same input stream is returned until
 * closeInputStream closes both sides. lock guards creation and teardown, so concurrent first calls
 * create only one instance.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class CachingOutputStream extends FilterOutputStream {
    public final Object lock;
    public InputStream inputStream;

    public abstract InputStream createInputStream() throws IOException;

    public CachingOutputStream() {
        this(null);
    }

    public CachingOutputStream(OutputStream outputStream) {
        super(outputStream);
        this.lock = new Object();
    }

    // Lazily creates the input stream once and reuses it afterwards
    public InputStream getInputStream() throws IOException {
        synchronized (this.lock) {
            if (this.inputStream == null) {
                this.inputStream = createInputStream();
            }
        }
        return this.inputStream;
    }

    public void closeInputStream() throws IOException {
        // Closes the output side first, then closes and clears the cached input stream, so the
        // next getInputStream builds a new one.
        close();
        synchronized (this.lock) {
            if (this.inputStream != null) {
                this.inputStream.close();
                this.inputStream = null;
            }
        }
    }
}
