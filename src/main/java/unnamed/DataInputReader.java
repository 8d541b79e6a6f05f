package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads packet heads and bodies in network byte order, the counterpart of DataOutputWriter.
 */
public class DataInputReader extends DataInputStream {
    public DataInputReader(InputStream in) {
        super(in);
    }

    /**
     * Reads the next length bytes as text in the platform charset, as the sid reply is read; the
     * caller reads the length prefix first.
     */
    public String readString(int length) throws IOException {
        byte[] bytes = new byte[length];
        readFully(bytes);
        return new String(bytes);
    }
}
