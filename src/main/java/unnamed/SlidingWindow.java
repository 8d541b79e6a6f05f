/*
 * Keeps recent decoder output in a circular buffer taken from an ArrayCache, so earlier bytes can
 * be copied again by distance. putByte, fillFrom and copyMatch write at writePos. copyMatch stops
 * at the limit set by setLimit and saves the rest in pendingLen and lastDist for repeatPending.
 * flushTo hands out the bytes written since readStart and wraps writePos to 0 at the buffer end.
 */
package unnamed;

import org.tukaani.xz.ArrayCache;

import java.io.DataInputStream;
import java.io.IOException;

import org.tukaani.xz.CorruptedInputException;

/**
 * Sliding window over a circular byte buffer.
 */
public final class SlidingWindow {

    public final int size;
    public final byte[] buf;

    public int pendingLen = 0;
    public int lastDist = 0;

    public int readStart = 0;
    public int writePos = 0;
    public int fullSize = 0;
    public int limit = 0;

    /**
     * A preset keeps only its last size bytes and counts as already flushed. With size 8 and a
     * 10-byte preset, bytes 2 to 9 go to positions 0 to 7, and writePos, readStart and fullSize
     * become 8.
     */
    public SlidingWindow(int size, byte[] initializeBuffer, ArrayCache queue) {
        this.size = size;
        buf = queue.getByteArray(size, false);
        if (initializeBuffer != null) {
            int length = Math.min(initializeBuffer.length, size);
            writePos = fullSize = readStart = length;
            System.arraycopy(initializeBuffer, initializeBuffer.length - length, buf, 0, length);
        }
    }

    public void fillFrom(DataInputStream input, int bytes) throws IOException {
        // Never reads past the buffer end; any bytes beyond it are left in the stream.
        int copySize = Math.min(size - writePos, bytes);
        input.readFully(buf, writePos, copySize);
        writePos += copySize;
        if (fullSize < writePos) {
            fullSize = writePos;
        }
    }

    public int flushTo(byte[] buffer, int offset) {
        int copySize = writePos - readStart;
        if (writePos == size) {
            writePos = 0;
        }
        System.arraycopy(buf, readStart, buffer, offset, copySize);
        readStart = writePos;
        return copySize;
    }

    public int getByte(int distance) {
        // Distance 0 is the newest byte; distances that reach before position 0 wrap to the tail.
        int pos = writePos - distance - 1;
        if (distance >= writePos)
            pos += size;
        return buf[pos] & 0xFF;
    }

    public int getPos() {
        return writePos;
    }

    public boolean hasPending() {
        return pendingLen > 0;
    }

    public boolean isUnderLimit() {
        return writePos < limit;
    }

    public void returnBuffer(ArrayCache allocator) {
        allocator.putArray(buf);
    }

    public void putByte(byte b) {
        buf[writePos++] = b;
        if (fullSize < writePos) {
            fullSize = writePos;
        }
    }

    public void copyMatch(int distance, int length) throws IOException {
        // fullSize counts valid history, so a distance at or past it points at bytes never
        // written.
        if (distance < 0 || distance >= fullSize)
            throw new CorruptedInputException();

        final int leftToLimit = limit - writePos;
        int copiedLen = Math.min(leftToLimit, length);
        pendingLen = length - copiedLen;
        lastDist = distance;

        int copySrc = writePos - distance - 1;
        if (copySrc < 0) {
            // A source before position 0 lies in the tail, so bytes up to the buffer end (-copySrc
            // of them) are copied first.
            int wrapLen = Math.min(size - (copySrc + size), copiedLen);
            System.arraycopy(buf, copySrc + size, buf, writePos, wrapLen);
            writePos += wrapLen;
            copySrc = 0;
            copiedLen -= wrapLen;
            if (copiedLen == 0)
                return;
        }

        // Chunks are capped at writePos minus copySrc so overlapping copies repeat bytes
        // correctly. Distance 0 with length 4 copies 1, then 2, then 1 byte.
        do {
            int copyLen = Math.min(copiedLen, writePos - copySrc);
            System.arraycopy(buf, copySrc, buf, writePos, copyLen);
            writePos += copyLen;
            copiedLen -= copyLen;
        } while (copiedLen > 0);

        if (fullSize < writePos) {
            fullSize = writePos;
        }
    }

    public void repeatPending() throws IOException {
        if (pendingLen > 0) {
            copyMatch(lastDist, pendingLen);
        }
    }

    public void reset() {
        readStart = writePos = fullSize = limit = 0;
        buf[size - 1] = 0x00;
    }

    public void setLimit(int outMax) {
        // limit never passes the buffer end: size 100, writePos 90 and outMax 20 give a limit of
        // 100.
        if (size - writePos <= outMax) {
            limit = size;
        } else {
            limit = writePos + outMax;
        }
    }

}
