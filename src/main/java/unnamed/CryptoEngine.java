package unnamed;

import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the protocol's native crypto library (not available here): the packet checksum
 * and the DES body cipher of the new packet head. CRC32 gives the checksum; bodies are DES/ECB
 * with PKCS5 padding under the engine key, which init derives from the app's package name.
 * Before init, encrypt returns null, so RequestEncryptor falls back to the old head.
 */
public final class CryptoEngine {
    private static final String TAG = "CryptoEngine";
    private static final CryptoEngine INSTANCE = new CryptoEngine();

    private volatile byte[] engineKey;
    private volatile boolean nativeLogEnabled;

    public static CryptoEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (engineKey != null || context == null) {
            return;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            engineKey = Arrays.copyOf(digest, 8);
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "init: " + e);
        }
    }

    public void setNativeLogEnabled(boolean enabled) {
        nativeLogEnabled = enabled;
    }

    /** CRC32 of the bytes; -1 for none. */
    public int computeCrc(byte[] data) {
        if (data == null) {
            return -1;
        }
        CRC32 crc = new CRC32();
        crc.update(data, 0, data.length);
        return (int) crc.getValue();
    }

    /** The body under the engine key; null before init or on failure. */
    public byte[] encrypt(byte[] data) {
        byte[] key = engineKey;
        return key == null ? null : run(Cipher.ENCRYPT_MODE, key, data);
    }

    /** Decrypts data under the first 8 bytes of key; null on failure. */
    public byte[] decrypt(byte[] key, byte[] data) {
        if (key == null || key.length < 8) {
            return null;
        }
        return run(Cipher.DECRYPT_MODE, Arrays.copyOf(key, 8), data);
    }

    private byte[] run(int mode, byte[] key, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "DES"));
            byte[] out = cipher.doFinal(data);
            if (nativeLogEnabled) {
                Log.d(TAG, (mode == Cipher.ENCRYPT_MODE ? "encrypt " : "decrypt ") + data.length + " -> " + out.length);
            }
            return out;
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "des failed: " + e);
            return null;
        }
    }
}
