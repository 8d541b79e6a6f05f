package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Builds a fixed AES key from a secret text (AbstractCache's key from the app's asset): the first
 * bits/8 bytes of the text's SHA-256 digest, so the same text always gives the same key.
 */
public class KeyBuilder {

    public byte[] build(int bits, String secret) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(digest, Math.min(bits / 8, digest.length));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
