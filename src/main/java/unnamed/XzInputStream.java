/*
 * Decompresses XZ data from an underlying stream, handing each XZ stream to a decoder object.
 * After a stream ends, it scans for padding and the next stream header to start a new decoder.
 * read fills the caller's buffer across stream boundaries. The first IOException is stored, and
 * later nonzero reads and available rethrow it. close releases the decoder and nulls inputStream,
 * which those calls then treat as closed.
 */
package unnamed;

import org.tukaani.xz.ArrayCache;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.XZFormatException;
import org.tukaani.xz.XZIOException;

public class XzInputStream extends InputStream {
    public final ArrayCache arrayCache;
    public final boolean concatenated;
    /**
     * This is null between streams: read clears it when a stream ends, and readNextStream creates
     * the next one.
     */
    public org.tukaani.xz.b decoder;
    /**
     * This is set once no further stream header follows, and from then on read returns -1.
     */
    public boolean endReached;
    public IOException exception;
    public InputStream inputStream;
    /**
     * The value is passed unchanged to every decoder, including those created for later streams.
     */
    public final int memoryLimit;
    public final byte[] singleByte;

    public XzInputStream(InputStream input) throws IOException {
        this(input, -1);
    }

    public XzInputStream(InputStream input, int memoryLimit) throws IOException {
        this(input, memoryLimit, true);
    }

    public XzInputStream(InputStream input, int memoryLimit, boolean concatenated) throws IOException {
        this(input, memoryLimit, concatenated, ArrayCache.getDefaultCache());
    }

    public XzInputStream(InputStream input, int memoryLimit, boolean concatenated, ArrayCache arrayCache) throws IOException {
        this.endReached = false;
        this.exception = null;
        this.singleByte = new byte[1];
        this.arrayCache = arrayCache;
        this.inputStream = input;
        this.memoryLimit = memoryLimit;
        this.concatenated = concatenated;
        this.decoder = new org.tukaani.xz.b(input, memoryLimit, concatenated, arrayCache);
    }

    @Override
    public int available() throws IOException {
        if (this.inputStream == null) {
            throw new XZIOException("Stream closed");
        } else if (this.exception != null) {
            throw this.exception;
        } else {
            return this.decoder == null ? 0 : this.decoder.available();
        }
    }

    @Override
    public void close() throws IOException {
        closeInternal(true);
    }

    public void closeInternal(boolean closeInputStream) throws IOException {
        // Once inputStream is null, this does nothing, so a second close has no effect.
        if (this.inputStream != null) {
            if (this.decoder != null) {
                this.decoder.b(false);
                this.decoder = null;
            }
            // When closeInputStream is false, the wrapped stream stays open, but this object still
            // counts as closed.
            if (closeInputStream) {
                try {
                    this.inputStream.close();
                } catch (Throwable e) {
                    // The reference is cleared even when close throws, so the object is marked
                    // closed either way.
                    this.inputStream = null;
                    throw e;
                }
            }
            this.inputStream = null;
        }
    }

    /**
     * Reads a 12-byte stream header in 4-byte groups. An all-zero group is padding and is skipped;
     * otherwise the next 8 bytes complete the header and a decoder is built from it. End of input
     * at a group boundary sets endReached, while end of input inside a group makes readFully throw
     * EOFException.
     */
    public final void readNextStream() throws IOException {
        DataInputStream inData = new DataInputStream(this.inputStream);
        byte[] buf = new byte[12];
        while (inData.read(buf, 0, 1) != -1) {
            inData.readFully(buf, 1, 3);
            // Four zero bytes are stream padding; skip them
            if (buf[0] == (byte) 0 && buf[1] == (byte) 0 && buf[2] == (byte) 0 && buf[3] == (byte) 0) {
                continue;
            }
            inData.readFully(buf, 4, 8);
            try {
                this.decoder = new org.tukaani.xz.b(this.inputStream, this.memoryLimit, this.concatenated, buf, this.arrayCache);
                return;
            } catch (XZFormatException e) {
                throw new CorruptedInputException("Garbage after a valid XZ Stream");
            }
        }
        this.endReached = true;
    }

    @Override
    public int read() throws IOException {
        // Masking with 255 maps the signed byte to 0..255, which keeps -1 free to mean end of
        // stream.
        if (read(this.singleByte, 0, 1) != -1) {
            return this.singleByte[0] & 255;
        }
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int end) throws IOException {
        // The third parameter is a byte count, not an end index, and offset + end < 0 catches int
        // overflow. Example: offset 5 with count 10 needs buffer.length of at least 15.
        if (offset < 0 || end < 0 || offset + end < 0 || offset + end > buffer.length) {
            throw new IndexOutOfBoundsException();
        } else if (end == 0) {
            return 0;
        } else {
            if (this.inputStream == null) {
                throw new XZIOException("Stream closed");
            } else if (this.exception != null) {
                throw this.exception;
            } else if (this.endReached) {
                return -1;
            } else {
                int size = 0;
                try {
                    // The loop runs until the count is filled and moves into the next stream
                    // whenever the decoder returns -1. A result of 0 just loops again.
                    while (end > 0) {
                        if (this.decoder == null) {
                            readNextStream();
                            if (this.endReached) {
                                // Returns the bytes already copied, or -1 only when none were
                                // copied.
                                return size != 0 ? size : -1;
                            }
                        }
                        int ret = this.decoder.read(buffer, offset, end);
                        if (ret > 0) {
                            size += ret;
                            offset += ret;
                            end -= ret;
                        } else if (ret == -1) {
                            this.decoder = null;
                        }
                    }
                } catch (IOException e) {
                    // The error is stored so the next call throws it. Bytes already copied are
                    // still returned first.
                    this.exception = e;
                    if (size == 0) {
                        throw e;
                    }
                }
                return size;
            }
        }
    }
}
