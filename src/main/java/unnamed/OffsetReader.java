/*
 * Reads one 8-byte value from a table entry through ByteReader2, using the layout's byte order,
 * table offset and entry size.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetReader extends Box {
    public OffsetReader(ByteReader2 r, EntryLayout layout, int i) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(layout.bigEndian ?
                ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The field sits 44 bytes into entry i; for example, a table offset of 64, an entry size
        // of 64 and i = 2 give 64 + 128 + 44 = 236.
        value = r.readLong(bb, layout.tableOffset +
                i * layout.entrySize + 44L);
    }
}
