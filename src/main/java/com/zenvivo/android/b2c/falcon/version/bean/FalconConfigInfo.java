package com.zenvivo.android.b2c.falcon.version.bean;

import android.util.ArrayMap;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the device holds of the mini-app packages, saved as JSON between runs: the app version it
 * was written by, the key seed, whether local resources are used at all, and per package its
 * version text, whether it is encrypted, its config and its pending patch.
 */
public class FalconConfigInfo {

    private String appVersion;
    private String seed;
    private boolean enable = true;
    private ArrayMap<String, String> bizLocalVersionMap = new ArrayMap<>();
    private ArrayMap<String, BizPatchInfo> bizPatchInfoMap = new ArrayMap<>();
    private ArrayMap<String, Boolean> localDecryptMap = new ArrayMap<>();
    private ConcurrentHashMap<String, BaseFalconAppBean> mFalconCacheAppsMap = new ConcurrentHashMap<>();

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public boolean isEnable() {
        return enable;
    }

    public ArrayMap<String, String> getBizLocalVersionMap() {
        return bizLocalVersionMap;
    }

    public ArrayMap<String, BizPatchInfo> getBizPatchInfoMap() {
        return bizPatchInfoMap;
    }

    public ArrayMap<String, Boolean> getLocalDecryptMap() {
        return localDecryptMap;
    }

    public ConcurrentHashMap<String, BaseFalconAppBean> getmFalconCacheAppsMap() {
        return mFalconCacheAppsMap;
    }

    /**
     * The local package versions as a JSON object of name to version text, sent to the server;
     * empty when there are none.
     */
    public String getAllBizVersionInfo() {
        if (bizLocalVersionMap == null || bizLocalVersionMap.isEmpty()) {
            return "";
        }
        return new Gson().toJson(bizLocalVersionMap);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * A pending change of one package: a downloaded zip at filePath to unpack, or, when nothing
     * was downloaded, the folder deleteBizPath to remove.
     */
    public static class BizPatchInfo {

        private final BaseFalconAppBean baseFalconAppBean;
        private final String falconAppName;
        private final String versionInfo;
        private final String filePath;
        private final String deleteBizPath;
        private final String md5;
        private final List<String> deleteList;

        public BizPatchInfo(BaseFalconAppBean bean, String path, boolean downloaded) {
            this.baseFalconAppBean = bean;
            this.falconAppName = bean.getFalconName();
            this.versionInfo = bean.getVersionInfo();
            this.filePath = downloaded ? path : null;
            this.deleteBizPath = downloaded ? null : path;
            FalconVersionInfo.FalconAppInfo appInfo =
                    bean instanceof FalconVersionInfo.FalconAppInfo ? (FalconVersionInfo.FalconAppInfo) bean : null;
            this.md5 = appInfo != null ? appInfo.getMd5() : null;
            this.deleteList = appInfo != null ? appInfo.getDeleteList() : null;
        }

        public BaseFalconAppBean getBaseFalconAppBean() {
            return baseFalconAppBean;
        }

        public String getFalconAppName() {
            return falconAppName;
        }

        public String getVersionInfo() {
            return versionInfo;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getDeleteBizPath() {
            return deleteBizPath;
        }

        public String getMd5() {
            return md5;
        }

        public List<String> getDeleteList() {
            return deleteList;
        }
    }
}
