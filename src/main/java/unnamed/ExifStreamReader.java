package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the packed integers of an EXIF/TIFF block for ExifOrientationParser.
 */
public final class ExifStreamReader {

    private ExifStreamReader() {
    }

    /**
     * Reads numBytes bytes (1 to 4) from the stream as one unsigned value, low byte first when
     * littleEndian, else high byte first. Throws IOException when the stream ends early.
     */
    public static int readInt(InputStream is, int numBytes, boolean littleEndian) throws IOException {
        int value = 0;
        for (int i = 0; i < numBytes; i++) {
            int b = is.read();
            if (b == -1) {
                throw new IOException("no more bytes");
            }
            if (littleEndian) {
                value |= (b & 0xFF) << (i * 8);
            } else {
                value = (value << 8) | (b & 0xFF);
            }
        }
        return value;
    }
}
