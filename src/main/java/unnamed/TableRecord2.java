package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Table record.
 */

public class TableRecord2 extends TimeBounds {

    /**
     * Construct a table record.
     *
     * @param reader the data input
     * @param layout the layout
     * @param index  the record reference
     * @throws IOException if reading fails
     */
    public TableRecord2(ByteReader2 reader, EntryLayout layout, long index) throws IOException {
        // One four-byte buffer with the layout's byte order is reused for every word. The entry
        // starts at tableOffset + index * entrySize, e.g. 64 + 2 * 32 = 128.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN
                : ByteOrder.LITTLE_ENDIAN);
        long offset = layout.tableOffset + index * layout.entrySize;
        super.left = reader.readWord(buffer, offset);
        super.top = reader.readWord(buffer, offset + 4);
        super.right = reader.readWord(buffer, offset + 8);
        super.bottom = reader.readWord(buffer, offset + 20);
    }
}
