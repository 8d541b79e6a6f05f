package unnamed;

import org.tukaani.xz.FinishableOutputStream;

import org.tukaani.xz.ArrayCache;

import java.io.DataOutputStream;
import java.io.IOException;

import org.tukaani.xz.XZIOException;

/**
 * Writes data as LZMA2 uncompressed chunks of at most 65536 bytes, ended by a single 0x00 byte.
 * Once an IOException is stored, every later call rethrows it.
 */
public class XzOutputStream extends FinishableOutputStream {
    /**
     * Output stream that the chunks are written to.
     */
    public FinishableOutputStream out;

    /**
     * Uncompressed data buffer
     */
    public final byte[] buf;

    /**
     * Write position in {@link #buf buf[]}.
     */
    public int bufferPos = 0;

    /**
     * Helper for encoding for writing integers and byte arrays.
     */
    public final DataOutputStream dataOut;

    /**
     * True if the first chunk has not been written yet.
     */
    public boolean firstChunk = true;

    /**
     * Set to true once the end marker has been written.
     * After that, no more data can be written to the output stream.
     */
    public boolean finished = false;

    /**
     * Exception that was thrown by the underlying stream.
     */
    public IOException exception = null;

    /**
     * Single-byte array used by {@link #write(int)}.
     */
    public final byte[] singleByteBuf = new byte[1];

    /**
     * {@code ArrayCache} for possible reuse of {@code buf}.
     */
    public final ArrayCache arrayCache;

    /**
     * Creates a stream that writes the data as uncompressed chunks.
     *
     * @param out chunked output is written here
     */
    public XzOutputStream(FinishableOutputStream out, ArrayCache arrayCache) {
        if (out == null) {
            throw new NullPointerException();
        }

        this.out = out;

        dataOut = new DataOutputStream(out);
        this.arrayCache = arrayCache;
        // The buffer goes back to arrayCache only after finishStream succeeds.
        buf = this.arrayCache.getByteArray(65536, false);
    }


    /**
     * A second call does nothing once finished is set.
     */
    @Override
    public void finish() throws IOException {
        if (!finished) {
            finishStream();

            try {
                out.finish();
            } catch (IOException e) {
                exception = e;
                throw e;
            }
        }
    }

    /**
     * 0x01 marks the first chunk (dictionary reset), 0x02 later ones. The size is stored minus one
     * so 65536 fits in 16 bits, e.g. 10 bytes gives 9. Callers only call this with bufferPos > 0.
     */
    public final void writeChunk() throws IOException {
        dataOut.writeByte(firstChunk ? 0x01 : 0x02);
        dataOut.writeShort(bufferPos - 1);
        dataOut.write(buf, 0, bufferPos);

        bufferPos = 0;
        firstChunk = false;
    }

    /**
     * Errors from finishing are ignored here. A close error is kept only when none was stored
     * before. out becomes null, so a later close only rethrows the stored exception.
     */
    @Override
    public void close() throws IOException {
        if (out != null) {
            if (!finished) {
                try {
                    finishStream();
                } catch (IOException e) {
                }
            }

            try {
                out.close();
            } catch (IOException e) {
                if (exception == null) {
                    exception = e;
                }
            }

            out = null;
        }

        if (exception != null) {
            throw exception;
        }
    }

    public final void finishStream() throws IOException {
        if (exception != null) {
            throw exception;
        }

        if (finished) {
            throw new XZIOException("Stream finished or closed");
        }

        try {
            // Write the remaining buffered data as the last chunk.
            if (bufferPos > 0) {
                writeChunk();
            }

            // End Of Stream mark
            out.write(0x00);

        } catch (IOException e) {
            exception = e;
            throw e;
        }

        // From here buf belongs to the cache, and the finished flag keeps writes from touching it
        // again.
        finished = true;
        arrayCache.putArray(buf);
    }

    @Override
    public void flush() throws IOException {
        if (exception != null) {
            throw exception;
        }

        if (finished) {
            throw new XZIOException("Stream finished or closed");
        }

        try {
            // Write out the buffered data.
            if (bufferPos > 0) {
                writeChunk();
            }
            out.flush();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public void write(int b) throws IOException {
        singleByteBuf[0] = (byte) b;
        write(singleByteBuf, 0, 1);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        // off + len < 0 catches int overflow of the sum.
        if (off < 0 || len < 0 || off + len < 0 || off + len > buf.length) {
            throw new IndexOutOfBoundsException();
        }

        if (exception != null) {
            throw exception;
        }

        if (finished) {
            throw new XZIOException("Stream finished or closed");
        }

        try {
            while (len > 0) {

                // Fills the buffer up to 65536 bytes and emits a chunk as soon as it is full, so
                // no chunk is larger.
                int used = Math.min(65536 - bufferPos, len);
                System.arraycopy(buf, off, this.buf, bufferPos, used);
                bufferPos += used;
                off += used;
                len -= used;

                if (bufferPos == 65536) {
                    writeChunk();
                }
            }
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
