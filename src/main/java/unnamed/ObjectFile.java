/*
 * Reads the header fields of a 32-bit ELF file from a ByteReader2 at fixed byte offsets, in the
 * byte order the caller chooses, and stores them in fields inherited from EntryLayout. The open
 * methods pass the same reader, this header and an offset or entry size to the readers for
 * segments, symbol tables and sections.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A 32-bit ELF header.
 */
public class ObjectFile extends EntryLayout {

    public final ByteReader2 reader;

    public ObjectFile(boolean isBigEndian, ByteReader2 reader)
            throws IOException {
        bigEndian = isBigEndian;
        this.reader = reader;
        // Field offsets of the ELF32 header
        ByteBuffer buf = ByteBuffer.allocate(4);
        // The byte order is set before any read because every read below uses this one buffer.
        buf.order(isBigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        type = reader.readHalf(buf,16);
        phoff = reader.readWord(buf,28);
        shoff = reader.readWord(buf,32);
        phentsize = reader.readHalf(buf,42);
        phnum = reader.readHalf(buf,44);
        shentsize = reader.readHalf(buf,46);
        shnum = reader.readHalf(buf,48);
        shstrndx = reader.readHalf(buf,50);
    }

    @Override
    public TimeRange4 openSegment(long header, int entrySize)
            throws IOException {
        return new SegmentReader(reader, this, header, entrySize);
    }

    @Override
    public TimeBounds openSymbolTable(long header)
            throws IOException {
        return new TableRecord2(reader, this, header);
    }

    @Override
    public Box openSection(int header)
            throws IOException {
        return new Int32Reader(reader, this, header);
    }
}
