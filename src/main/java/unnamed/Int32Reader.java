/*
 * Reads one 4-byte integer through ptr into the inherited value field. The position is
 * layout.offset + index * layout.entrySize + 28, and the byte order is the one layout.bigEndian
 * selects.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Int32Reader extends Box {
  public Int32Reader(ByteReader2 ptr, EntryLayout layout, int index) throws IOException {
    ByteBuffer data = ByteBuffer.allocate(4);
    data.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    value =
        ptr.readInt(
            data,
            layout.offset
                + index
                    * layout.entrySize
                + 28L);
  }
}
