package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The session's block cipher for encrypted request bodies: triple DES in ECB mode under the
 * 16-byte session key CommunicationManager generates (two-key form, K1 K2 K1). Callers pad the
 * data to whole 8-byte blocks, so the output is as long as the input.
 */
public class DesEngineManager {
    private static final DesEngineManager INSTANCE = new DesEngineManager();

    private Cipher cipher;

    public static DesEngineManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setSessionKey(byte[] sessionKey) {
        byte[] key = new byte[24];
        System.arraycopy(sessionKey, 0, key, 0, 16);
        System.arraycopy(sessionKey, 0, key, 16, 8);
        try {
            Cipher next = Cipher.getInstance("DESede/ECB/NoPadding");
            next.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
            cipher = next;
        } catch (GeneralSecurityException e) {
            cipher = null;
            throw new IllegalStateException("triple DES unavailable", e);
        }
    }

    public synchronized boolean isKeyReady() {
        return cipher != null;
    }

    public synchronized byte[] encrypt(byte[] data, int offset, int length) {
        if (cipher == null) {
            throw new IllegalStateException("no session key");
        }
        try {
            return cipher.doFinal(data, offset, length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void reset() {
        cipher = null;
    }
}
