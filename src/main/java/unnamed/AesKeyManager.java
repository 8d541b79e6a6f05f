/*
 * Holds one process-wide key and IV in two static 16-byte arrays. The static initializer fills
 * them from a fixed seed string, and initKey overwrites them in place from its argument combined
 * with the instance seed. Because the arrays are static, a successful initKey on any instance
 * changes what every instance uses, while initialized belongs to each instance. encrypt passes
 * data, key and IV to EncryptUtils.decryptAES with AES/CBC/PKCS5Padding.
 */
package unnamed;

import android.text.TextUtils;
import com.zenvivo.android.b2c.falcon.util.EncryptUtils;

public final class AesKeyManager {

    public static final byte[] aesKey;
    public static final byte[] aesIv;

    public final BusinessErrorListener logger;

    public final String seed;

    public boolean initialized = false;

    static {
        // md5(md5(seed)+seed) 前16位作为key; 范围[16,32) 作为向量
        String result = Md5Util2.md5Hex(Md5Util2.md5Hex("KEY_SEED_PLACEHOLDER") + "KEY_SEED_PLACEHOLDER");
        aesKey = new byte[16];
        aesIv = new byte[16];
        // A digest shorter than 32 characters leaves both arrays at their initial contents.
        if (!TextUtils.isEmpty(result) && result.length() >= 32) {
            byte[] keyBytes = result.getBytes();
            System.arraycopy(keyBytes, 0, aesKey, 0, 16);
            System.arraycopy(keyBytes, 16, aesIv, 0, 16);
        }
    }

    public AesKeyManager(String seed, BusinessErrorListener logger) {
        this.logger = logger;
        this.seed = seed;
    }

    public byte[] encrypt(byte[] data) throws Throwable {
        return EncryptUtils.decryptAES(data, aesKey, "AES/CBC/PKCS5Padding", aesIv);
    }

    public void initKey(String seedStr) {
        // Both failure paths log INIT_DECRYPT_KEY_FAILED and return with the arrays and
        // initialized unchanged. On success the first 16 bytes become the key and bytes 16 to 31
        // the IV.
        if (TextUtils.isEmpty(seedStr)) {
            logger.onBusinessError(null, ResourceErrorCodes.INIT_DECRYPT_KEY_FAILED.getIndex(), "初始化PKG AES密钥失败! seedStr is null");
            return;
        }
        // key: md5(md5(seedStr) + seed)
        String result = Md5Util2.md5Hex(Md5Util2.md5Hex(seedStr) + seed);
        if (TextUtils.isEmpty(result) || result.length() < 32) {
            logger.onBusinessError(null, ResourceErrorCodes.INIT_DECRYPT_KEY_FAILED.getIndex(), "初始化PKG AES密钥失败! seedStr is invalidate, keyBytes = "+result);
            return;
        }

        byte[] keyBytes = result.getBytes();
        System.arraycopy(keyBytes, 0, aesKey, 0, 16);
        System.arraycopy(keyBytes, 16, aesIv, 0, 16);
        initialized = true;
    }

    public boolean isKeyReady() {
        return initialized;
    }

}
