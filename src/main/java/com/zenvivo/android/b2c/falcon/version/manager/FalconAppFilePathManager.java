/*
 * Builds the fixed set of storage paths for offline packages under the app's files directory and
 * an injected root folder. All paths are computed once in the constructor, and the getters only
 * return them.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import android.content.Context;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;

import java.io.File;

/**
 * Falcon 文件路径管理
 */
class FalconAppFilePathManager {
    /**.dat 配置文件路径*/
    private String mConfigPath;
    /**临时配置文件路径*/
    private String mTempConfigFilePath;
    /**临时配置文件夹**/
    private String mTempFileDir;
    /**zip包路径**/
    private String mTempZipFilePath;
    /**file 缓存路径**/
    private String mFileCachePath;

    private String mRootDir;

    public FalconAppFilePathManager(Context context, String injectRootDir) {
        this.mRootDir = injectRootDir;
        init(context);
    }

    private void init(Context context) {
        // With a null context every path stays null, so callers of the getters must handle null.
        if (context == null) {
            LocalFalconLogger.e("FalconOfflinePackage", "init -> context==null");
            return;
        }
        // For example, files dir /data/x/files and root "r" give temp dir
        // /data/x/files/r/falcon_app_pkg_temp and config
        // /data/x/files/r/falcon_app_pkg/FalconAppConfig.dat.
        String rootDir = context.getFilesDir().getPath() + File.separator + mRootDir + File.separator;
        //下载zip包的临时保存文件
        mTempFileDir = rootDir + "falcon_app_pkg_temp";
        mTempZipFilePath = mTempFileDir + File.separator + "falcon_app_tmp.pkg";
        mTempConfigFilePath = mTempFileDir + File.separator + "falconAppTmpConfig.dat";
        //正式的.dat文件的目录
        mFileCachePath = rootDir + "falcon_app_pkg" + File.separator;
        mConfigPath = mFileCachePath + "FalconAppConfig.dat";
    }

    public String getConfigPath() {
        return mConfigPath;
    }

    public String getFileCachePath() {
        return mFileCachePath;
    }

    public String getTempConfigFilePath() {
        return mTempConfigFilePath;
    }

    public String getTempFileDir() {
        return mTempFileDir;
    }

    public String getTempZipFilePath() {
        return mTempZipFilePath;
    }
}
