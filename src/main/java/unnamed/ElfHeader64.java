/*
 * Reads a 64-bit ELF header's fields from fixed offsets in a ZipSource, using the caller's byte
 * order. It also creates the 64-bit section, symbol table and segment readers. Each reader gets
 * the same source and this header, so all of them read through one source with this header's
 * settings.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the fields of a 64-bit ELF header.
 */
public class ElfHeader64 extends ZipHeaderInfo {

    public final ZipSource source;

    public ElfHeader64(boolean isBigEndian, ZipSource zipSource) throws IOException {
        bigEndian = isBigEndian;
        source = zipSource;
        // One 8-byte buffer, large enough for the 64-bit offsets, is passed to every read, and its
        // byte order is set once here.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(isBigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        type = source.readHalf(buffer, 0x10);
        programHeaderOffset = source.readLong(buffer, 0x20);
        sectionHeaderOffset = source.readLong(buffer, 0x28);
        programHeaderEntrySize = source.readHalf(buffer, 0x36);
        programHeaderCount = source.readHalf(buffer, 0x38);
        sectionHeaderEntrySize = source.readHalf(buffer, 0x3A);
        sectionHeaderCount = source.readHalf(buffer, 0x3C);
        sectionNameIndex = source.readHalf(buffer, 0x3E);
    }

    @Override
    public ElfSection readSection(long offset, int size) throws IOException {
        return new ElfSection64(source, this, offset, size);
    }

    @Override
    public ElfSymbolTable readSymbolTable(long offset) throws IOException {
        return new ElfSymbolTable64(source, this, offset);
    }

    @Override
    public ElfSegment readSegment(int index) throws IOException {
        return new ElfSegment64(source, this, index);
    }

}
