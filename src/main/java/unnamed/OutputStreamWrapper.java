/*
 * Adapts any OutputStream to the xz library's FinishableOutputStream by passing every write, flush
 * and close straight through; finish() is inherited unchanged.
 */
package unnamed;

import org.tukaani.xz.FinishableOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Wraps an existing OutputStream as a FinishableOutputStream.
 */
public class OutputStreamWrapper extends FinishableOutputStream {
    /**
     * Public and non-final, so reassigning it sends all later calls to the new stream.
     */
    public OutputStream out;

    public OutputStreamWrapper(OutputStream out) {
        this.out = out;
    }

    public void write(int b) throws IOException {
        out.write(b);
    }

    public void write(byte[] buf) throws IOException {
        out.write(buf);
    }

    public void write(byte[] buf, int off, int len) throws IOException {
        out.write(buf, off, len);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
