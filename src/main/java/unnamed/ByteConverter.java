/*
 * Converts int and short values to and from little-endian byte arrays, in which index 0 holds the
 * lowest byte. Encoding shifts the value right by 8 bits per index and keeps one byte. Decoding
 * masks each byte to 0..255 before shifting it into place, so a negative byte cannot spread sign
 * bits into higher positions.
 */
package unnamed;

/**
 * <pre>
 *     desc   : 基本类型字节转换，默认使用小端转换，即低位字节在前，高位字节在后
 * </pre>
 */
public class ByteConverter {

    /**
     * 转换前校验字节数组是否合法
     */
    public static void validateBytes4(byte[] data){
        if(data==null){
            throw new NullPointerException("input data can not be null");
        }
        if(data.length!=4){
            throw new IllegalArgumentException("input array length must be 4.");
        }
    }

    /**
     * int转换为4字节数组，小端顺序（即低位字节在前，高位字节在后）
     */
    public static byte[] intToBytes(int number) {
        byte[] b = new byte[4];
        // Example: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
        for(int i = 0; i < b.length; ++i) {
            // 0xff:   0000 0000 0000 0000 0000 0000 1111 1111
            // 并上number右移(i * 8)位，目的是保留number的第(i*8, (i-1)*8]个字节
            b[i] = (byte)(number >> i * 8 & 0xff);
        }
        return b;
    }

    /**
     * short转换为2字节数组，小端顺序（即低位字节在前，高位字节在后）
     */
    public static byte[] shortToBytes(short number) {
        byte[] b = new byte[2];
        for(int i = 0; i < b.length; ++i) {
            // 0xff:   0000 0000 0000 0000 0000 0000 1111 1111
            // 并上number右移(i * 8)位，目的是保留number的第(i*8, (i-1)*8]个字节
            b[i] = (byte)(number >> i * 8 & 0xff);
        }
        return b;
    }

    /**
     * 4个字节的字节数组转换为int
     */
    public static int bytesToInt(byte[] data) {
        // A null array throws NullPointerException and any length other than 4 throws
        // IllegalArgumentException, before any decoding.
        validateBytes4(data);

        int number = 0;
        for(int i = data.length-1; i>=0; i--){
            // 只保留data[i]的后8位，并左移到number的第(i*8, (i-1)*8]位
            number |= (data[i]&0xff)<<(i*8);
        }
        return number;
    }

    /**
     * 2个字节的字节数组转换为short
     *
     * @param data 2字节数组
     */
    public static short bytesToShort(byte[] data){
        // Unlike bytesToInt, a null array here throws IllegalArgumentException rather than
        // NullPointerException.
        if(data==null || data.length!=2){
            throw new IllegalArgumentException("input data is illegal");
        }

        short number = 0;
        for(int i = data.length-1; i>=0; i--){
            // 只保留data[i]的后8位，并左移到number的第(i*8, (i-1)*8]位
            number |= (data[i]&0xff)<<(i*8);
        }
        // The compound |= narrows the int to short, so {0xFF, 0xFF} gives 0xFFFF, which becomes
        // -1.
        return number;
    }
}
