/*
 * Hashes a string with MD5 and returns the digest bytes as signed decimals; null input, or any
 * exception, returns the input unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public class Md5Util {
    public static String md5(String content) {
        if (content != null) {
            try {
                MessageDigest md5  = MessageDigest.getInstance("MD5");
                md5.update(content.getBytes());
                byte[] result = md5.digest();
                StringBuilder sb = new StringBuilder();
                for (byte b : result) {
                    // Each byte is appended as a signed decimal, so bytes -1 then 16 give "-116".
                    sb.append(b);
                }
                content = sb.toString();
            } catch (Exception e) {
                DebugLog3.printException(e);
            }
        }
        return content;
    }
}
