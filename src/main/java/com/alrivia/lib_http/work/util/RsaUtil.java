/*
 * Static RSA helpers for generating key pairs, signing and verifying with SHA256withRSA,
 * encrypting with PKCS#1 v1.5 in blocks, and converting keys to and from Base64. Keys travel as
 * Base64 of their encoded form, X.509 for public keys and PKCS#8 for private keys. The overloads
 * taking key strings decode the key first and then call the overloads taking Key objects.
 * Ciphertext and signatures are Base64 without line breaks.
 */
package com.alrivia.lib_http.work.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaUtil {

    /**
     * 117 is the largest PKCS#1 v1.5 plaintext for a 1024-bit key: a 128-byte modulus minus 11
     * bytes of padding. Longer keys accept these chunks but use fewer bytes than they allow, while
     * a key shorter than 1024 bits makes doFinal reject a full chunk.
     */
    private static final int        MAX_ENCRYPT_BLOCK = 117;
    /**
     * Used only when the private key does not expose its modulus; it equals the ciphertext block
     * of a 1024-bit key.
     */
    private static final int        MAX_DECRYPT_BLOCK = 128;
    private static final String     ALGORITHM         = "RSA";
    private static final String     CIPHER_ALGORITHM  = "RSA/ECB/PKCS1Padding";
    private static final String     SIGN_ALGORITHM    = "SHA256withRSA";
    private static final Charset    DEFAULT_CHARSET   = StandardCharsets.UTF_8;

    private RsaUtil() {
    }

    public static KeyPair generateKeyPair(int keysize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM);
        // The key has keysize bits and is seeded from a fresh SecureRandom; encrypt's 117-byte
        // chunks need at least 1024 bits.
        generator.initialize(keysize, new SecureRandom());
        return generator.generateKeyPair();
    }

    public static String signature(String content, PrivateKey privateKey) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initSign(privateKey);

        signature.update(content.getBytes(DEFAULT_CHARSET));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    public static boolean signatureValidate(String content, String sign, PublicKey publicKey) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);

        signature.initVerify(publicKey);

        signature.update(content.getBytes(DEFAULT_CHARSET));
        return signature.verify(Base64.decode(sign, Base64.NO_WRAP));
    }

    public static String encrypt(String data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // This encodes with the platform default charset, while decrypt rebuilds the text as
        // UTF-8.
        byte[] dataBytes = data.getBytes();
        int     inputLen = dataBytes.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int         offSet = 0;

        // Each chunk is encrypted on its own and the ciphertext blocks are joined. For example,
        // 300 bytes give chunks of 117, 117 and 66, and a 1024-bit key turns these into 3 × 128 =
        // 384 bytes of output. Empty input skips the loop and yields an empty string.
        for (byte[] cache; inputLen > offSet; offSet += MAX_ENCRYPT_BLOCK) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(dataBytes, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(dataBytes, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
        }

        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String decrypt(String data, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        byte[] dataBytes = Base64.decode(data, Base64.NO_WRAP);
        int     inputLen = dataBytes.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // The block size is the modulus length rounded up to whole bytes; for example, 2048 bits
        // give (2048+7)/8 = 256. Each ciphertext block produced by encrypt is therefore decrypted
        // on its own.
        int     blockSize = privateKey instanceof RSAKey
                ? (((RSAKey) privateKey).getModulus().bitLength() + 7) / 8 : MAX_DECRYPT_BLOCK;
        int     offSet = 0;
        for (byte[] cache; inputLen > offSet; offSet += blockSize) {
            if (inputLen - offSet > blockSize) {
                cache = cipher.doFinal(dataBytes, offSet, blockSize);
            } else {
                cache = cipher.doFinal(dataBytes, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
        }

        return new String(out.toByteArray(), DEFAULT_CHARSET);
    }

    public static String key2String(Key key) {
        // Gives Base64 of the key's encoded form, which str2PriKey or str2PubKey read back for
        // private and public keys respectively.
        return new String(Base64.encode(key.getEncoded(), Base64.NO_WRAP));
    }

    public static PrivateKey str2PriKey(String privateKeyBase64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] priKey =  Base64.decode(privateKeyBase64.getBytes(), Base64.NO_WRAP);
        PKCS8EncodedKeySpec priKeySpec = new PKCS8EncodedKeySpec(priKey);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);

        return keyFactory.generatePrivate(priKeySpec);
    }

    public static PublicKey str2PubKey(String publicKeyBase64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] pubKey = Base64.decode(publicKeyBase64.getBytes(), Base64.NO_WRAP);
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(pubKey);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);

        return keyFactory.generatePublic(pubKeySpec);
    }

    public static String signature(String content, String privateKeyBase64) throws Exception {
        // Empty content returns an empty signature without parsing the key, whereas the PrivateKey
        // overload would sign zero bytes.
        if (TextUtils.isEmpty(content)){
            return "";
        }
        return signature(content, str2PriKey(privateKeyBase64));
    }

    public static boolean signatureValidate(String content, String sign, String publicKeyBase64) throws Exception {
        return signatureValidate(content, sign, str2PubKey(publicKeyBase64));
    }

    public static String decrypt(String data, String privateKeyBase64) throws Exception {
        PrivateKey privateKey = str2PriKey(privateKeyBase64);
        return decrypt(data, privateKey);
    }

    public static String encrypt(String data, String publicKeyBase64) throws Exception {
        PublicKey publicKey = str2PubKey(publicKeyBase64);
        return encrypt(data, publicKey);
    }

}
