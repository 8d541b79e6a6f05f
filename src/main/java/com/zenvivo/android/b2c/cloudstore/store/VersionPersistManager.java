/*
 * Keeps a long version per file name in the private SharedPreferences file cloud_store_version,
 * reached through a double-checked singleton.
 */
package com.zenvivo.android.b2c.cloudstore.store;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppContext;

public class VersionPersistManager {
    /**
     * 日志标签
     */
    private static final String TAG = "VersionPersistManager";

    private static final String VERSION_SP_FILE_NAME = "cloud_store_version";

    private Context mAppContext = null;

    /**
     * Static yet set by the constructor, so every new instance replaces the preferences and editor
     * that all instances share.
     */
    private static SharedPreferences mSp;

    private static SharedPreferences.Editor mEditor;

    private static final long DEFAULT_VALUE = 0;

    /**
     * 获取单例
     * @return 获取单例
     */
    public static VersionPersistManager getInstance() {
        if (mInstance == null) {
            synchronized (VersionPersistManager.class) {
                if (mInstance == null) {
                    mInstance = new VersionPersistManager();
                }
            }
        }
        return mInstance;
    }

    public VersionPersistManager() {
        mAppContext = AppContext.getAppContext();
        mSp = mAppContext.getSharedPreferences(VERSION_SP_FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSp.edit();
    }

    private static volatile VersionPersistManager mInstance;

    /**
     * 获取文件的版本
     * @param fileName 文件名
     * @return 文件的版本
     */
    public long getVersion(String fileName) {
        // A file name with no saved version reads as DEFAULT_VALUE, which is 0.
        return  mSp.getLong(fileName, DEFAULT_VALUE);
    }

    /**
     * 保存版本信息
     * @param fileName 文件名
     * @param version 文件版本
     */
    public void saveVersion(String fileName, long version) {
        mEditor.putLong(fileName, version);
        // commit blocks the calling thread until the value is written to disk; its success flag is
        // ignored.
        mEditor.commit();
    }
}
