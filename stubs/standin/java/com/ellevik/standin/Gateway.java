/*
 * Part of the stand-in for the app's servers: the sealing of the app's gateway calls (@AwsGw). The app seals such a
 * call with a one-time AES key of its own (HeadInterceptor, EncryptInterceptor): the key goes RSA-encrypted under the
 * server's public key in the "oneTimesKey" header, the body and the token, fingerprint and timestamp headers go
 * AES-encrypted under it, and an answer marked with the "alog" header comes back sealed the same way. The stand-in
 * holds its own key pair (stubs/standin/data/gateway.properties); the app's offline config
 * (src/main/assets/release/LHBaseConfig, read by HttpEncryptManager.loadOfflineConfig) gives its public key.
 */
package com.ellevik.standin;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Properties;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Gateway {

    private final PrivateKey privateKey;

    Gateway(File dataDir) throws IOException {
        Properties properties = new Properties();
        try (Reader in = new FileReader(new File(dataDir, "gateway.properties"), StandardCharsets.UTF_8)) {
            properties.load(in);
        }
        try {
            byte[] key = Base64.getDecoder().decode(properties.getProperty("privateKey"));
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
        } catch (Exception e) {
            throw new IOException("gateway.properties: no RSA private key", e);
        }
    }

    /** The app's one-time AES key from the oneTimesKey header, or null when the call is not sealed. */
    String oneTimeKey(String header) throws Exception {
        if (header == null || header.isEmpty()) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(cipher.doFinal(Base64.getDecoder().decode(header)), StandardCharsets.UTF_8);
    }

    /** AES/ECB under the MD5 of the one-time key, as Base64 text (the app's AesEncryptor). */
    static String open(String sealed, String key) throws Exception {
        return new String(openBytes(sealed, key), StandardCharsets.UTF_8);
    }

    static byte[] openBytes(String sealed, String key) throws Exception {
        if (sealed == null || sealed.isEmpty()) {
            return new byte[0];
        }
        return cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(sealed.trim()));
    }

    static String seal(String text, String key) throws Exception {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(digest, "AES"));
        return cipher;
    }
}
