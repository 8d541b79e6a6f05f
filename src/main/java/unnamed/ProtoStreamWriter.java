/*
 * Writes base-128 varints and little-endian CRC32 checksums to a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

public class ProtoStreamWriter extends VarintUtils {

    public static void writeVarint(OutputStream os, long value) throws IOException {
        while (true) {
            if (value < 128) {
                os.write((byte) value);
                return;
            }
            // Each byte carries the 7 low bits, with the top bit flagging that more bytes follow;
            // 300 writes 0xAC then 0x02.
            os.write((byte) (0x80 | value));
            value >>>= 7;
        }
    }

    public static void writeCrc32(OutputStream os, byte[] data) throws IOException {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        long checkSum = crc32.getValue();
        // 低字节在前写出4字节校验值
        for (int i = 0; i < 4; i++) {
            // Low byte first: checksum 0x12345678 writes 78 56 34 12.
            os.write((byte) (checkSum >>> i * 8));
        }
    }


}
