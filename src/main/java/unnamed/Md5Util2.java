/*
 * Computes MD5 digests of strings and files and renders them as lowercase hex. Strings go through
 * digestBytes, which reuses the static md5Digest built once at class load, while digestFile
 * creates its own MessageDigest on each call. Two encoders exist: toHexString returns an empty
 * string for an empty array, whereas bytesToHex returns null for null or empty input.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util2 {
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static MessageDigest md5Digest = null;

    static {
        try {
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsae) {
            FundLogger.logException("MD5Util", Md5Util2.class.getName() + "初始化失败，MessageDigest不支持MD5Util。");
            FundLogger.logException(nsae);
        }
    }

    public static void appendHexByte(byte by, StringBuffer s) {
        char[] digits = HEX_DIGITS;
        // Masking with 240 keeps the high nibble of the sign-extended byte; e.g. byte 0x3A gives
        // digits 3 and a, and -1 gives f and f.
        char c1 = digits[(by & 240) >> 4];
        char c2 = digits[by & 15];
        s.append(c1);
        s.append(c2);
    }

    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes, int off, int len) {
        StringBuffer sb = new StringBuffer(len * 2);
        int end = off + len;
        for (int i = off; i < end; i++) {
            appendHexByte(bytes[i], sb);
        }
        return sb.toString();
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int nBytes = bytes.length;
        if (nBytes <= 0) {
            return null;
        }
        char[] hexChars = new char[(nBytes << 1)];
        int j = 0;
        for (int m = 0; m < nBytes; m++) {
            int lowDigitIndex = j + 1;
            char[] digits = HEX_DIGITS;
            byte b = bytes[m];
            // The & 15 after >>> drops the sign-extension bits, so a negative byte still maps to a
            // digit from 0 to 15.
            hexChars[j] = digits[(b >>> 4) & 15];
            j = lowDigitIndex + 1;
            hexChars[lowDigitIndex] = digits[b & 15];
        }
        return new String(hexChars);
    }

    /**
     * Returns an empty array for a null file, an unavailable MD5 algorithm or an IOException,
     * which fileToMd5Hex then turns into null.
     */
    public static byte[] digestFile(File file) {
        if (file == null) {
            return new byte[0];
        }
        MessageDigest messagedigest;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e2) {
            FundLogger.logException(e2);
            return new byte[0];
        }
        try (FileInputStream fis = new FileInputStream(file);
             InputStream is = new DigestInputStream(fis, messagedigest)) {
            byte[] buffer = new byte[262144];
            // Reading drains the stream through DigestInputStream, which updates the digest as it
            // goes; the buffer is 256 KiB.
            while (is.read(buffer) > 0) {
            }
            return messagedigest.digest();
        } catch (IOException e) {
            FundLogger.logException(e);
            return new byte[0];
        }
    }

    public static String fileToMd5Hex(File file) {
        return bytesToHex(digestFile(file));
    }

    public static String md5Hex(String s) {
        return digestBytes(s.getBytes());
    }

    public static String digestBytes(byte[] bytes) {
        md5Digest.update(bytes);
        // digest() also resets md5Digest, so the next call starts from an empty state.
        return toHexString(md5Digest.digest());
    }
}
