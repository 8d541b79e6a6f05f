/*
 * Encodes bytes as text one line at a time. encodeStream reads up to getBytesPerLine bytes per
 * pass, splits each chunk into atoms of getBytesPerAtom bytes and passes each atom to the
 * subclass's encodeAtom. setOutputStream runs at the start of encodeStream to set printStream, so
 * encodeLineEnd works only after that. Subclasses may override the line-prefix, line-end and
 * buffer-end hooks. encode runs the same steps on an in-memory array and returns the output read
 * as ISO-8859-1.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public abstract class BaseEncoder {
    public PrintStream printStream;

    public void encodeBufferEnd(OutputStream out) throws IOException {
    }

    public abstract void encodeAtom(OutputStream out, byte[] data, int offset, int length) throws IOException;

    public abstract int getBytesPerAtom();

    public abstract int getBytesPerLine();

    public String encode(byte[] aBuffer) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(aBuffer);
        try {
            encodeStream(inStream, outStream);
            return outStream.toString("8859_1");
        } catch (Exception e) {
            // Any failure is rethrown as an Error, including an IOException from the in-memory
            // streams or an unknown charset.
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    public void encodeStream(InputStream aStream, OutputStream bStream) throws IOException {
        byte[] tmpbuffer = new byte[getBytesPerLine()];
        setOutputStream(bStream);
        while (true) {
            int numBytes = readBuffer(aStream, tmpbuffer);
            if (numBytes == 0) {
                break;
            }
            encodeLinePrefix(bStream, numBytes);
            int j = 0;
            while (j < numBytes) {
                // Example: with 3 bytes per atom and 7 bytes read, full atoms start at j=0 and
                // j=3. At j=6 only 1 byte remains, so the last atom is short.
                if (getBytesPerAtom() + j <= numBytes) {
                    encodeAtom(bStream, tmpbuffer, j, getBytesPerAtom());
                } else {
                    encodeAtom(bStream, tmpbuffer, j, numBytes - j);
                }
                j += getBytesPerAtom();
            }
            // A short read means the input is used up, so the loop ends with no line end after the
            // last partial line. A full line gets a line end and another read follows, which may
            // return 0 and stop. So input exactly one line long ends with a line end.
            if (numBytes < getBytesPerLine()) {
                break;
            }
            encodeLineEnd(bStream);
        }
        encodeBufferEnd(bStream);
    }

    public void setOutputStream(OutputStream aStream) throws IOException {
        this.printStream = new PrintStream(aStream);
    }

    public void encodeLinePrefix(OutputStream aStream, int aLength) throws IOException {
    }

    public void encodeLineEnd(OutputStream aStream) throws IOException {
        this.printStream.println();
    }

    /**
     * Fills the buffer one byte at a time and returns how many were read. It stops early only at
     * end of stream, so a count below the buffer length signals end of input.
     */
    public int readBuffer(InputStream aStream, byte[] tmpbuffer) throws IOException {
        for (int total = 0; total < tmpbuffer.length; total++) {
            int count = aStream.read();
            if (count == -1) {
                return total;
            }
            tmpbuffer[total] = (byte) count;
        }
        return tmpbuffer.length;
    }
}
