/*
 * DES helper keyed by the bytes of the string given to the constructor, plus Base64 wrappers that
 * return null for null input. encryptString and decryptString are a pair: the first encrypts with
 * the "DES" cipher and Base64-encodes the result with flag 0, and the second decodes with flag 0
 * and decrypts with the same cipher name. encryptCbc uses explicit CBC mode with PKCS5 padding and
 * an IV built from a constant, and no method here reverses its output.
 */
package com.landevex.utils;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import android.util.Base64;

public class DESCrypt {

    /**
     * DESKeySpec uses only the first 8 bytes; with fewer than 8, every crypto call throws
     * InvalidKeyException.
     */
    public byte[] key;

    /**
     * @param key 8字节
     */
    public DESCrypt(String key) {
        // getBytes uses the default charset: 8 ASCII characters give exactly 8 bytes, while a
        // non-ASCII character takes more than one byte.
        this.key = key.getBytes();
    }

    /**
     * Base64解码(flag 0)
     */
    public static byte[] decodeBase64(String base64String) throws IOException {
        return base64String == null ? null : Base64.decode(base64String,
                0);
    }

    /**
     * Base64解码(flag -1)
     */
    public static byte[] decodeBase64Nowrap(String base64String)
            throws IOException {
        // As an int, -1 has every bit set, so every one of the library's bit flags is turned on at
        // once.
        return base64String == null ? null : Base64
                .decode(base64String, -1);
    }

    /**
     * Base64加码(flag 0)
     */
    public static String encodeBase64(byte[] bytes) {
        return bytes == null ? null : Base64
                .encodeToString(bytes, 0);
    }

    /**
     * Base64加码(flag -1)
     */
    public static String encodeBase64Nowrap(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes,
                -1);
    }

    public String decryptString(String string) throws Exception {
        return new String(decrypt(decodeBase64(string)));
    }

    /**
     * A new key and Cipher are built on each call, so the object holds no cipher state between
     * calls. The input must come from encrypt with the same first 8 key bytes; a wrong key or
     * truncated data makes doFinal throw.
     */
    public byte[] decrypt(byte[] data) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // The same steps in encrypt turn equal key bytes into an equal SecretKey, which is what
        // lets decrypt reverse encrypt.
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        // 正式执行解密操作
        return cipher.doFinal(data);
    }

    /**
     * The cipher name gives no mode or padding, so the provider's defaults apply; decrypt asks for
     * the same name and so gets the same defaults.
     */
    public byte[] encrypt(byte[] data) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建一个DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec对象转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance("DES");

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

        // 正式执行加密操作
        return cipher.doFinal(data);
    }


    /**
     * No SecureRandom is passed here, and CBC output depends only on the key, IV and data, so
     * equal input always gives equal output. PKCS5 padding rounds up to whole 8-byte blocks: 5
     * bytes become 8, and 8 bytes become 16.
     */
    public byte[] encryptCbc(byte[] data) throws Exception {
        // 从原始密钥数据创建一个DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec对象转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");


        IvParameterSpec iv = new IvParameterSpec("".getBytes());

        // 用密钥和IV初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);

        // 正式执行加密操作
        return cipher.doFinal(data);
    }


    /**
     * With the same key, decryptString(encryptString(s)) returns s, since both sides use the
     * default charset and Base64 flag 0.
     */
    public String encryptString(String string) throws Exception {
        return encodeBase64(encrypt(string.getBytes()));
    }
}
