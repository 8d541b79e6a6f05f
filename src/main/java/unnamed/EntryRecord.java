package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EntryRecord extends TimeRange4 {
    /**
     * Construct an {@link EntryRecord} by reading from {@code reader}.
     * @param reader {@link ByteReader2} for reading the entries section
     * @param layout indicates whether the data is big endian or little endian
     * @param entryRecordBaseOffset the offset in bytes of the entries section
     * @param entryId the index of the entry record this implementation will represent
     */
    public EntryRecord(ByteReader2 reader, EntryLayout layout,
                               long entryRecordBaseOffset, int entryId)
            throws IOException {
        // One 8-byte buffer is reused for both reads and ordered by the layout's endianness.
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Each record is 16 bytes: the start time, then the end time, 8 bytes each. For example,
        // entry 3 at base 100 starts at byte 148.
        final long offsetForEntryId = entryRecordBaseOffset + entryId * 16;
        startTime = reader.readLong(buffer, offsetForEntryId);
        endTime = reader.readLong(buffer, offsetForEntryId + 8);
    }
}
