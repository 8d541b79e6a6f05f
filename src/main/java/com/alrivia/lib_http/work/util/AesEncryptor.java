/*
 * Encrypts and decrypts text with AES in ECB mode and PKCS5 padding through the BouncyCastle
 * provider, which is registered when the class loads. Ciphertext is exchanged as Base64 without
 * line breaks. The key is fixed at construction, and the String methods convert to UTF-8 bytes
 * before delegating to the byte overloads.
 */
package com.alrivia.lib_http.work.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesEncryptor {
    private final static String MD5 = "md5";
    private final static String AES = "AES";
    private final static String ALGORITHM = "AES/ECB/PKCS5Padding";
    private final SecretKeySpec key;

    static {
        Security.addProvider(new BouncyCastleProvider());
    }

    public AesEncryptor(String key) throws Exception{
        // The passphrase is hashed with MD5, giving a 16-byte digest, so the cipher uses a 128-bit
        // AES key whatever the passphrase length.
        MessageDigest digest = MessageDigest.getInstance(MD5);
        digest.update(key.getBytes(StandardCharsets.UTF_8));
        this.key = new SecretKeySpec(digest.digest(), AES);
    }

    public String encrypt(String text) throws Exception{
        // Null or empty text is returned unchanged, whereas the byte overloads return an empty
        // string or an empty array.
        if (TextUtils.isEmpty(text)){
            return text;
        }

        return encrypt(text.getBytes(StandardCharsets.UTF_8));
    }

    public String encrypt(byte[] bytes) throws Exception{
        if (bytes == null || bytes.length == 0){
            return "";
        }
        Cipher cipher = Cipher.getInstance(ALGORITHM, "BC");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        return Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP);
    }

    public byte[] encryptByte(byte[] bytes) throws Exception {
        if (bytes == null || bytes.length == 0){
            return new byte[0];
        }
        Cipher cipher = Cipher.getInstance(ALGORITHM, "BC");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encryptBytes = cipher.doFinal(bytes);
        // Unlike encrypt, this returns the Base64 text as bytes rather than as a String.
        return Base64.encode(encryptBytes,Base64.NO_WRAP);
    }

    public String decrypt(String data) throws Exception{
        if (TextUtils.isEmpty(data)){
            return data;
        }

        return decrypt(data.getBytes(StandardCharsets.UTF_8));
    }

    public String decrypt(byte[] data) throws Exception{
        if (data == null || data.length == 0){
            return "";
        }
        Cipher cipher = Cipher.getInstance(ALGORITHM, "BC");
        cipher.init(Cipher.DECRYPT_MODE, key);

        // The input bytes are Base64 text and are decoded before the cipher runs; a decoded length
        // that is not a multiple of 16 makes doFinal throw.
        byte[] decode = Base64.decode(data, Base64.NO_WRAP);
        return new String(cipher.doFinal(decode), StandardCharsets.UTF_8);
    }
}
