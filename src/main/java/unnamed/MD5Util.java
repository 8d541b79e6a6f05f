/*
 * Computes MD5 digests of strings, byte arrays and file contents and renders them as lowercase
 * hex, two characters per byte, so each digest is 32 characters. Each digest call gets its own
 * MessageDigest from createDigest, so calls share no digest state. If MD5 cannot be obtained, the
 * failure is logged and turned into a NullPointerException.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public class MD5Util {

    private static final String DIGEST = "MD5";
    private static final String TAG = "MD5Util";

    public static char[] HEX_DIGITS = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static void appendHexPair(byte bt, StringBuffer stringbuffer) {
        // Masking with 0xf0 before the shift keeps a negative byte's sign bits out of the index.
        // For example, byte 0xA5 gives indexes 10 and 5 and appends "a5".
        char c0 = HEX_DIGITS[(bt & 0xf0) >> 4];
        char c1 = HEX_DIGITS[bt & 0xf];
        stringbuffer.append(c0);
        stringbuffer.append(c1);
    }

    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes, int off, int len) {
        // The capacity len * 2 fits the output exactly.
        StringBuffer stringbuffer = new StringBuffer(len * 2);
        int end = off + len;
        for (int i = off; i < end; i++) {
            appendHexPair(bytes[i], stringbuffer);
        }
        return stringbuffer.toString();
    }

    public static String md5File(File file) throws IOException {
        MessageDigest messagedigest = createDigest();
        FileInputStream fileinputstream = new FileInputStream(file);
        try {
            byte[] buf = new byte[1024];
            int read = 0;
            // read returns -1 at end of file, which ends the loop. The finally block closes the
            // stream even when a read throws.
            while ((read = fileinputstream.read(buf)) > 0) {
                messagedigest.update(buf, 0, read);
            }
        } finally {
            fileinputstream.close();
        }
        return toHexString(messagedigest.digest());
    }

    public static String md5(String s) {
        // getBytes uses the platform default charset, so non-ASCII input is hashed in that
        // encoding.
        return md5Bytes(s.getBytes());
    }

    public static String md5Bytes(byte[] bytes) {
        MessageDigest messagedigest = createDigest();
        messagedigest.update(bytes);
        return toHexString(messagedigest.digest());
    }

    public static String md5Iterated(String s, int i) {
        if (s == null) {
            return null;
        }

        // A count of zero or less still hashes once. Each round hashes the previous round's hex
        // string, so i = 2 gives md5(md5(s)).
        int j = i <= 0 ? 1 : i;

        for (int k = 0; k < j; k++) {
            s = md5(s);
        }

        return s;
    }

    public static MessageDigest createDigest() {
        MessageDigest messagedigest = null;

        try {

            if (false) {
                throw new NoSuchProviderException();
            }

            messagedigest = MessageDigest.getInstance(DIGEST);
        } catch (NoSuchAlgorithmException e) {
            DebugLog.error("landevex", TAG, "Initial failed MessageDigest do not support MD5");
        } catch (NoSuchProviderException e2) {
            DebugLog.error("landevex", TAG, "Initial failed MessageDigest do not find HexinMD5");
        }

        // After a caught exception the digest is still null, so callers get an exception here
        // rather than a null result.
        if (messagedigest == null) {
            throw new NullPointerException("Initial failed MessageDigest");
        }
        return messagedigest;
    }
}
