/*
 * Reads the fixed fields of a 32-bit ELF file header when constructed and stores them in the
 * inherited HeaderInfo fields. The byte order comes from the constructor argument. The object then
 * acts as a factory for section, program-header and segment readers, each given the same
 * RandomAccessSource and this header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 *  elf 文件头读取
 */
public class ElfFileReader extends HeaderInfo {

    public final RandomAccessSource  reader;


    public ElfFileReader(boolean bigEndian, RandomAccessSource reader) throws IOException {
        super();
        this.bigEndian = bigEndian;
        this.reader = reader;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The shared 4-byte buffer must have its order set before the first read, because every
        // field is decoded from it.
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN: ByteOrder.LITTLE_ENDIAN);
        // 按 32 位 ELF 文件头的字段偏移读取
        type = reader.readHalf(buffer,16L);
        // Following the ELF32 layout, e_phoff and e_shoff are 4-byte offsets. e_phentsize,
        // e_phnum, e_shentsize, e_shnum and e_shstrndx are consecutive 2-byte fields from offset
        // 42 to 50.
        programHeaderOffset = reader.readWord(buffer,28L);
        sectionHeaderOffset = reader.readWord(buffer, 32L);
        programHeaderEntrySize = reader.readHalf(buffer, 42L);
        programHeaderCount = reader.readHalf(buffer, 44L);
        sectionHeaderEntrySize = reader.readHalf(buffer, 46L);
        sectionHeaderCount = reader.readHalf(buffer, 48L);
        sectionNameIndex = reader.readHalf(buffer, 50L);
    }

    /**
     * All three factories hand over the same reader and this header, so created readers interpret
     * offsets with this file's byte order.
     */
    @Override
    public ElfSection createSection(long offset, int index) throws IOException {
        return  new ElfSectionReader(reader,this,offset,index);
    }

    @Override
    public BaseRecord2 createProgramHeader(long offset) throws IOException {
        return new TableRecord(reader,this,offset);
    }

    @Override
    public BaseHeaderReader createSegment(int index) throws IOException {
        return new EntryOffsetReader(reader,this,index);
    }
}
