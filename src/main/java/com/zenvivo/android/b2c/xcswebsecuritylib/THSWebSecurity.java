/*
 * Process-wide entry point that lazily creates one instance and forwards token fetches and
 * decryption to its handler. init makes a new instance with a fresh random 16-character key of
 * digits and ASCII letters, and gives that key to a new DefaultWebSecurityHandler. A later init
 * call gives getInstance an instance with a different key. The log switch is static and is read by
 * LogBase.showLog.
 */
package com.zenvivo.android.b2c.xcswebsecuritylib;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.xcswebsecuritylib.bean.THSWebSecurityProtocol;
import com.zenvivo.android.b2c.xcswebsecuritylib.listener.OnDecryptCipherListener;
import com.zenvivo.android.b2c.xcswebsecuritylib.listener.OnFetchTokenListener;

import java.security.SecureRandom;
import java.util.Random;

/**
 * @description: 对外公开使用接口类
 */
public class THSWebSecurity extends LogBase{
    /**
     * 库版本号
     */
    public final static String THSWebSecurityVersionString = "0.0.1.0";
    private static THSWebSecurity mInstance;
    private static boolean sIsLogOpen;
    private IWebSecurityHandler securityHandler;

    /**
     * Synchronized like init, so concurrent first calls create only one instance.
     */
    public static synchronized THSWebSecurity getInstance() {
        if (mInstance == null) {
            init();
        }
        return mInstance;
    }

    /**
     * 是否允许打印log
     * @return boolean
     */
    public static boolean getIsLogOpen() {
        return sIsLogOpen;
    }

    /**
     * 初始化
     */
    public static synchronized void init() {
        mInstance = new THSWebSecurity();
        //生成 AESKey
        StringBuilder stringBuilder = new StringBuilder();
        Random randomA = new SecureRandom();//用于选择生成字符类型
        Random random = new SecureRandom();//用于生成字符
        for(int i = 0; i < 16; i++) {
            // Each character is a digit, an uppercase letter (65 is 'A') or a lowercase letter (97
            // is 'a'), chosen with equal odds by a separate generator.
            switch (randomA.nextInt(3)) {
                case 0:
                    stringBuilder.append(random.nextInt(10));
                    break;
                case 1:
                    stringBuilder.append((char) (random.nextInt(26) + 65));
                    break;
                case 2:
                    stringBuilder.append((char) (random.nextInt(26) + 97));
                    break;
            }
        }
        //传入AESKey，初始化安全模块。
        String AESKey = stringBuilder.toString();
        DefaultWebSecurityHandler handler = new DefaultWebSecurityHandler();
        // Logs only a notice, never the key itself.
        handler.showLog("randomAesKey is generated");
        handler.AESKey = AESKey;
        mInstance.setSecurityHandler(handler);
    }

    /**
     * 设置是否打印log
     *
     * @param isLogOpen
     */
    public static void setIsLogOpen(boolean isLogOpen) {
        sIsLogOpen = isLogOpen;
    }

    public void fetchSecToken(@NonNull THSWebSecurityProtocol protocol, @NonNull OnFetchTokenListener listener) {
        securityHandler.fetchToken(protocol, listener);
    }

    public void decryptCipher(String str, @NonNull OnDecryptCipherListener listener) {
        securityHandler.decrypt(str, listener);
    }
    /**
     * Replaces the handler used by both forwarding methods.
     */
    public void setSecurityHandler(DefaultWebSecurityHandler Handler) {
        this.securityHandler = Handler;
    }
}
