package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads packet heads and bodies in network byte order, the counterpart of DataOutputWriter.
 */
public class DataInputReader extends DataInputStream {
    public DataInputReader(InputStream in) {
        super(in);
    }
}
