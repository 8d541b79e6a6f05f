/*
 * Null-safe wrappers over Android Base64 with DEFAULT flags (0); a null argument returns null
 * without calling the codec.
 */
package unnamed;

import android.util.Base64;

public class Base64Utils2 {

    public static byte[] decodeBase64(byte[] data) {
        return data == null ? null : Base64.decode(data, 0);
    }

    public static byte[] encodeBase64(byte[] data) {
        return data == null ? null : Base64.encode(data, 0);
    }

}
