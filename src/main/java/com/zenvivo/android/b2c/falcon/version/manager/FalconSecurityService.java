/*
 * Derives an AES key and IV from a supplied seed plus a local seed, and decrypts H5 resource bytes
 * with AES/CBC/PKCS5Padding. initAesKey must succeed before decryptH5Res is called, because
 * decryption uses whatever the key and IV arrays hold at that moment. A failed init reports
 * INIT_AES_KEY_ERROR through the listener and leaves both arrays unchanged.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import android.text.TextUtils;

import com.zenvivo.android.b2c.falcon.util.EncryptUtils;
import com.zenvivo.android.b2c.falcon.util.MD5Util;
import com.zenvivo.android.b2c.falcon.version.common.FalconVersionError;
import com.zenvivo.android.b2c.falcon.version.logger.ErrorExportListener;

/**
 * 提供 H5 资源解密服务
 */
public final class FalconSecurityService {
    private static final String AES_CBC_PKCS_SEVEN = "AES/CBC/PKCS5Padding";
    private static final int AES_KEY_LENGTH = 16;
    /** md5 byte长度为32*/
    private static final int AES_KEY_BYTES_LENGTH = 32;
    private byte[] bytesKeyAES = new byte[AES_KEY_LENGTH];
    private byte[] bytesIVAES = new byte[AES_KEY_LENGTH];
    private ErrorExportListener mErrorExportListener;
    private String localSeed;

    public FalconSecurityService(String seed, ErrorExportListener listener) {
        mErrorExportListener = listener;
        localSeed = seed;
    }

    public byte[] decryptH5Res(byte[] fileBytes) {
        // The interceptor treats a null or empty result as a decode failure.
        return EncryptUtils.decryptAES(fileBytes, bytesKeyAES, AES_CBC_PKCS_SEVEN, bytesIVAES);
    }

    public void initAesKey(String seedStr) {
        if (TextUtils.isEmpty(seedStr)) {
            mErrorExportListener.notifyError(FalconVersionError.INIT_AES_KEY_ERROR.getCode(), "初始化PKG AES密钥失败! seedStr is null");
            return;
        }

        // Key material is MD5(MD5(seedStr) + localSeed). Only its first 32 bytes are used.
        String newStr1 = MD5Util.getMD5String(seedStr);
        String newStr2 = newStr1 + localSeed;
        String keyBytes = MD5Util.getMD5String(newStr2);
        // Rejects a missing or short digest before copying. With fewer than 32 bytes, the second
        // arraycopy would throw.
        if (TextUtils.isEmpty(keyBytes) || keyBytes.length() < AES_KEY_BYTES_LENGTH) {
            mErrorExportListener.notifyError(FalconVersionError.INIT_AES_KEY_ERROR.getCode(), "初始化PKG AES密钥失败! seedStr is invalidate, keyBytes = " + keyBytes);
            return;
        }
        // Uses the default-charset bytes of the digest string: bytes 0–15 become the key and bytes
        // 16–31 the IV. A later successful call overwrites both.
        byte[] bytes = keyBytes.getBytes();
        //生成bytesKeyAES
        System.arraycopy(bytes, 0, bytesKeyAES, 0, AES_KEY_LENGTH);
        //生成bytesIVAES
        System.arraycopy(bytes, AES_KEY_LENGTH, bytesIVAES, 0, AES_KEY_LENGTH);
    }

}
