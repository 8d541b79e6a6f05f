/*
 * Reads one 4-byte word from a table entry into the inherited value, using the header's byte
 * order. Example: with table offset 64 and entry size 40, entry 2 is read at 64 + 80 + 28 = 172.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EntryOffsetReader extends BaseHeaderReader {
    public EntryOffsetReader(RandomAccessSource source, HeaderInfo headerInfo, int entryNbr) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(headerInfo.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // 4-byte value located 28 bytes into the entry
        long offset = headerInfo.tableOffset + headerInfo.entrySize * entryNbr + 28L;
        value = source.readWord(byteBuffer, offset);
    }
}
