/*
 * Passes written bytes through a filter on their way to another finishable stream, holding back in
 * a 4096-byte buffer any bytes the filter has not yet processed. Each write appends to the pending
 * region, lets the filter process it, forwards the processed prefix to the sink and keeps the
 * rest. finish or close then sends the leftover bytes on unfiltered. The first IOException from
 * the sink is stored in error and rethrown by every later write, buffer flush or close.
 */
package unnamed;

import org.tukaani.xz.FinishableOutputStream;

import java.io.IOException;

import org.tukaani.xz.UnsupportedOptionsException;
import org.tukaani.xz.XZIOException;

public class BufferedFilterOutputStream extends FinishableOutputStream {
    public FinishableOutputStream sink;
    public final BcjDecoderFilter filter;
    public final byte[] buffer = new byte[4096];
    /**
     * The pending bytes are buffer[bufferStart, bufferStart + bufferLength); write keeps this
     * range inside the array.
     */
    public int bufferStart = 0;
    public int bufferLength = 0;
    public IOException error = null;
    public boolean finished = false;

    public final byte[] singleByte = new byte[1];

    public BufferedFilterOutputStream(FinishableOutputStream sink, BcjDecoderFilter filter) {
        if (sink == null)
            throw new NullPointerException();
        this.sink = sink;
        this.filter = filter;
    }
    
    @Override
    public void finish() throws IOException {
        // Once flushBuffer has set finished, a repeated call skips both the flush and sink.finish.
        if (!finished) {
            flushBuffer();
            try {
                sink.finish();
            } catch (IOException e) {
                error = e;
                throw e;
            }
        }
    }
    
    // Writes out the pending bytes and marks the stream as finished
    public final void flushBuffer() throws IOException {
        if (error != null)
            throw error;
        try {
            sink.write(buffer,bufferStart,bufferLength);
        } catch (IOException e) {
            error = e;
            throw e;
        }
        finished = true;
    }
    
    @Override
    public void close() throws IOException {
        if (sink != null) {
            if (!finished) {
                // A failure here is dropped because flushBuffer has already stored it in error,
                // which is rethrown after the sink is closed.
                try {
                    flushBuffer();
                } catch (IOException e) {}
            }
            try {
                sink.close();
            } catch (IOException e) {
                // Keeps the earliest failure, so an error from close never hides an earlier write
                // error.
                if (error == null)
                    error = e;
            }
            sink = null;
        }
        if (error != null)
            throw error;
    }
    
    @Override
    public void flush() throws IOException { throw new UnsupportedOptionsException("Flushing is not supported"); }
    
    @Override
    public void write(int b) throws IOException {
        singleByte[0] = (byte)b;
        write(singleByte, 0, 1);
    }

    @Override
    public void write(byte[] buf,int off,int len) throws IOException {
        // The off + len < 0 test catches int overflow, e.g. off 1 with len Integer.MAX_VALUE.
        if (off < 0 || len < 0 || off + len < 0 || off + len > buf.length)
            throw new IndexOutOfBoundsException();
        if (error != null)
            throw error;
        if (finished)
            throw new XZIOException("Stream finished or closed");
        while (len > 0) {
            // Copies only as much as fits after the pending region; later rounds of the loop take
            // the rest.
            int size = Math.min(len, buffer.length - (bufferStart + bufferLength));
            System.arraycopy(buf,off,buffer,bufferStart + bufferLength,size);
            off += size;
            len -= size;
            bufferLength += size;
            // Only the bytes the filter has processed are passed on; the rest stay buffered
            size = filter.filter(buffer,bufferStart,bufferLength);
            bufferLength -= size;
            try {
                sink.write(buffer,bufferStart,size);
            } catch (IOException e) {
                error = e;
                throw e;
            }
            bufferStart += size;
            // When the pending region reaches the end of the array it is moved to the front.
            // Example: writing 5000 bytes into an empty buffer copies 4096; if the filter reports
            // 4091, the 5 left over move to offset 0 and the next round copies the remaining 904.
            if (bufferStart + bufferLength == buffer.length) {
                System.arraycopy(buffer,bufferStart,buffer,0,bufferLength);
                bufferStart = 0;
            }
        }
    }
}
