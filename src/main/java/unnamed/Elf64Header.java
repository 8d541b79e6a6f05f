/*
 * Reads the 64-bit ELF header fields it needs from a ByteReader2, in the byte order the caller
 * gives, and keeps them in the inherited EntryLayout fields. The three factory overrides pass the
 * same reader and this header into new EntryRecord, Elf64Bounds and OffsetReader objects.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends EntryLayout {
    public final ByteReader2 reader;

    // Reads the 64-bit ELF header fields from their fixed offsets.
    public Elf64Header(boolean bigEndian, ByteReader2 reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // One 8-byte scratch buffer serves every read, which is wide enough for the 8-byte offsets
        // at 32 and 40. Its byte order is set once, before any field is read.
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = reader.readHalf(allocate, 16L);
        this.phoff = reader.readLong(allocate, 32L);
        this.shoff = reader.readLong(allocate, 40L);
        this.phentsize = reader.readHalf(allocate, 54L);
        this.phnum = reader.readHalf(allocate, 56L);
        this.shentsize = reader.readHalf(allocate, 58L);
        this.shnum = reader.readHalf(allocate, 60L);
        this.shstrndx = reader.readHalf(allocate, 62L);
    }

    @Override
    public TimeRange4 createTimeRange(long offset, int index) throws IOException {
        return new EntryRecord(this.reader, this, offset, index);
    }

    @Override
    public TimeBounds createTimeBounds(long offset) throws IOException {
        return new Elf64Bounds(this.reader, this, offset);
    }

    @Override
    public Box createBox(int index) throws IOException {
        return new OffsetReader(this.reader, this, index);
    }
}
