package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {

    /**
     * With reverse set, the first byte is least significant. Bytes 01 02 give 0x0201 = 513
     * reversed and 0x0102 = 258 otherwise. A length over 4 shifts the earlier bytes out.
     */
    public static int readInt(InputStream is, int length, boolean reverse) throws IOException {

        int result = 0;
        for (int i = 0; i < length; i++) {
            int read = is.read();
            // Bytes already read stay consumed when this throws.
            if (read == -1) {
                // no more bytes in stream, but length of int trying to read > available data length
                // that's why we throws an IOException
                throw new IOException("no more bytes");
            }
            if (reverse) {
                result |= (read & 0xff) << (i * 8);
            } else {
                result <<= 8;
                result |= (read & 0xff);
            }
        }
        return result;
    }
}
