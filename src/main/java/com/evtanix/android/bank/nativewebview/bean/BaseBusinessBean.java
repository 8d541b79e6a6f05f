package com.evtanix.android.bank.nativewebview.bean;

import androidx.annotation.Keep;

import com.evtanix.android.bank.nativewebview.api.Business;

import java.util.List;

/**
 * One offline web business as the server or the assets config describes it: its name, version,
 * package address and type, and once installed the folder its resources stand in.
 */
@Keep
public class BaseBusinessBean {

    private String business;
    /** The version as written, such as "2.5". */
    private String version;
    private String url;
    private String type;
    /** 1 load, 2 load with a local patch, 3 remove. */
    private int status;
    private String md5;
    private String offlineUrl;
    private boolean decrypt;
    private boolean needUnzip = true;
    private List<String> deleteList;
    private String resourcePath;

    public String getBusiness() {
        return business;
    }

    public String getVersionInfo() {
        return version;
    }

    /** The version as a number, 0 when it is missing or not a number. */
    public double getVersion() {
        if (version == null) {
            return 0;
        }
        try {
            return Double.parseDouble(version.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMd5() {
        return md5;
    }

    public String getOfflineUrl() {
        return offlineUrl;
    }

    public boolean isDecrypt() {
        return decrypt;
    }

    public boolean isNeedUnzip() {
        return needUnzip;
    }

    public List<String> getDeleteList() {
        return deleteList;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    /** The installed business as the web clients see it. */
    public Business convert() {
        return new Business(business, getVersion(), resourcePath, offlineUrl, type);
    }
}
