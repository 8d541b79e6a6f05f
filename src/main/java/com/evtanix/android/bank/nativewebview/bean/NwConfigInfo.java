package com.evtanix.android.bank.nativewebview.bean;

import android.util.ArrayMap;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The stored local state of the offline web packages: whether they are on, the app version and
 * key seed they were set up for, the installed businesses with their versions (and those from the
 * assets), which are encrypted, which pages each serves, the businesses waiting for their load
 * spot and the patches not yet installed.
 */
@Keep
public class NwConfigInfo {

    private boolean flag;
    private String appVersion;
    private String seed;
    private ArrayMap<String, String> bizLocalVersionMap = new ArrayMap<>();
    private ArrayMap<String, Double> assetsVersionMap = new ArrayMap<>();
    private ConcurrentHashMap<String, BaseBusinessBean> businessMap = new ConcurrentHashMap<>();
    private ArrayMap<String, Boolean> localDecryptMap = new ArrayMap<>();
    private ConcurrentHashMap<String, String> offlineBusinessMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, NwVersionInfo.BusinessInfo> loadSpotsBusinessMap = new ConcurrentHashMap<>();
    private ArrayMap<String, BizPatchInfo> bizPatchInfoMap = new ArrayMap<>();

    public boolean isEnable() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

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

    /**
     * The installed businesses' versions as a JSON object of name to version text, sent to the
     * server; empty when there are none.
     */
    public String getAllBizVersionInfo() {
        if (bizLocalVersionMap == null || bizLocalVersionMap.isEmpty()) {
            return "";
        }
        return new Gson().toJson(bizLocalVersionMap);
    }

    /** The version text of each installed business. */
    public ArrayMap<String, String> getBizLocalVersionMap() {
        return bizLocalVersionMap;
    }

    /** The version of each business installed from the assets. */
    public ArrayMap<String, Double> getAssetsVersionMap() {
        return assetsVersionMap;
    }

    /** Each installed business with its resource folder. */
    public Map<String, BaseBusinessBean> getBusinessMap() {
        return businessMap;
    }

    public ArrayMap<String, Boolean> getLocalDecryptMap() {
        return localDecryptMap;
    }

    public ConcurrentMap<String, String> getOfflineBusinessMap() {
        return offlineBusinessMap;
    }

    public Map<String, NwVersionInfo.BusinessInfo> getLoadSpotsBusinessMap() {
        return loadSpotsBusinessMap;
    }

    public ArrayMap<String, BizPatchInfo> getBizPatchInfoMap() {
        return bizPatchInfoMap;
    }

    /**
     * A package waiting to be installed: the business, the load spot that asked for it and the
     * file it stands in (a downloaded archive, or the business folder). A business the server
     * marks 3 is removed: its folder is the path to delete.
     */
    @Keep
    public static class BizPatchInfo {

        private String loadSpot;
        private BaseBusinessBean businessInfo;
        private String filePath;
        private boolean downloaded;
        private String deleteBizPath;

        public BizPatchInfo(String loadSpot, BaseBusinessBean businessInfo, String filePath, boolean downloaded) {
            this.loadSpot = loadSpot;
            this.businessInfo = businessInfo;
            this.filePath = filePath;
            this.downloaded = downloaded;
            if (!downloaded && businessInfo != null && businessInfo.getStatus() == 3) {
                deleteBizPath = filePath;
            }
        }

        public String getLoadSpot() {
            return loadSpot;
        }

        public BaseBusinessBean getBusinessInfo() {
            return businessInfo;
        }

        public String getBusiness() {
            return businessInfo == null ? null : businessInfo.getBusiness();
        }

        public String getFilePath() {
            return filePath;
        }

        public String getMd5() {
            return businessInfo == null ? null : businessInfo.getMd5();
        }

        public List<String> getDeleteList() {
            return businessInfo == null ? null : businessInfo.getDeleteList();
        }

        public String getDeleteBizPath() {
            return deleteBizPath;
        }
    }
}
