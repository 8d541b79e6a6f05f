package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes packet heads and bodies in network byte order (writeChars puts two bytes per char, as
 * CommunicationManager counts the text length); writeString puts one byte per char, as the
 * length prefixes its callers write count.
 */
public class DataOutputWriter extends DataOutputStream {
    public DataOutputWriter(OutputStream out) {
        super(out);
    }

    public void writeString(String value) throws IOException {
        writeBytes(value);
    }
}
