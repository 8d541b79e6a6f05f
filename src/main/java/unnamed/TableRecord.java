/*
 * Reads four fields of one fixed-size table record through a four-byte buffer, in the header's
 * byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TableRecord extends BaseRecord2 {

    public TableRecord(ZipSource src, ZipHeaderInfo info, long recordIndex) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(0x4);
        buf.order(info.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: dataOffset 0x100, recordSize 0x20, recordIndex 3 gives 0x160.
        long addr = info.dataOffset + recordIndex * info.recordSize;
        parentView = src.read(buf, addr);
        firstView = src.read(buf, addr + 0x4);
        flashOrderView = src.read(buf, addr + 0x8);
        flashOrderLayout = src.read(buf, addr + 0x14);
    }
}
