/*
 * Range decoder that reads its compressed bytes from a buffer in memory. The buffer is borrowed
 * from an ArrayCache sized for the input length minus a five-byte header. h checks the header and
 * loads the rest into the tail of the buffer. normalize then shifts in one byte at a time as
 * needed, and i returns the buffer to the cache.
 */
package unnamed;

import org.tukaani.xz.ArrayCache;

import java.io.DataInputStream;
import java.io.IOException;

import org.tukaani.xz.CorruptedInputException;

public final class RangeDecoderFromBuffer extends RangeDecoder {
    public final byte[] buf;
    public int pos;

    public RangeDecoderFromBuffer(int inputSize, ArrayCache arrayCache) {
        byte[] bArr = arrayCache.getByteArray(inputSize - 5, false);
        this.buf = bArr;
        // pos starts at the array end, so until h loads data the buffer reads as empty.
        this.pos = bArr.length;
    }

    @Override // unnamed.RangeDecoder
    public void normalize() throws IOException {
        // Refills only once the top byte of range is zero. It then shifts one input byte into code
        // and multiplies range by 256.
        if (((-16777216) & this.range) == 0) {
            try {
                this.code = (this.code << 8) | (this.buf[this.pos++] & 255);
                this.range <<= 8;
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new CorruptedInputException();
            }
        }
    }

    public boolean isFinished() {
        // Finished means every buffered byte was used and code ended at zero.
        return this.pos == this.buf.length && this.code == 0;
    }

    public void h(DataInputStream in, int inputSize) throws IOException {
        // The header is one zero byte and a four-byte initial code, so fewer than five bytes
        // cannot hold it.
        if (inputSize < 5) {
            throw new CorruptedInputException();
        }
        if (in.readUnsignedByte() != 0) {
            throw new CorruptedInputException();
        }
        this.code = in.readInt();
        // -1 sets all 32 bits, giving the full starting range.
        this.range = -1;
        int bufSize = inputSize - 5;
        byte[] bArr = this.buf;
        // Data is packed against the end of the array whatever its size. Example: inputSize 105
        // with a 128-byte array gives bufSize 100 and pos 28, so bytes fill indexes 28 to 127.
        int length = bArr.length - bufSize;
        this.pos = length;
        in.readFully(bArr, length, bufSize);
    }

    public void i(ArrayCache arrayCache) {
        arrayCache.putArray(this.buf);
    }
}
