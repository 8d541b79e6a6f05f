/*
 * Hashes a string's UTF-8 bytes or a file's contents with MD5 and returns 32 upper-case hex
 * characters. It returns null when the input or the file is missing or unreadable, or when the
 * algorithm is unavailable.
 */
package com.zenvivo.android.b2c.falcon.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as upper-case hex text.
 */
public class MD5Util {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String getMD5String(String text) {
        if (text == null) {
            return null;
        }
        MessageDigest digest = newDigest();
        return digest == null ? null : toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Null for a missing or unreadable file.
     */
    public static String getFileMD5ToString(File file) {
        // A fresh digest per call keeps calls from sharing state. The file is hashed in 8 KB
        // chunks, so it is never held in memory whole.
        MessageDigest digest = newDigest();
        if (file == null || !file.isFile() || digest == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return toHex(digest.digest());
        } catch (IOException e) {
            return null;
        }
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The high four bits come first, then the low four; the mask drops sign extension, so
            // byte 0xAB (-85) gives 'A' then 'B'.
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}
