/*
 * Reads the EXIF orientation from a stream positioned at the start of TIFF data. readTiffHeader
 * checks the byte-order mark and the first IFD offset. getOrientation skips ahead to that IFD.
 * findTagPosition walks the directory's 12-byte entries looking for tag 0x112, and
 * readOrientationEntry reads that entry's value. The count of bytes still available passes from
 * step to step, and any failed check returns 0, so 0 means no usable orientation was found.
 */
package unnamed;

import com.facebook.common.logging.FLog;

import java.io.IOException;
import java.io.InputStream;

public class ExifOrientationParser {

    public static final Class<?> tag = ExifOrientationParser.class;

    public static int readOrientationEntry(InputStream exifInputStream, int exifLength, boolean littleEndian) throws IOException {
        int orientation;

        // The stream sits just after the tag id, so the rest of the entry needs 10 bytes: a 2-byte
        // type, a 4-byte count and a 4-byte value field.
        if (exifLength < 10) {
            return 0;
        }

        // type
        int stuff = ExifStreamReader.readInt(exifInputStream, 2, littleEndian);
        // Only a single value of TIFF type 3 (unsigned short) is accepted.
        if (stuff != 0x3) {
            return 0;
        }
        // count
        stuff = ExifStreamReader.readInt(exifInputStream, 4, littleEndian);
        if (stuff != 0x1) {
            return 0;
        }
        // value -- here it is!
        orientation = ExifStreamReader.readInt(exifInputStream, 2, littleEndian);
        // padding
        ExifStreamReader.readInt(exifInputStream, 2, littleEndian);

        return orientation;
    }

    public static int findTagPosition(InputStream exifInputStream, int exifLength, boolean littleEndian, int tagId) throws IOException {
        int totalDirectories = 0;

        // 14 bytes is the 2-byte entry count plus one complete 12-byte entry.
        if (exifLength < 14) {
            return 0;
        }
        // total number of directories
        totalDirectories = ExifStreamReader.readInt(exifInputStream, 2, littleEndian);
        exifLength -= 2;

        while ((totalDirectories--) > 0 && (exifLength >= 12)) {
            // tag
            int tag = ExifStreamReader.readInt(exifInputStream, 2, littleEndian);
            exifLength -= 2;
            if (tag == tagId) {
                // Returns the bytes left after the tag id. readOrientationEntry uses this as its
                // length, so a 0 from a miss makes that method return 0 as well.
                return exifLength;
            } else {
                // Skips the rest of a non-matching entry: 12 bytes in total, minus the 2 already
                // read.
                exifInputStream.skip(10);
                exifLength -= 10;
            }
        }
        return 0;
    }

    public static int getOrientation(InputStream exifInputStream, int exifLength) throws IOException {
        TiffHeader header = new TiffHeader();
        int ifdOffset, headerLength;

        headerLength = readTiffHeader(exifInputStream, exifLength, header);
        // The IFD offset counts from the start of the TIFF data, and the magic and the offset have
        // already used 8 bytes. An offset of 8 therefore means no skip.
        ifdOffset = header.ifdOffset - 8; // we've already read 8 bytes of the header block

        // check that exif_length can accommodate declared ifd_offset
        if ((headerLength == 0) || (ifdOffset > headerLength)) {
            return 0;
        }

        //seek to ifd
        exifInputStream.skip(ifdOffset);
        headerLength -= ifdOffset;

        int dirOffset = findTagPosition(exifInputStream, headerLength, header.littleEndian, 0x112);
        return readOrientationEntry(exifInputStream, dirOffset, header.littleEndian);
    }

    public static int readTiffHeader(InputStream exifInputStream, int exifLength, TiffHeader retTiff) throws IOException {
        // alignment
        if (!(exifLength > 8)) {
            return 0;
        }
        // The magic is always read big-endian, because it is the value that decides the byte order
        // for every later read.
        retTiff.magic = ExifStreamReader.readInt(exifInputStream, 4, false);
        exifLength -= 4;
        // The two accepted values are the standard TIFF marks for Intel (little-endian) and
        // Motorola (big-endian) byte order.
        if (!(retTiff.magic == 0x49492A00 || retTiff.magic == 0x4D4D002A)) {
            FLog.e(tag, "Invalid TIFF header");
            return 0;
        }
        retTiff.littleEndian = retTiff.magic == 0x49492A00;
        retTiff.ifdOffset = ExifStreamReader.readInt(exifInputStream, 4, retTiff.littleEndian);
        exifLength -= 4;
        // The offset cannot point back into the 8-byte header or beyond the bytes that remain. The
        // returned count is what is left after those 8 bytes.
        if (retTiff.ifdOffset < 8 || ((retTiff.ifdOffset - 8) > exifLength)) {
            FLog.e(tag, "Invalid offset");
            return 0;
        }
        return exifLength;
    }

    /**
     * EXIF 方向值转换为旋转角度
     */
    public static int orientationToDegrees(int orientation) {
        // Maps EXIF orientation 6 to 90°, 3 to 180° and 8 to 270°; any other value gives 0.
        switch (orientation) {
            case 6: {
                return 90;
            }
            case 3: {
                return 180;
            }
            case 8: {
                return 270;
            }
            default: {
                return 0;
            }
        }
    }

    public static class TiffHeader {
        public int magic;
        public boolean littleEndian;
        public int ifdOffset;
    }
}
