/*
 * Encodes bytes to standard padded Base64 and can split the result into prefixed lines.
 * formatBase64Lines calls encodeBase64 first, then cuts the text into chunks of the given length.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class Base64Utils3 {
    /**
     * 格式化数组为 Base64 文本
     *
     * @param data 数据
     * @param length 每行长度
     * @param prefixBlank 每行前缀
     * @param isOffset 是否在末尾追加 " )"
     * @return 字符串
     */
    public static String formatBase64Lines(byte[] data, int length, String prefixBlank, boolean isOffset) {
        String base64 = encodeBase64(data);
        StringBuffer k = new StringBuffer();
        int i = 0;
        while (i < base64.length()) {
            k.append(prefixBlank);
            // A chunk that reaches or passes the end is the last one: it gets no newline and, when
            // isOffset is set, a trailing " )". With 8 Base64 characters and length 4 the output
            // is two chunks joined by one newline. Empty data gives an empty string with no " )".
            if (i + length >= base64.length()) {
                k.append(base64.substring(i));
                if (isOffset) {
                    k.append(" )");
                }
            } else {
                k.append(base64.substring(i, i + length));
                k.append("\n");
            }
            i = i + length;
        }
        return k.toString();
    }

    /**
     * 获得Base64编码,只编码不压缩
     *
     * @param sourceData 原始数据
     * @return Base64 字符串
     */
    public static String encodeBase64(byte[] sourceData) {
        // n is the number of 3-byte groups, rounded up, and each group yields 4 characters; -1
        // marks a missing byte. For bytes 77 and 97 the indexes are 19, 22, 4 and 64, giving
        // "TWE=", where index 64 selects the padding '='.
        int c, len = sourceData.length, n = (len + 2) / 3;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        short[] buf3 = new short[3];
        short[] buf4 = new short[4];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < 3; j++) {
                if ((i * 3 + j) < len) {
                    buf3[j] = (short) (sourceData[i * 3 + j] & 0xFF);
                } else {
                    buf3[j] = -1;
                }
            }
            buf4[0] = (short) (buf3[0] >> 2);
            if (buf3[1] == -1) {
                buf4[1] = (short) ((buf3[0] & 0x3) << 4);
            } else {
                buf4[1] = (short) (((buf3[0] & 0x3) << 4) + (buf3[1] >> 4));
            }
            if (buf3[1] == -1) {
                buf4[3] = buf4[2] = 64;
            } else if (buf3[2] == -1) {
                buf4[2] = (short) ((buf3[1] & 0xF) << 2);
                buf4[3] = 64;
            } else {
                buf4[2] = (short) (((buf3[1] & 0xF) << 2) + (buf3[2] >> 6));
                buf4[3] = (short) (buf3[2] & 0x3F);
            }
            for (int j = 0; j < 4; j++) {
                c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".charAt(buf4[j]);
                baos.write(c);
            }
        }
        return new String(baos.toByteArray());
    }
}
