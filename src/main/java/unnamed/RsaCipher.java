package unnamed;

import android.util.Base64;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 padding over a public key, given either as PEM text (loadPublicKey) or as its
 * modulus and exponent (init).
 */
public class RsaCipher implements CipherCodec {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private Key publicKey;
    private boolean forEncryption = true;

    public RsaCipher() {
    }

    /** DevicePassportHandler: encrypts with the server's key; throws when the key does not load. */
    public RsaCipher(RsaVersionInfo info) throws Exception {
        loadPublicKey(info.getPublicKey());
    }

    /** Loads an X.509 public key in PEM form; the BEGIN/END lines and line breaks may be present. */
    public void loadPublicKey(String pem) throws Exception {
        String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] encoded = Base64.decode(body, Base64.DEFAULT);
        publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /** The loaded public key. */
    public Key getDefaultKeyArg() {
        return publicKey;
    }

    public byte[] encrypt(Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    public byte[] decrypt(Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /** Sets the public key from its modulus and exponent; doFinal then encrypts or decrypts. */
    public void init(boolean forEncryption, BigInteger modulus, BigInteger exponent) {
        this.forEncryption = forEncryption;
        try {
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, exponent));
        } catch (java.security.GeneralSecurityException e) {
            // CommunicationManager.getRsaCipher calls this without a catch: a key the platform
            // rejects is an invalid argument.
            throw new IllegalArgumentException(e);
        }
    }

    public byte[] doFinal(byte[] data, int offset, int length) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, publicKey);
        return cipher.doFinal(data, offset, length);
    }

    @Override
    public byte[] encrypt(byte[] data) throws Exception {
        return encrypt(publicKey, data);
    }

    @Override
    public byte[] decrypt(byte[] data) throws Exception {
        return decrypt(publicKey, data);
    }
}
