/*
 * Loads the "secret" native library when the class is initialized and hands out its secret bytes
 * through a lazily created singleton. getSecretBytes calls the native getSecret only if loading
 * succeeded; otherwise it returns fallbackKey and logs the failure at most once per instance, and
 * only in debug mode.
 */
package com.evtanix.plat.android;

import unnamed.LogUtil2;

public class SecretNative {

    public static boolean loaded;
    public int loadFailCount = 0;
    static {
        // Throwable is caught so a load failure leaves loaded false instead of failing class
        // initialization.
        try {
            System.loadLibrary("secret");
            loaded = true;
        } catch (Throwable th) {
            loaded = false;
            if (th.getMessage() != null)
                LogUtil2.error("SecretNative", th.getMessage());
        }
    }

    public byte[] fallbackKey = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0 };

    public static volatile SecretNative instance;

    public static SecretNative getInstance() {
        // Double-checked locking on the volatile field creates one instance even with concurrent
        // first calls.
        if (instance == null) {
            synchronized (SecretNative.class) {
                if (instance == null) {
                    instance = new SecretNative();
                }
            }
        }
        return instance;
    }

    public byte[] getSecretBytes() {
        if (loaded) {
            return getSecret();
        }
        if(loadFailCount < 1) {
            if(LogUtil2.isDebugEnabled()) {//防止so加载失败时，打印过多日志
                LogUtil2.debug("SecretNativeError", "load so failed");
                loadFailCount++;
            }
        }
        return fallbackKey;
    }

    public native byte[] getSecret();
}
