/*
 * Decides whether a file extension needs decryption: only when encrypted resources are enabled and
 * the lowercased, trimmed extension is in the configured set.
 */
package com.zenvivo.android.b2c.falcon.version.interceptor;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;

/**
 * 1.加解密配置
 * 2.维护需要解密的文件策略
 */
public class FalconDecryptConfig {
    private HashSet<String> sExtensions = new HashSet<>();
    private boolean mEncryptResourceEnabled;

    public FalconDecryptConfig(List<String> types, boolean encryptResourceEnabled) {
        sExtensions.clear();
        // Entries are stored as given, so they must already be lowercase and trimmed, or
        // needDecrypt will never match them.
        sExtensions.addAll(types);
        mEncryptResourceEnabled = encryptResourceEnabled;
    }

    /**
     * 判断是否需要解密
     *
     * @param extension 文件后缀
     * @return true -> decrypt
     */
    public boolean needDecrypt(String extension) {
        if (!mEncryptResourceEnabled || TextUtils.isEmpty(extension)) {
            return false;
        }
        String tmp = extension.toLowerCase().trim();
        return sExtensions.contains(tmp);
    }
}
