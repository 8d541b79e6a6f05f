package app.stock.core.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the screener's account passwords with the server's public key (X.509, given as
 * Base64 text without the PEM header and footer), PKCS#1 v1.5 padding.
 */
public class RsaEncryptor {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public PublicKey publicKey;

    public void setPublicKey(String base64Key) throws GeneralSecurityException {
        byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
        publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public byte[] encrypt(PublicKey key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * Encrypts a text (UTF-8) with the given public key and gives the result as Base64 text without line breaks.
     */
    public static String encrypt(PublicKey key, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
