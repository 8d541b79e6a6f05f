/*
 * Passes every write, flush and close straight through to the wrapped stream while adding the
 * number of bytes written to size, which getCount returns.
 */
package unnamed;

import org.tukaani.xz.FinishableOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FinishableOutputStream {
    public final OutputStream out;

    public long size = 0;


    public CountingOutputStream(OutputStream outputStream) {
        out = outputStream;
    }

    public long getCount() {
        return size;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        // Counting continues only while size is non-negative, so a negative value stored in the
        // public field stops further counting.
        if (size >= 0) {
            ++size;
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        out.write(buf, off, len);
        if (size >= 0) {
            size += len;
        }
    }
}
