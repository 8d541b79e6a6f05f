/*
 * Builds an encrypted security token from a protocol, and decrypts cipher text with the instance's
 * AES key. fetchToken checks the protocol and may shrink a long user field. It then fills a
 * WebSecurityTokenBean, puts AESKey into it wrapped with a built-in RSA public key, AES-encrypts
 * the bean's JSON under a key made from a fixed label, and Base64-encodes the result. decrypt
 * reverses AES under a key formatted from AESKey, so AESKey must be set before either call.
 * Outcomes go to listener callbacks, with code "0" on success.
 */
package com.zenvivo.android.b2c.xcswebsecuritylib;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.xcswebsecuritylib.crypto.AesKeyFormatter;
import app.stock.core.crypto.RsaEncryptor;
import com.zenvivo.android.b2c.xcswebsecuritylib.bean.THSWebSecurityProtocol;
import com.zenvivo.android.b2c.xcswebsecuritylib.bean.WebSecurityTokenBean;
import com.zenvivo.android.b2c.xcswebsecuritylib.listener.OnDecryptCipherListener;
import com.zenvivo.android.b2c.xcswebsecuritylib.listener.OnFetchTokenListener;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class DefaultWebSecurityHandler extends LogBase implements IWebSecurityHandler {
    /**
     * Set by THSWebSecurity.init; it is sent RSA-wrapped in the token's key field, and decrypt
     * derives its AES key from it.
     */
    public String AESKey;
    /**
     * protocol and token keep the last successful fetch; an AES failure clears both, and earlier
     * failures leave them as they were.
     */
    private THSWebSecurityProtocol protocol;
    /**
     * 产生安全Token
     */
    private String token;

    @Override
    public final void fetchToken(@NonNull THSWebSecurityProtocol protocol, @NonNull OnFetchTokenListener listener) {
        // 首先校验协议
        boolean flag = TextUtils.isEmpty(protocol.kFAQTypeKey)
                || TextUtils.isEmpty(protocol.kFAQUserKey)
                || TextUtils.isEmpty(protocol.kFAQTicketKey);
        // A missing type, user or ticket reports -105 before anything is built.
        if (flag) {
            listener.onSecToken("-105", "协议传参不符合预期", "", "");
            return;
        }
        // 当前仅开放方式1
        if (!"1".equals(protocol.kFAQTypeKey)) {
            // Any type other than "1" reports -100.
            listener.onSecToken("-100", "协议未实现", "", "");
            return;
        }
        // 长度超过400时，user为base64编码的以冒号分隔的多段数据
        String newUser = "";
        // A user over 400 chars is URL-decoded, Base64-decoded and split on ':'. The elements at
        // indices 10 and 14 are joined as "s10:s14" and Base64-encoded again. Any exception here,
        // including too few segments, is only logged and leaves newUser empty, and so does an
        // empty segment.
        if (protocol.kFAQUserKey.length() > 400) {
            try {
                String userUrldecode = URLDecoder.decode(protocol.kFAQUserKey, "UTF-8");
                showLog("userUrldecode = " + userUrldecode);
                byte[] baseDecodeBytes = Base64.decode(userUrldecode, Base64.NO_WRAP);
                String userDecoded = new String(baseDecodeBytes, StandardCharsets.UTF_8);
                showLog("userDecoded = " + userDecoded);
                String[] userDecodedList = userDecoded.split(":");
                if (!TextUtils.isEmpty(userDecodedList[10]) && !TextUtils.isEmpty(userDecodedList[14])) {
                    // 取第10和第14段，拼接后base64编码
                    String part1 = userDecodedList[10];
                    String part2 = userDecodedList[14];
                    newUser = part1 + ":" + part2;
                    byte[] bytesAgain = newUser.getBytes(StandardCharsets.UTF_8);
                    // 最终重组后的user
                    newUser = Base64.encodeToString(bytesAgain, Base64.NO_WRAP);
                }
            } catch (Exception e) {
                showLog(e.getMessage());
            }
        }
        // 封装Token 准备加密
        WebSecurityTokenBean bean = new WebSecurityTokenBean();
        // An empty newUser gives type "1" with the raw user and ticket; otherwise type "2" carries
        // only the condensed user, without the ticket.
        if (TextUtils.isEmpty(newUser)) {
            bean.type = "1";
            bean.user = protocol.kFAQUserKey;
            bean.ticket = protocol.kFAQTicketKey;
        } else {
            bean.type = "2";
            bean.extractedUser = newUser;
        }
        bean.time = String.valueOf(System.currentTimeMillis());
        JSONObject deviceInfo = protocol.kFAQDeviceInfoKey;
        // Null device info or broker list become empty JSON objects, so the bean never holds null
        // for them.
        if (deviceInfo == null) {
            bean.deviceInfo = new JSONObject();
        } else {
            bean.deviceInfo = deviceInfo;
        }
        JSONObject brokerInfoList = protocol.kFAQBrokerInfoListKey;
        if (brokerInfoList == null) {
            bean.brokerInfoList = new JSONObject();
        } else {
            bean.brokerInfoList = brokerInfoList;
        }
        // key：用RSA公钥加密AESKey
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAz4rEDymWTHa3GtwriQl+\n"
                + "pc3xmSESzOj9DFNBkNFt3bwsYqhmcd9cwZSdY5Rt/qv7y6M8/OVmoNoBU4/rYzPr\n"
                + "UfbYZlN/ZSBi16jzxK7frSdlH2X0H9BUL/9jSztRGWK6L77dF+Dx7gFopGIaSjpi\n"
                + "p/SU6/Q6Q2emo8FbaKIf+uvLfcspQRX1Gagg9ndRh3D2ChvKMFoSnFk0xs2vVpQI\n"
                + "5LUzVeb6Ks7YkN5He3Elh5loXhUrYVKms8S5Sm/lnQC7n5aa8M4OfjP7apGUx7cl\n"
                + "BZwQDhhWvk0BBvKps+p7ywH43bkHxTDgmtWEjeaqXM1V/OqxDKL3ZeIe8vB6Z0xZ\n"
                + "bwIDAQAB";
        RsaEncryptor encryptor = new RsaEncryptor();
        try {
            RSAPublicKey key;
            byte[] decoded = Base64.decode(publicKey.getBytes(), Base64.NO_WRAP);
            try {
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                key = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(decoded));
                encryptor.publicKey = key;
            } catch (NoSuchAlgorithmException e) {
                throw new Exception("无此算法");
            } catch (InvalidKeySpecException e) {
                throw new Exception("公钥非法");
            } catch (NullPointerException e) {
                throw new Exception("公钥数据为空");
            }
            // Only AESKey is RSA-encrypted; the rest of the token is protected by the AES step
            // below.
            String encryptAES = RsaEncryptor.encrypt(key, AESKey);
            bean.key = encryptAES;
        } catch (Exception e) {
            if (THSWebSecurity.getIsLogOpen()) {
                e.printStackTrace();
            }
            listener.onSecToken("-421", "安全模块内部错误", "", e.getMessage());
            showLog("RSA加密异常（内部错误）" + e.getMessage());
            return;
        }
        // Token：用固定密钥AES加密后base64编码
        AesKeyFormatter aesKeyFormatter = new AesKeyFormatter("xcs-data");
        String tokenString = bean.getJsonString();
        showLog("tokenString : " + tokenString);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(
                    Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(
                            Arrays.copyOf(aesKeyFormatter.key.getBytes(StandardCharsets.US_ASCII), 16),
                            "AES"));
            // PKCS5 padding rounds up to whole 16-byte blocks, so a 100-byte JSON gives 112 bytes
            // before Base64.
            byte[] keyTextBytes = cipher.doFinal(tokenString.getBytes(StandardCharsets.UTF_8));
            String encryptToken = Base64.encodeToString(keyTextBytes, Base64.NO_WRAP);
            this.protocol = protocol;
            this.token = encryptToken;
            listener.onSecToken("0", "成功", encryptToken, "");
        } catch (Exception e) {
            if (THSWebSecurity.getIsLogOpen()) {
                e.printStackTrace();
            }
            this.protocol = null;
            this.token = null;
            listener.onSecToken("-411", "安全模块内部错误", "", e.getMessage());
            showLog("AES加密异常（内部错误）" + e.getMessage());
            return;
        }
    }

    @Override
    public final void decrypt(String cipherText, @NonNull OnDecryptCipherListener listener) {
        // Null or empty input reports -111 without touching the cipher.
        if (TextUtils.isEmpty(cipherText)) {
            listener.onDecryptCipher("-111", "解密入参异常", "", "");
            return;
        }
        try {
            // AESKey 需要转byte
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Uses the same 16-byte fitting as fetchToken but starts from AESKey, so only text
            // encrypted under the key sent in bean.key decrypts.
            SecretKeySpec key = new SecretKeySpec(
                    Arrays.copyOf(new AesKeyFormatter(AESKey).key
                            .getBytes(StandardCharsets.US_ASCII), 16), "AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] b = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
            String decryptResult = new String(b, StandardCharsets.UTF_8);
            showLog("decryptResult: " + decryptResult);
            listener.onDecryptCipher("0", "成功", decryptResult, "");
        } catch (Exception e) {
            if (THSWebSecurity.getIsLogOpen()) {
                e.printStackTrace();
            }
            // Bad Base64, a wrong key or broken padding all end here as -412.
            listener.onDecryptCipher("-412", "安全模块内部错误", "", e.getMessage());
            showLog("AES解密异常（内部错误）" + e.getMessage());
        }
    }
}
